/*
 * Shows a titled web page through AgentWeb. Callers such as WithdrawActivity.openRules pass the
 * title and URL as extras. onCreate styles the status bar with StatusBarUtil, inflates the layout
 * and loads the page into llContent. The lifecycle overrides forward pause, resume and destroy to
 * the AgentWeb instance.
 */
package com.jaltatec.deam.ui.page.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.jaltatec.deam.R;


public class AgentWebView extends AppCompatActivity {
    public AgentWeb agentWeb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Light mode and colour are applied before super.onCreate and setContentView, since the
        // window exists once onCreate is called.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, 0xffffff, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_webview);
        ImageView viewById = findViewById(R.id.ivGoBack);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        // agentWeb is built only when extras exist; otherwise it stays null, which the lifecycle
        // hooks allow for.
        if (extras != null) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            // The title comes from the "title" extra, for example the rules title set by
            // WithdrawActivity.
            tvTitle.setText(extras.getString("title"));
            // Read under "linek", the key that WithdrawActivity.openRules writes.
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
                            // Clears the WebView's cache, disk files included, each time a page
                            // finishes loading.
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
        // AgentWeb tears down its WebView before the activity is destroyed.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Web content is paused while the activity is not in the foreground.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts the web content paused in onPause.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
