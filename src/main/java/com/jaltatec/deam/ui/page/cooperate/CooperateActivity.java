/*
 * A static cooperation page. It binds an empty view model at id 10 and a close handler at id 8,
 * and observes nothing.
 */
package com.jaltatec.deam.ui.page.cooperate;

import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

public class CooperateActivity extends BaseActivity {
    public CooperateViewModel viewModel;

    public class CooperateClickProxy {
        public void close() {
            CooperateActivity.this.finish();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(CooperateViewModel.class);
    }

    @Override
    public BindingConfig createConfig() {
        return  new BindingConfig(R.layout.activity_cooperate, 10, viewModel)
                .addBindingParam(8, new CooperateClickProxy());
    }

    /**
     * Left empty because the page has no data to load or watch.
     */
    @Override
    public void bindObservers() {

    }
}
