/*
 * Shows a web page with only a back icon and no title, using AgentWeb, under a white status bar.
 * onCreate styles the window, inflates the layout and loads the URL from the extras into
 * llContent. The lifecycle overrides forward pause, resume and destroy to the AgentWeb instance so
 * the embedded WebView follows the activity.
 */
package com.jaltatec.deam.ui.page.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.jaltatec.deam.R;


public class AgentNoWebView extends AppCompatActivity {
    public AgentWeb agentWeb;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Styled before super.onCreate, because the window already exists at this point. The light
        // flag makes the status icons dark so they stay visible on the white bar.
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agentohter_webview);
        ImageView viewById = findViewById(R.id.ivGoBack);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        // Without extras no AgentWeb is created and agentWeb stays null, so every lifecycle hook
        // below checks it.
        if (extras != null) {
            // The link is read under the key "linek", the key used by the other web screens.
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
                            // Clears the resource cache, including disk files, after every page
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
        // Forwards the destroy to AgentWeb before the activity's own teardown.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the web content before the activity pauses.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes web content paused in onPause.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
