// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient (AgentWeb 4.x is not served): the
// android.webkit.WebChromeClient that AgentWeb lets the app plug in.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
