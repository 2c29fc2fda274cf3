// Stand-in for AgentWeb 4.x's WebLifeCycle (com.just.agentweb, not served): the page's lifecycle calls that the app
// makes, here only onDestroy.
package com.just.agentweb;

public interface WebLifeCycle {

    /** Stops the page and releases its WebView. */
    void onDestroy();
}
