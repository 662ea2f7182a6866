// Stand-in for AgentWeb's WebViewClient (com.just.agentweb.WebViewClient, not served): the client
// the pages subclass, here the platform's own.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
