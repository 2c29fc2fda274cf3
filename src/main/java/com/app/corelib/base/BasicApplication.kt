/*
 * Sets up the app process and publishes it as a singleton through getInstance. Construction
 * registers the default SmartRefreshLayout header and footer creators. onCreate then stores the
 * instance, sets logEnabled from isDebugMode, and runs initTools, initSdks and onAfterInit in that
 * order. Subclasses supply the debug flag, app key and channel. initSdks installs MultiDex, the
 * swipe-back manager and MMKV, and starts Umeng analytics only when the stored policy flag is
 * true.
 */
package com.app.corelib.base

import android.app.Application
import android.content.Context
import app.util.common.MmkvStore
import androidx.multidex.MultiDex
import com.app.corelib.bean.QiTokenBean
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

open class BasicApplication:Application() {
    companion object {
        const val appTag = "wzc"
        const val  agreePolicyKey =  "agreePolicy"
        private var sInstance: BasicApplication? = null

        /**
         * Throws NullPointerException if called before onCreate has assigned sInstance.
         */
        fun getInstance(): BasicApplication {
            return sInstance!!
        }

        private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }

        private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // The footer's icons are drawn at size zero.
            return ClassicsFooter(context).setDrawableSize(0f)
        }
    }


    var counter = 0

    var logEnabled = false

    /**
     * 全局保存用户ID
     */
    // The JVM getter name keeps clear of the framework's hidden ContextWrapper.getUserId(): Int.
    @get:JvmName("userIdValue")
    var userId = ""

    open var token: QiTokenBean? = null

    var channel = ""

    init {
        // The layout argument is asserted non-null, so a null layout from the library would throw
        // here.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout? -> createHeader(context, layout!!) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout? -> createFooter(context, layout!!) }
    }
    override fun onCreate() {
        super.onCreate()
        // Set before the init hooks so overrides can already call getInstance.
        sInstance = this
        // This is set before initSdks, so initUmeng reads the debug-derived value.
        logEnabled = isDebugMode()
        initTools()
        initSdks()
        onAfterInit()
    }

    open fun isDebugMode(): Boolean {
        return false
    }


    open fun getAppName(): String {
        return ""
    }
    open fun getAppKey(): String {
        return ""
    }

    open fun onSessionExpired() {
    }

    open fun initSdks() {
        MultiDex.install(this)
        QMUISwipeBackActivityManager.init(this)
        // MMKV is initialized before the stored flag is read on the next line.
        MMKV.initialize(this)
        // A missing or false flag skips analytics, and initUmeng stays public so it can be started
        // later.
        if(MmkvStore.getBoolean(agreePolicyKey) == true){
            initUmeng()
        }
    }

    fun initUmeng() {
        UMConfigure.setLogEnabled(logEnabled)
        // The channel is read at this moment, so it must be assigned before this call.
        UMConfigure.init(
            this, getAppKey(), channel,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
    }

    /**
     * 初始化工具
     */
    open fun initTools() {
    }

    /**
     * 初始化之后
     */
    open fun onAfterInit() {

    }
}
