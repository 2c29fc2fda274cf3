/*
 * Runs the launch sequence: once the network layer is set up, it loads the app config and stores
 * whether client IDs are collected. It then either shows the agreement dialog or continues
 * straight on. Continuing goes through a permission request when client IDs are collected. After
 * that it either enters the main flow directly or first reads a remote base URL on a worker
 * thread. The main flow fires a policy check, waits 300 ms and opens the main route, finishing
 * this screen; declining the dialog finishes the activity instead.
 */
package com.galromex.app.activity

import android.annotation.SuppressLint
import app.common.Routes
import app.common.StorageKeys
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.LoadListener
import app.callback.MediaListener
import app.net.ResultListener
import app.util.common.AppLogger
import app.util.common.MmkvStore
import app.util.kit.isPolicyAgreed
import app.util.kit.setDeviceHeaders
import app.common.RouterUtils
import com.app.corelib.base.BasicActivity
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.DialogMsgBean
import com.app.corelib.utils.TextSpanUtils
import com.club.study.hr.R
import com.galromex.app.bean.AppConfigBean
import com.galromex.app.config.App
import com.app.corelib.widgets.BasicDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class LaunchActivity : BasicActivity() {
    private var needsRestart = false
    private var loadThread: Thread? = null      // 加载信息
    private var secondaryThread: Thread? = null
    /**
     * Read once, on first use. loadAppConfig writes this key before it calls routeAfterPolicy, so
     * the first read sees the value from the fetched config.
     */
    private val isCollectClientIds: Boolean by lazy {
        MmkvStore.getBoolean(StorageKeys.collectClientIds)!!
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun isDecorPostRequired(): Boolean {
        return true
    }

    override fun onPreInit() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window is created with the translucent
        // start theme.
        setTheme(R.style.Theme_AppStartLoadTranslucent)
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {
        super.loadData()
        // Runs before loadAppConfig, whose request goes through App's appRequest.
        App.getInstance().initNetwork()
        // 加载信息
        loadAppConfig()
    }

    private fun isFirstLaunch(): Boolean {
        // Compares the app_first_name resource with a fixed literal; when they match,
        // initOrLoadConfig skips the remote config fetch.
        return "HR热线" == getString(R.string.app_first_name)
    }

    private fun loadAppConfig() {
        subscribeRequest(App.getInstance().appRequest.fetchAppConfig(), object : ResultListener<AppConfigBean> {
            override fun onSuccess(result: AppConfigBean) {
                // The config is stored before the dialog can appear, because the dialog's two
                // links read urlAgreement and urlPrivacy from it.
                App.getInstance().setAppConfig(result)
                MmkvStore.putValue(StorageKeys.collectClientIds, result.collectClientIds)
                if (!isPolicyAgreed()) {
                    showPrivacyDialog()
                } else {
                    routeAfterPolicy()
                }
            }
        })
    }

    /**
     * 启动加载配置线程
     */
    private fun startConfigThread() {
        // The thread object is reused while it exists; onDestroy clears it.
        if (null == loadThread) {
            loadThread = Thread { fetchRemoteConfig(this@LaunchActivity) }
        }
        this.loadThread?.start()
    }

    private fun initOrLoadConfig() {
        // Both branches end in startMainFlow: either directly on the calling thread, or on
        // loadThread after the remote fetch.
        if (isFirstLaunch()) {
            startMainFlow()
        } else {
            startConfigThread()
        }
    }

    /**
     * 显示隐私协议提醒对话框
     */
    private fun showPrivacyDialog() {
        // onStart stores agreePolicyKey as true and resumes the same path as an already-agreed
        // launch; onFinish closes the activity.
        val dialog = BasicDialog(this, object : LoadListener {
            override fun onStart() {
                MmkvStore.putValue(BasicApplication.agreePolicyKey, true)
                routeAfterPolicy()
            }

            override fun onFinish() {
                finish()
            }

        }, false)
        dialog.showMessage(DialogMsgBean("用户协议与隐私政策", "暂不使用", "同意", ""))
        // Builds the message from a string resource, two coloured clickable links and a closing
        // sentence, in that order.
        TextSpanUtils.with(dialog.binding.tvMessage)
            .append(getString(R.string.private_url_1))
            .append("《用户协议》").setForegroundColor(ContextCompat.getColor(this@LaunchActivity, R.color.tabTxtColorFirst))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebPage(App.getInstance().appConfig?.urlAgreement.toString())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline; the colour comes from setForegroundColor.
                    ds.isUnderlineText = false
                }
            })
            .append("、")
            .append("《隐私协议》").setForegroundColor(ContextCompat.getColor(this@LaunchActivity, R.color.tabTxtColorFirst))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebPage(App.getInstance().appConfig?.urlPrivacy.toString())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            })
            .append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。\n"
            ).create()
        dialog.show()
    }

    private fun startMainFlow() {
        BasicApplication.getInstance().initUmeng()
        if (needsRestart) {
            setDeviceHeaders(this)
        }
        // The result is ignored, and the flow does not wait for this request before starting the
        // timer.
        subscribeRequest(App.getInstance().appRequest.checkPolicy(), object : ResultListener<Boolean> {
            override fun onSuccess(result: Boolean) {}
        })
        // After 300 ms onPrepare opens the main route.
        startTimer(object : MediaListener {
            override fun onPrepare() {
                openMainRoute()
            }

        }, 300)
    }

    override fun onPermissionsDenied() {
        showToast("请在手机设置开启权限，以免影响部分功能使用。")
        // A denial only adds a toast; the launch continues the same way as when permissions are
        // ready.
        initOrLoadConfig()
    }

    @SuppressLint("CheckResult")
    override fun onPermissionsReady() {
        super.onPermissionsReady()
        needsRestart = false
        initOrLoadConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Interrupts the workers and drops the references, so a later startConfigThread call
        // builds a fresh thread.
        loadThread?.interrupt()
        loadThread = null
        this.secondaryThread?.interrupt()
        this.secondaryThread = null
    }

    companion object {
        /**
         * Runs on loadThread, so startMainFlow is called from that thread. On any network or JSON
         * exception the app goes on with the base URL it has.
         */
        private fun fetchRemoteConfig(activity: LaunchActivity) {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(activity.getString(R.string.remote_config_url)).build()
                val response = client.newCall(request).execute()
                val dataJson = JSONObject(response.body()?.string())
                // The base URL is replaced only when the key is present; otherwise the current one
                // stays.
                if (dataJson.has("apiHostPrefix")) {
                    AppLogger.logDebugMessage("apiHostPrefix:" + dataJson.getString("apiHostPrefix"))
                    App.getInstance().setBaseUrl(dataJson.getString("apiHostPrefix"))
                }
            } catch (ignored: Exception) {
            }
            // 继续APP初始化逻辑 (once, whether the config was read or not)
            activity.startMainFlow()
        }
    }

    private fun routeAfterPolicy() {
        // When true, the flow resumes from onPermissionsReady or onPermissionsDenied, and both of
        // them call initOrLoadConfig.
        if (isCollectClientIds) {
            requestPermissions()
        } else {
            initOrLoadConfig()
        }
    }

    private fun openMainRoute() {
        // The screen is finished after navigating, so it is not left behind the main page.
        RouterUtils.navigate(Routes.PagePaths.pathMain, false)
        finish()
    }
}
