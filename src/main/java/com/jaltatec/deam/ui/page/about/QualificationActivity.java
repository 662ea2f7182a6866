/*
 * Lists licence documents. QualificationActions opens each one in AgentWebView using a title and
 * link passed as extras, or closes the screen. It reuses the stateless AboutUsViewModel only so
 * the binding has a view model to receive.
 */
package com.jaltatec.deam.ui.page.about;

import android.content.Intent;
import android.os.Bundle;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

public class QualificationActivity extends BaseActivity {

    public AboutUsViewModel viewModel;

    @Override
    public BindingConfig createBindingConfig() {
        // Same layout wiring as the about screen: the view model and an actions object, whose
        // methods the layout's clicks call.
        return new BindingConfig(R.layout.activity_qualification, 10, viewModel)
                .addBindingParam(8, new QualificationActions());
    }

    @Override
    public void initViewModel() {
        viewModel = new AboutUsViewModel();
    }

    @Override
    public void initViews() {

    }

    // 处理资质页面的事件
    public class QualificationActions {

        /**
         * Like every link action here, it passes "title" and "linek" as written, so the web screen
         * must read the same key names.
         */
        public void openBusinessLicense() {
            // 处理营业执照点击
            Intent intent = new Intent(QualificationActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "营业执照");
            bundle.putString("linek", "https://www.agreements.example/app/yyzz.html");
            intent.putExtras(bundle);
            startActivity(intent);

        }

        public void openHrServiceLicense() {
            // 处理人力资源服务许可证点击
            Intent intent = new Intent(QualificationActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "人力资源服务许可证");
            bundle.putString("linek", "https://www.agreements.example/app/rlzyxk.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Only finishes this screen, returning to whichever screen started it, such as the about
         * page.
         */
        public void onClose() {
            // 关闭当前Activity
            finish();
        }
    }
}
