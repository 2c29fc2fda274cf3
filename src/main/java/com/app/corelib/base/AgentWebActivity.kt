/*
 * Shows a web page in an embedded AgentWeb view, taking the URL and an optional title from intent
 * extras. loadData attaches the web view to ll_content and starts loading, then sets the close
 * icon and any passed title. The chrome client then replaces the title bar text with each page
 * title it receives. Key presses reach the web view before the activity, and destruction ends the
 * web view's lifecycle first.
 */
package com.app.corelib.base

import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.club.study.hr.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

class AgentWebActivity : BasicActivity() {

    private var agentWeb: AgentWeb? = null

    override fun loadData() {
        super.loadData()
        val container = findViewById<LinearLayout>(R.id.ll_content)!!
        // A missing "url" extra throws here, so callers must always supply one.
        val url: String = intent.getStringExtra("url")!!
        initAgentWeb(url, container)
        val title = intent.getStringExtra("title")
        // First argument left at its default, only the close icon is passed
        setLeftFinishDefault(resId = R.drawable.drawable_black_close)
        // A passed title shows until the page's own title arrives.
        title?.let { setTitleText(it) }
    }

    private fun initAgentWeb(url: String, container: LinearLayout) {
        var params =
            LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        agentWeb = AgentWeb.with(this).setAgentWebParent(container, params).useDefaultIndicator().setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                title?.let {
                    this@AgentWebActivity.setTitleText(it)
                }
            }
        }).createAgentWeb().ready().go(url)

    }

    override fun onPreInit() {}

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun setOwnContentView(layoutId: Int): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_web
    }

    override fun isCustomTitleBar(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view gets each key first, and the activity's default handling runs only when the
        // web view does not consume it.
        return if (agentWeb?.handleKeyEvent(keyCode, event)!!) true else super.onKeyDown(keyCode, event)
    }

}
