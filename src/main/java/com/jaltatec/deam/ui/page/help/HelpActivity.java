package com.jaltatec.deam.ui.page.help;

import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

/**
 * Static help screen; the only action is the back button, which closes it.
 */
public class HelpActivity extends BaseActivity {

    public HelpViewModel viewModel;

    @Override
    public BindingConfig getDataBindingConfig() {
        // binding variable ids: 10 = view model, 8 = click handler
        return new BindingConfig(R.layout.activity_help, 10, viewModel)
                .addBindingParam(8, new HelpBackHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(HelpViewModel.class);
    }

    /**
     * Nothing to load; the layout takes its content from the bound view model.
     */
    @Override
    public void initData() {
    }

    public class HelpBackHandler {

        public void back() {
            finish();
        }
    }


}
