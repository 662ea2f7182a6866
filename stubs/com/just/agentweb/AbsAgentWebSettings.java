// Stand-in for AgentWeb's AbsAgentWebSettings (not served): the default web settings (JavaScript,
// DOM storage, wide viewport), then hands the AgentWeb to the subclass.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {

    public void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
