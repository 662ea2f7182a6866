/*
 * Shows the about page with a rounded logo and hands an AboutUsActions instance to the layout
 * binding. Each action opens AgentWebView with a title and link in the extras, opens
 * QualificationActivity, or closes the screen.
 */
package com.jaltatec.deam.ui.page.about;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.web.AgentWebView;
import com.jaltatec.deam.view.base.BaseActivity;

import binding.BindingConfig;

public class AboutUsActivity extends BaseActivity {

    public AboutUsViewModel viewModel;

    @Override
    public BindingConfig createBindingConfig() {
        // The actions object is bound next to the view model, so layout clicks call the methods of
        // AboutUsActions.
        return new BindingConfig(R.layout.activity_about_us, 10, viewModel)
                .addBindingParam(8, new AboutUsActions());
    }

    // 处理事件
    public class AboutUsActions {
        /**
         * Each web action passes its page title and address under the keys "title" and "linek",
         * which the web screen receives as extras.
         */
        public void openPrivacyPolicy() {
            // 处理隐私政策点击
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("linek", "https://www.agreements.example/app/agreement/privacy.html");
            intent.putExtras(bundle);
            startActivity(intent);

        }

        public void openUserAgreement() {
            // 处理用户协议点击
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            bundle.putString("linek", "https://www.agreements.example/app/agreement/service.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * No extras are needed, because QualificationActivity builds its own list of links.
         */
        public void openQualification() {
            // 跳转到资质页面
            Intent intent = new Intent(AboutUsActivity.this, QualificationActivity.class);
            startActivity(intent);
        }

        public void openThirdPartyList() {
            // 处理第三方信息清单点击
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "第三方信息共享清单");
            bundle.putString("linek", "https://www.agreements.example/setting/thrid_party_info_sxd.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void openPersonalInfoList() {
            // 处理个人信息收集清单点击
            Intent intent = new Intent(AboutUsActivity.this, AgentWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人信息收集清单");
            bundle.putString("linek", "https://www.agreements.example/setting/person_info_table_sxd.html");
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onClose() {
            // 关闭当前Activity
            finish();
        }
    }

    @Override
    public void initViewModel() {
        // Created directly rather than through a ViewModelProvider. It holds no state, so nothing
        // depends on it surviving a configuration change.
        viewModel = new AboutUsViewModel();
    }

    @Override
    public void initViews() {
        // The image view is found through the binding root rather than a generated field.
        ImageView civLeft = getViewBinding().getRoot().findViewById(R.id.civLeft);

        // Glide ties the load to this activity's lifecycle. RoundedCorners(50) rounds the bitmap
        // with a 50-pixel radius before it is set on civLeft.
        Glide.with(this)
                .load(R.mipmap.logo) // 加载资源ID
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                .into(civLeft);


    }
}
