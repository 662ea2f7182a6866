/*
 * Shows one system message in detail. initData rebuilds a SystemMessage from the Intent extras
 * written by SystemMessageActivity's click handler and stores it in the view model's
 * selectedMessage for the bound layout. ContentNavigator closes the screen.
 */
package com.jaltatec.deam.ui.page.system;

import android.content.Intent;
import android.os.Bundle;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

public class SystemMessageContent extends BaseActivity{
    public SystemMessageViewModel viewModel;
    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(SystemMessageViewModel.class);
    }

    @Override
    public BindingConfig createConfig() {
        // the numbers are the layout's binding variable ids
        return new BindingConfig(R.layout.activity_system_content, 10, viewModel)
                .addParam(8, new ContentNavigator());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras nothing is set, and selectedMessage stays empty.
        if (extras != null) {
            SystemMessage systemMessage = new SystemMessage();
            systemMessage.content = (extras.getString("content"));
            systemMessage.title = extras.getString("title");
            systemMessage.createTime = extras.getString("createTime");
            // Missing keys give 0 from getInt and null from getString, so absent fields do not
            // throw.
            systemMessage.status = extras.getInt("status");
            systemMessage.type = extras.getInt("type");
            viewModel.selectedMessage.setValue(systemMessage);
        }

    }


    /**
     * Bound as a layout variable so the layout's back action can call finish.
     */
    public class ContentNavigator {
        public void onBack() {
            finish();
        }
    }

}
