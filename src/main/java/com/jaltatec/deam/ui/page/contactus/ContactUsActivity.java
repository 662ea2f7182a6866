/*
 * A static contact-us page. It binds an empty view model at id 10 and a close handler at id 8 to
 * its layout, and observes nothing.
 */
package com.jaltatec.deam.ui.page.contactus;

import com.jaltatec.deam.R;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

public class ContactUsActivity extends BaseActivity {
    public ContactUsViewModel viewModel;

    public class ContactUsClickProxy {
        public void close() {
            ContactUsActivity.this.finish();
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(ContactUsViewModel.class);
    }

    @Override
    public BindingConfig createConfig() {
        return  new BindingConfig(R.layout.activity_contact_us, 10, viewModel)
                .addBindingParam(8, new ContactUsClickProxy());
    }

    /**
     * Nothing to observe, because the page shows only what its layout contains.
     */
    @Override
    public void bindObservers() {

    }
}
