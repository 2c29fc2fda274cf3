package com.app.corelib.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.LoadListener
import app.callback.MediaListener
import app.image.GlideImageEngine
import app.base.BaseView
import app.base.BasicPresenter
import app.net.ResultListener
import e.c.a.widget.BasicDialog
import com.app.corelib.bean.BaseRetrofitBean
import com.app.corelib.bean.DialogMsgBean
import com.app.corelib.bean.NavigationBarBean
import com.app.corelib.bean.VersionUpdate
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.club.study.hr.R
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import e.m.b.e.o_2
import e.p.a.q.g.h_2
import e.p.a.q.g.l_2
import f.a.p0.b
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Description:抽取子类通用代码结构
 */
abstract class BasicActivity : RxAppCompatActivity(), BaseView {

    /**
     * requestPermissions asks for exactly this array. Subclasses can replace it before calling.
     */
    var permissions = arrayOf(Manifest.permission.ACCESS_WIFI_STATE)

    //广播
    private var broadcastReceiver: BasicBroadcastReceiver? = null

    private lateinit var observer: BasicLifecycleObserver

    /**
     * Holds the subscriptions created by subscribeObject, timer and interval, so onDestroy can end
     * them together.
     */
    lateinit var mDisposable: b

    private var topBar: QMUITopBar? = null

    private var loadingDialog: l_2? = null

    private var progressDialog: h_2? = null

    //界面布局id
    abstract val layoutId2: Int

    // 是否自定义TitleBar,默认false使用自带的QMUITopBar
    open val isCustomTitleBar: Boolean
        get() = false

    //是否全屏
    open val isFullScreen: Boolean
        get() = false

    open val statusBarColor: Int
        get() = com.matisse.R.color.white

    //软键盘
    open val isKeyboardEnable: Boolean
        get() = true

    open val keyboardMode: Int
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    open val isDecorPostRequired: Boolean
        get() = false

    //需要注册的本地广播action
    open val requiredPermissions: Array<out String>?
        get() = null

    open val presenter: BasicPresenter?
        get() = null

    companion object {
        const val TAG = "BasicActivity"
    }

    open fun onPreInit() {

    }

    open fun onPermissionsReady() {

    }

    open fun onPermissionsDenied() {

    }

    open fun loadData() {

    }

    open fun shouldSetContentView(layoutResID: Int): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Observable.interval(1, TimeUnit.SECONDS)
                .doOnDispose { }
                .compose<Long>(this.bindToLifecycle<Long>())//随生命周期解除订阅
                .subscribe { "Started in onCreate(), running until onDestory(): " + it }

