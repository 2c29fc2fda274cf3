package com.app.corelib.base

import android.app.Application
import android.content.Context
import app.util.common.MmkvStore
import c.x.b
import com.app.corelib.bean.QiTokenBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import e.p.a.g.h_2
import e.q.a.a.b.f_2
import e.q.a.a.b.g_2
import e.q.a.a.b.j_2

/**
 * The one instance is stored in onCreate. Refresh header and footer creators are registered at
 * construction, so any SmartRefreshLayout built afterwards gets them.
 */
open class BasicApplication:Application() {
    companion object {
        const val appTag = "wzc"
        const val  agreePolicyKey =  "agreePolicy"
        private var instance: BasicApplication? = null

        /**
         * Throws if called before onCreate has stored the instance.
         */
        fun requireInstance(): BasicApplication {
            return instance!!
        }

        private fun createHeader(context: Context, layout: j_2): g_2 {
            return ClassicsHeader(context)
        }

        private fun createFooter(context: Context, layout: j_2): f_2 {
            return ClassicsFooter(context).z(0f)
        }
    }


    var counter = 0

    var logEnabled = false

    /**
     * 全局保存用户ID
     */
    open var userId = ""

    open var token: QiTokenBean? = null

    var channel = ""

    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: j_2? -> createHeader(context, layout!!) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: j_2? -> createFooter(context, layout!!) }
    }
    override fun onCreate() {
        super.onCreate()
        // Set before the init hooks so overrides can already call requireInstance.
        instance = this
        // Must come before initSdks, since initUmeng reads logEnabled.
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

    open fun onBeforeInit() {
    }

    open fun initSdks() {
        b.k(this)
        h_2.e(this)
        MMKV.initialize(this)
        // Umeng starts only when the stored flag is exactly true; a missing or false value skips
        // it.
        if(MmkvStore.getBoolean(agreePolicyKey) == true){
            initUmeng()
        }
    }

    /**
     * Public, so it can also be called once the user agrees to the policy. It reads channel and
     * getAppKey at call time.
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(logEnabled)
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
