/*
 * Shows a web page inside a screen with a back row and a title, using AgentWeb. onCreate styles
 * the status bar, inflates the layout, sets the title and loads the URL from the extras into
 * llContent. The lifecycle overrides forward pause, resume and destroy to the AgentWeb instance so
 * the embedded WebView follows the activity.
 */
package com.jaltatec.deam.ui.page.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.jaltatec.deam.R;


public class AgentNoBarWebView extends AppCompatActivity {
    public AgentWeb agentWeb;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window already exists when onCreate runs, so the status bar can be styled before
        // super.onCreate. The light-status-bar flag switches the status icons to a dark tint.
        getWindow().setStatusBarColor(Color.parseColor("#009BDB"));;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_title_webview);

        // The whole back row is the click target, and tapping it finishes the activity.
        LinearLayout goBack = findViewById(R.id.llGoBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        // Without extras no AgentWeb is built and agentWeb stays null, which is why every
        // lifecycle hook checks it.
        if (extras != null) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(extras.getString("title"));
            // The URL is read under the key "linek", the same key that WithdrawActivity.openRules
            // writes for AgentWebView.
            String link = extras.getString("linek");
            ViewGroup content = findViewById(R.id.llContent);
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) // 传入AgentWeb的父控件。
                    .useDefaultIndicator() // 使用默认进度条
                    .setAgentWebWebSettings(new AbsAgentWebSettings() {
                        @Override
                        public void bindAgentWebSupport(AgentWeb agentWeb) {

                        }
                    })
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // Clears the WebView's resource cache, disk files included, after each
                            // finished page load.
                            view.clearCache(true);
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(link); // 传入要访问的URL

        }

    }


    @Override
    public void onDestroy() {
        // Lets AgentWeb release the WebView before the activity itself is destroyed.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the web content first stops page activity while the screen is hidden.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes web content that was paused in onPause.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