        mDisposable = b()
        observer = BasicLifecycleObserver(lifecycle)
        lifecycle.a(observer)
        presenter
        val layoutId2 = layoutId2
        initImmersionBar()
        if (!isCustomTitleBar) {
            if (!shouldSetContentView(layoutId2)) {
                setContentView(layoutId2)
            }
            // topBar is looked up only when the built-in bar is used. With a custom title bar it
            // stays null, so setLeftFinish and getTitleView do nothing.
            topBar = findViewById<QMUITopBar>(R.id.title_bar)
        }
        // Posting to the decor view runs onWindowReady later on the main thread, after onCreate
        // has returned.
        if (isCustomTitleBar) {
            window.decorView.post {
                //窗口装饰视图可用后通知 onWindowReady()
                notifyWindowReady()
            }
        }
        // Each entry of requiredPermissions becomes an intent action on one filter. The receiver
        // is registered with LocalBroadcastManager only when the array is non-null. An empty array
        // still registers a receiver that matches nothing.
        if (requiredPermissions != null) {
            //注册本地广播接收器
            broadcastReceiver = BasicBroadcastReceiver(this)
            val reqPermissions = requiredPermissions!!
            val filter = IntentFilter()
            for (p in reqPermissions) {
                filter.addAction(p)
            }
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver!!, filter)
        }
        loadData()
    }

    private fun notifyWindowReady() {
        onWindowReady()
    }

    open fun onWindowReady() {
    }

    public override fun onDestroy() {
        super.onDestroy()

        if (mDisposable.g() > 0) {
            mDisposable.e()
        }
        lifecycle.c(observer)
        // The receiver exists only if requiredPermissions was non-null in onCreate. Clearing it
        // afterwards means a second unregister never happens.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver!!)
            broadcastReceiver = null
        }
    }

    public override fun onPause() {
        super.onPause()

    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()

    }

    open fun reportEvent(id: String) {
        MobclickAgent.onEvent(this, id)
    }

    /**
     * Reads the open properties for full screen, status bar colour and keyboard. Subclasses
     * usually override those instead of this method.
     */
    open fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.fullScreen(isFullScreen)
        bar.statusBarColor(statusBarColor)//状态栏颜色
        bar.statusBarDarkFont(true)//深色状态栏图标:true
        bar.fitsSystemWindows(true)
        bar.keyboardEnable(isKeyboardEnable)
        bar.keyboardMode(keyboardMode)//软键盘模式
        bar.init()//初始化


    }

    open fun initBottomNavigation(navigationBar: BottomNavigationBar, barList: List<NavigationBarBean>, listener: BottomNavigationBar.c_2) {
        navigationBar
                .F(listener)
                .D(1)//样式
                .w(1)//背景样式
                .B(R.color.color606266)//默认颜色
                .t(R.color.colorPrimary)//选中颜色
                .x(com.matisse.R.color.white)
        // One tab is added per entry, in list order. Tab 0 is selected below.
        for (item in barList) {
            val bar = e.d.a.c_2(item.normalIcon, item.name).q(item.checkIcon)
            navigationBar.e(bar)
        }
        navigationBar.A(0) //默认选中的
        navigationBar.k()//初始化


    }

    open fun setLeftFinish(listener: View.OnClickListener? = null, drawable: Int = 0) {
        if (topBar != null) {
            // 0 means no drawable was given and selects the default back arrow. Resource id 0
            // therefore cannot be passed on purpose.
            val drawId = if (drawable == 0) {
                R.drawable.drawable_top_bar_left_back
            } else {
                drawable
            }
            val leftBtn = topBar!!.i(drawId, R.id.left_btn)
            leftBtn.visibility = View.VISIBLE
            // Without a listener, the button finishes the activity.
            if (listener == null) {
                leftBtn.setOnClickListener { onLeftBackClick(it) }
            } else {
                leftBtn.setOnClickListener(listener)
            }
        }
    }

    private fun onLeftBackClick(it: View?) {
        // Skipping finish while already finishing keeps repeated taps from finishing twice.
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * If topBar is null, the title_bar view is looked up again here. The call throws when the
     * layout has no such view.
     */
    open fun setRightListener(str: String, listener: View.OnClickListener, color: Int = R.color.gBlack) {
        if (topBar == null) {
            topBar = findViewById<QMUITopBar>(R.id.title_bar)
        }
        val rightBtn = topBar!!.L(str, R.id.right_btn)
        rightBtn.setOnClickListener(listener)
        rightBtn.setTextColor(ContextCompat.getColor(rightBtn.context, color))
    }

    open fun getTitleView(title: String): QMUIQQFaceView? {
        return if (topBar != null) topBar!!.f0(title) else null

    }

    fun getCompatColor(color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    @SuppressLint("CheckResult")
    open fun bindViewClick(view: View, consumer: Consumer<Any>) {
        // The first click passes. Further clicks within the next 1000 ms are dropped.
        o_2.e(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) //防止连发
                .subscribe(consumer)
    }

    fun <T> subscribeRequest(observable: Observable<BaseRetrofitBean<T>>, callback: ResultListener<T>) {
        observable.subscribeOn(f.a.z0.a.c()) //在哪个线程执行这个事件
                .observeOn(f.a.n0.e.a.b()) //在哪个线程执行回调
                .subscribe(RetrofitObserver(callback, this))
    }

    open fun subscribeObject(obj: Any, consumer: Consumer<Any>?) {
        val d: f.a.p0.c_2 = Observable.just(obj).observeOn(f.a.z0.a.d()).subscribe(consumer)
        mDisposable.b(d)
    }

    /**
     * Calls onPrepare exactly once, delay ms after the call.
     */
    open fun timer(listener: MediaListener, delay: Long = 1000) {
        val d: f.a.p0.c_2 = Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(f.a.n0.e.a.b())
                .subscribe { aLong ->
                    listener.onPrepare()
                }
        mDisposable.b(d)
    }

    /**
     * The first tick arrives after delay ms and carries 0. With delay 1000, onSuccess gets 0 at 1
     * s, 1 at 2 s, and so on until mDisposable is disposed.
     */
    open fun interval(listener: MediaListener, delay: Long = 1000) {
        val d: f.a.p0.c_2 = Observable.interval(delay, TimeUnit.MILLISECONDS)
                .observeOn(f.a.n0.e.a.b())
                .subscribe { aLong ->
                    listener.onSuccess(aLong)
                }
        mDisposable.b(d)
    }


    override fun startPage(action: String, intent: Intent) {

    }

    override fun showLoading() {
        // Any earlier dialog is dismissed first, so repeated calls never stack dialogs. Nothing is
        // shown once the activity is finishing.
        hideLoading()
        if (isFinishing) return
        //加载中提示框
        loadingDialog = l_2.a(this)
                .f(1)
                .h("请稍候..")
                .a()
        loadingDialog?.let { it.show() }
    }

    override fun hideLoading() {
        loadingDialog?.let { it.dismiss() }
        // Clearing the field makes repeated hideLoading calls harmless.
        loadingDialog = null
    }

    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }


    override fun showToast(msg: String) {
        // A toast also ends any loading dialog, so error toasts from RetrofitObserver close the
        // spinner.
        hideLoading()
        l.a.a.a.e_2.b(this, msg, 1).show()
    }

    override fun onLogout() {

    }

    override fun onFinish() {
        hideLoading()
    }

    fun showMessageDialog(title: String = "提示", message: String = "确定要退出吗?",
                          cancle: String = "", ok: String = "确定",
                          listener: LoadListener? = null, isOnlySureTip: Boolean = false) {
        val manager = BasicDialog(this, listener, isOnlySureTip = isOnlySureTip)
        val msg = DialogMsgBean(title, cancle, ok, message)
        manager.showMessage(msg)
        manager.show()
    }

    open fun showQMUIBottomSheetDialog(title: String, items: Array<String>, listener: MediaListener, isTop: Boolean = true) {
        val builder = e.p.a.q.g.b.f_2(this)
        builder.p(title)
        builder.C(true)
        builder.i(isTop)
        for (item in items) {
            builder.z(item)
        }
        // Each tap reports the item's position, counted from 0 in the order of items, and then
        // dismisses the sheet.
        builder.E { dialog, itemView, position, tag ->
            run {
                listener.onSuccess(position)
                dialog.dismiss()
            }
        }.a()
                .show()

    }

    open fun openPictureSelector(isCamera: Boolean = false, isSingleMuidu: Boolean = true, listener: MediaListener) {
        val model = PictureSelector.create(this)
        if (!isCamera) {
            //图库
            model.openGallery(PictureMimeType.ofImage())
        } else {
            //相机
            model.openCamera(PictureMimeType.ofImage())
        }
        model.themeStyle(R.style.picture_default_style)
                .imageEngine(GlideImageEngine())
                .selectionMode(if (isSingleMuidu) 1 else 2)//单选:多选
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isCompress(true)
                .imageSpanCount(4)
                .forResult(PictureResultListener(listener))
    }

    inline fun <reified T : ViewDataBinding> inflateBinding(@c.b.c0 layout: Int): Lazy<T> {
        return lazy {
            // The binding is created on first access of the delegate, not when the property is
            // declared.
            c.o.l_2.l<T>(this, layout)
        }
    }

    /**
     * Only RESULT_OK results reach onResultReceived. Cancelled or failed results are dropped here.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            onResultReceived(requestCode, resultCode, data)
        }
    }

    open fun onResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Below API 23 (M), permissions are granted at install time, so onPermissionsReady is called
     * directly without asking.
     */
    open fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            e.u.a.b.x(this)
                    .d()
                    .e(permissions)
                    .b { context, data, executor ->
                        executor.execute()
                    }
                    .a { permissions ->
                        onPermissionsReady()
                    }.c { permissions ->
                        onPermissionsDenied()
                    }.start()
        } else {
            onPermissionsReady()
        }
    }

    //权限获取失败时引导去设置页
    private fun showSettingDialog(context: Context, deniedPermissions: List<String>) {
        TextUtils.join("\n", e.u.a.m.f_2.a(context, deniedPermissions))
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("等待")
                .setMessage("权限获取失败")
                .setPositiveButton("去设置") { _, _ ->
                    e.u.a.b.x(this).d().a().a(1000)
                }
                .setNegativeButton("取消") { _, _ ->
                    onPermissionsDenied()
                }
                .show()
    }

    open fun startAppUpdate(mBean: VersionUpdate, mustBindReceiver: Boolean = false) {
        // Nothing happens unless the update flag is set and updateUrl is non-empty. An empty
        // updateDesc falls back to the default prompt text.
        if (!mBean.update) return
        if (TextUtils.isEmpty(mBean.updateUrl)) return
        val mContent = if (TextUtils.isEmpty(mBean.updateDesc)) "更新提示" else mBean.updateDesc
        val builder = e.b.a.e.a.d()
                .c(e.b.a.e.b.e_2.a()
                        .f(mContent)
                        .h("更新提示"))
                .P(mBean.updateUrl)
        if (mBean.required) {
            // Only for required updates is this activity finished from the callback given to the
            // builder.
            builder.S { finishActivity() }
        }
        if (mustBindReceiver) {
            builder.K(fun(context: Context, info: e.b.a.e.b.e_2): Dialog {
                val dialog = Dialog(context)
                val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null)
                val content = contentView.findViewById<TextView>(R.id.txt_title)
                val versionContent = contentView.findViewById<TextView>(R.id.txt_content)
                val cancelBtn = contentView.findViewById<Button>(R.id.versionchecklib_version_dialog_cancel)
                content.text = info.d()
                versionContent.text = info.b()
                dialog.setCanceledOnTouchOutside(mBean.required)
                dialog.setCancelable(mBean.required)
                if (mBean.required) {
                    // A required update shows no cancel button in the custom dialog.
                    cancelBtn.visibility = View.GONE
                }
                dialog.setContentView(contentView)
                return dialog
            })
        }
        builder.d(this)
    }

    private fun finishActivity() {
        finish()
    }

    open fun openWebPage(url: String) {
        // The literal text "null" is treated the same as an empty URL and opens nothing.
        if (!TextUtils.isEmpty(url) && "null" != url) {
            val intent = Intent(this, AgentWebActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }


}
