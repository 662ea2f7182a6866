package com.jaltatec.deam.ui.page.help;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.HelpAdapter;
import com.jaltatec.deam.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import binding.BindingConfig;

/**
 * Static help screen: a list of help texts and the back button, which closes it.
 */
public class HelpActivity extends BaseActivity {

    public HelpViewModel viewModel;

    @Override
    public BindingConfig getDataBindingConfig() {
        // binding variable ids: 10 = view model, 8 = click handler, 6 = list adapter
        return new BindingConfig(R.layout.activity_help, 10, viewModel)
                .addBindingParam(8, new HelpBackHandler())
                .addBindingParam(6, new HelpAdapter());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(HelpViewModel.class);
    }

    /**
     * The help texts come from the app's resources; the layout takes the list from the bound view
     * model.
     */
    @Override
    public void initData() {
        viewModel.items.setValue(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.my_help_items))));
    }

    public class HelpBackHandler {

        public void back() {
            finish();
        }
    }


}
