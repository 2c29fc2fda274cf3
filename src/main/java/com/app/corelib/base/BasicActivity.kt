/*
 * A base activity that runs a fixed startup sequence in onCreate and gives subclasses helpers to
 * call afterwards. onCreate first creates the CompositeDisposable and the lifecycle observer, then
 * sets up the immersion bar and inflates the layout unless the subclass set it itself. It then
 * looks up the top bar, optionally defers onWindowReady until the decor view posts, registers a
 * local broadcast receiver and finally calls loadData. The timer helpers and subscribeObject add
 * their subscriptions to disposable, which onDestroy clears while it also unregisters the
 * receiver. Because disposable is lateinit, those helpers work only after onCreate has run.
 */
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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback.LoadListener
import app.callback.MediaListener
import app.image.GlideImageEngine
import app.base.BaseView
import app.base.BasicPresenter
import app.net.ResultListener
import com.app.corelib.widgets.BasicDialog
import com.app.corelib.bean.BaseRetrofitBean
import com.app.corelib.bean.DialogMsgBean
import com.app.corelib.bean.NavigationBarBean
import com.app.corelib.bean.VersionUpdate
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.club.study.hr.R
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import com.jakewharton.rxbinding2.view.RxView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import me.drakeet.support.toast.ToastCompat
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Description:抽取子类通用代码结构
 */
abstract class BasicActivity : RxAppCompatActivity(), BaseView {

    /**
     * The runtime permissions that requestPermissions asks for; a subclass can replace this array
     * before calling it.
     */
    var permissions = arrayOf(Manifest.permission.ACCESS_WIFI_STATE)

    //广播
    private var broadcastReceiver: BasicBroadcastReceiver? = null

    /**
     * Added to lifecycle in onCreate and removed again in onDestroy, so the two calls always pair
     * on the same instance.
     */
    private lateinit var observer: BasicLifecycleObserver

    /**
     * Holds the subscriptions created by subscribeObject, startTimer and intervalDefault, so onDestroy
     * can end them together.
     */
    lateinit var disposable: CompositeDisposable

    /**
     * Set once in onCreate; setRightListenerDefault looks it up a second time if it is still null.
     */
    private var topBar: QMUITopBar? = null

    /**
     * At most one loading dialog is referenced at a time, because showLoading hides the previous
     * one before it creates a new one.
     */
    private var loadingDialog: QMUITipDialog? = null

    private var progressDialog: QMUIDialog? = null

    //界面布局id
    open fun getLayoutId(): Int = 0

    // 是否自定义TitleBar,默认false使用自带的QMUITopBar
    open fun isCustomTitleBar(): Boolean = false

    //是否全屏
    open val isFullScreen: Boolean
        get() = false

    /**
     * A colour resource id passed to ImmersionBar.statusBarColor in initImmersionBar.
     */
    open val statusBarColor: Int
        get() = com.matisse.R.color.white

    //软键盘
    open fun isKeyboardEnable(): Boolean = true

    /**
     * Passed to ImmersionBar.keyboardMode; the default makes the window resize when the soft
     * keyboard opens.
     */
    open fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * If either this or isCustomTitleBar returns true, onCreate posts onWindowReady to the decor
     * view.
     */
    open fun isDecorPostRequired(): Boolean = false

    //需要注册的本地广播action
    open fun getBroadcastActions(): Array<out String>? = null

    /**
     * onCreate calls this once, before the layout is set; the default returns null.
     */
    open fun getPresenter(): BasicPresenter? = null

    companion object {
        const val TAG = "BasicActivity"
    }

    open fun onPreInit() {

    }

    /**
     * Called by requestPermissions when AndPermission reports a grant, or called directly below
     * Android 6.0, where no runtime request is made.
     */
    open fun onPermissionsReady() {

    }

    /**
     * Called by requestPermissions when AndPermission reports that a permission was denied.
     */
    open fun onPermissionsDenied() {

    }

    /**
     * The last step of onCreate, so overrides can rely on the layout, the top bar and the
     * broadcast receiver already being in place.
     */
    open fun loadData() {

    }

    /**
     * Receives the id from getLayoutId. The default returns true, so onCreate inflates that layout
     * only when a subclass overrides this to return false.
     */
    open fun setOwnContentView(layoutId: Int): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Observable.interval(1, TimeUnit.SECONDS)
                .doOnDispose { }
                .compose<Long>(this.bindToLifecycle<Long>())//随生命周期解除订阅
                .subscribe { "Started in onCreate(), running until onDestory(): " + it }

        // The composite must exist before loadData runs, because loadData may start timers that
        // add to it.
        disposable = CompositeDisposable()
        observer = BasicLifecycleObserver(lifecycle)
        lifecycle.addObserver(observer)
        getPresenter()
        val layoutId = getLayoutId()
        initImmersionBar()
        // setOwnContentView returns true when the subclass has set the content view itself.
        if (!setOwnContentView(layoutId)) {
            setContentView(layoutId)
        }
        // topBar stays null when the layout has no title_bar; setLeftFinishDefault and setTitleText
        // then do nothing.
        topBar = findViewById<QMUITopBar>(R.id.title_bar)
        // The posted callback runs on the main thread after onCreate has returned, not inside it.
        if (isCustomTitleBar() || isDecorPostRequired()) {
            window.decorView.post {
                //窗口装饰视图可用后通知 onWindowReady()
                notifyWindowReady()
            }
        }
        // Each entry of getBroadcastActions becomes an intent action on one filter. The receiver
        // is registered with LocalBroadcastManager only when the array is non-null. An empty array
        // still registers a receiver that matches nothing.
        val actions = getBroadcastActions()
        if (actions != null) {
            //注册本地广播接收器
            broadcastReceiver = BasicBroadcastReceiver(this)
            val filter = IntentFilter()
            for (action in actions) {
                filter.addAction(action)
            }
            // Registration happens only when getBroadcastActions is non-null; onDestroy
            // unregisters the same instance.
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

        // clear disposes every subscription added by the timer helpers and subscribeObject, and
        // the composite stays usable afterwards.
        if (disposable.size() > 0) {
            disposable.clear()
        }
        lifecycle.removeObserver(observer)
        // The receiver exists only if getBroadcastActions was non-null in onCreate. Clearing it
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

    /**
     * Forwards the event id to Umeng analytics, with this activity as the context.
     */
    open fun reportEvent(id: String) {
        MobclickAgent.onEvent(this, id)
    }

    /**
     * Reads isFullScreen, statusBarColor, isKeyboardEnable and getSoftInputMode, so subclasses
     * change the bar by overriding those; init applies the collected settings.
     */
    open fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.fullScreen(isFullScreen)
        bar.statusBarColor(statusBarColor)//状态栏颜色
        bar.statusBarDarkFont(true)//深色状态栏图标:true
        bar.fitsSystemWindows(true)
        bar.keyboardEnable(isKeyboardEnable())
        bar.keyboardMode(getSoftInputMode())//软键盘模式
        bar.init()//初始化


    }

    /**
     * Each NavigationBarBean becomes one tab, in list order, with normalIcon as the item's main
     * icon and checkIcon as its inactive icon. The first tab is preselected, and initialise runs
     * after the listener, colours and items are set.
     */
    open fun initBottomNavigation(navigationBar: BottomNavigationBar, barList: List<NavigationBarBean>, listener: BottomNavigationBar.OnTabSelectedListener) {
        navigationBar
                .setTabSelectedListener(listener)
                .setMode(BottomNavigationBar.MODE_FIXED)//样式
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)//背景样式
                .setInActiveColor(R.color.color606266)//默认颜色
                .setActiveColor(R.color.colorPrimary)//选中颜色
                .setBarBackgroundColor(com.matisse.R.color.white)
        for (item in barList) {
            val bar = BottomNavigationItem(item.normalIcon, item.name).setInactiveIconResource(item.checkIcon)
            navigationBar.addItem(bar)
        }
        navigationBar.setFirstSelectedPosition(0) //默认选中的
        navigationBar.initialise()//初始化


    }

    /**
     * A resId of 0 selects the default back drawable, and a null listener makes a tap finish the
     * activity. For example, setLeftFinishDefault() shows drawable_top_bar_left_back and closes
     * the screen when tapped.
     */
    open fun setLeftFinishDefault(listener: View.OnClickListener? = null, resId: Int = 0) {
        if (topBar != null) {
            val drawId = if (resId == 0) {
                R.drawable.drawable_top_bar_left_back
            } else {
                resId
            }
            val leftBtn = topBar!!.addLeftImageButton(drawId, R.id.left_btn)
            leftBtn.visibility = View.VISIBLE
            if (listener == null) {
                leftBtn.setOnClickListener { onLeftBackClick(it) }
            } else {
                leftBtn.setOnClickListener(listener)
            }
        }
    }

    /**
     * The isFinishing check keeps repeated taps from calling finish again while the activity is
     * already closing.
     */
    private fun onLeftBackClick(view: View?) {
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * color is a colour resource id, which is resolved through ContextCompat against the button's
     * context.
     */
    open fun setRightListenerDefault(str: String, listener: View.OnClickListener, color: Int = R.color.gBlack) {
        if (topBar == null) {
            topBar = findViewById<QMUITopBar>(R.id.title_bar)
        }
        val rightBtn = topBar!!.addRightTextButton(str, R.id.right_btn)
        rightBtn.setOnClickListener(listener)
        rightBtn.setTextColor(ContextCompat.getColor(rightBtn.context, color))
    }

    /**
     * Returns the title view that QMUITopBar creates, or null when the layout has no title_bar.
     */
    open fun setTitleText(title: String): QMUIQQFaceView? {
        return if (topBar != null) topBar!!.setTitle(title) else null

    }

    fun getResColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(this, color)
    }

    /**
     * throttleFirst passes the first click and drops further clicks for the next 1000 ms. For
     * example, taps at 0, 300 and 1200 ms run action at 0 and 1200 ms.
     */
    @SuppressLint("CheckResult")
    open fun viewClicks(view: View, action: (Any) -> Unit) {
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) //防止连发
                .subscribe(action)
    }

    /**
     * Lets subclasses write view.bindViewClick { } with the same 1000 ms throttle.
     */
    fun View.bindViewClick(action: (Any) -> Unit) = viewClicks(this, action)

    /**
     * The request runs on the IO scheduler, while RetrofitObserver receives the results on the
     * main thread, where it shows toasts and calls listener.
     */
    fun <T> subscribeRequest(flow: Observable<BaseRetrofitBean<T>>, listener: ResultListener<T>) {
        flow.subscribeOn(Schedulers.io()) //在哪个线程执行这个事件
                .observeOn(AndroidSchedulers.mainThread()) //在哪个线程执行回调
                .subscribe(RetrofitObserver(listener, this))
    }

    /**
     * Emits obj once and hands it to consumer on a new thread, not on the main thread; joining
     * disposable lets onDestroy cancel the subscription if it is still pending.
     */
    open fun subscribeObject(obj: Any, consumer: Consumer<Any>?) {
        val d: Disposable = Observable.just(obj).observeOn(Schedulers.newThread()).subscribe(consumer)
        disposable.add(d)
    }

    /**
     * Calls listener.onPrepare once, on the main thread, delay ms after the call; clearing
     * disposable before then means it never fires.
     */
    open fun startTimer(listener: MediaListener, delay: Long = 1000) {
        val d: Disposable = Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    listener.onPrepare()
                }
        disposable.add(d)
    }

    /**
     * The first tick arrives after delay ms and carries 0. With delay 1000, onSuccess gets 0 at 1
     * s, 1 at 2 s, and so on until disposable is cleared.
     */
    open fun intervalDefault(listener: MediaListener, delay: Long = 1000) {
        val d: Disposable = Observable.interval(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    listener.onSuccess(aLong)
                }
        disposable.add(d)
    }


    override fun startPage(action: String, intent: Intent) {

    }

    /**
     * Hiding first keeps only one loading dialog, and the isFinishing check avoids showing a
     * dialog on an activity that is closing.
     */
    override fun showLoading() {
        hideLoading()
        if (isFinishing) return
        //加载中提示框
        loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍候..")
                .create()
        loadingDialog?.let { it.show() }
    }

    /**
     * With no dialog shown, this only resets the field to null.
     */
    override fun hideLoading() {
        loadingDialog?.let { it.dismiss() }
        loadingDialog = null
    }

    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }


    /**
     * Hides the loading dialog first, so a result or error message also ends the spinner, then
     * shows a long toast.
     */
    override fun showToast(msg: String) {
        hideLoading()
        ToastCompat.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * RetrofitObserver calls this when a response carries BasicPresenter.CODE_LOGOUT; it does
     * nothing here.
     */
    override fun onLogout() {

    }

    /**
     * Ends the loading dialog that showLoading opened.
     */
    override fun onFinish() {
        hideLoading()
    }

    /**
     * Packs the texts into a DialogMsgBean for BasicDialog, which is shown right away. Called
     * without arguments, it shows an exit confirmation with an empty cancel text.
     */
    fun showMessageDialog(title: String = "提示", content: String = "确定要退出吗?",
                          cancelText: String = "", confirmText: String = "确定",
                          listener: LoadListener? = null, cancelable: Boolean = true) {
        val manager = BasicDialog(this, listener, cancelable = cancelable)
        val msg = DialogMsgBean(title, cancelText, confirmText, content)
        manager.showMessage(msg)
        manager.show()
    }

    /**
     * The listener receives the position the sheet reports for the tapped item, and the sheet is
     * dismissed afterwards.
     */
    open fun showQMUIBottomSheetDialog(title: String, items: Array<String>, listener: MediaListener, addCancelButton: Boolean = true) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(this)
        builder.setTitle(title)
        builder.setGravityCenter(true)
        builder.setAddCancelBtn(addCancelButton)
        for (item in items) {
            builder.addItem(item)
        }
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            run {
                listener.onSuccess(position)
                dialog.dismiss()
            }
        }.build()
                .show()

    }

    /**
     * isCamera chooses between the camera and the gallery, and both are limited to images. Results
     * are compressed, shown in a grid of 4 columns, and delivered through PictureResultListener.
     */
    open fun showPictureSelectorDefault(isCamera: Boolean = false, isSingleMode: Boolean = true, listener: MediaListener) {
        val model = PictureSelector.create(this)
        val selection = if (!isCamera) {
            //图库
            model.openGallery(PictureMimeType.ofImage())
        } else {
            //相机
            model.openCamera(PictureMimeType.ofImage())
        }
        selection.theme(R.style.picture_default_style)
                .imageEngine(GlideImageEngine())
                .selectionMode(if (isSingleMode) PictureConfig.SINGLE else PictureConfig.MULTIPLE)//单选:多选
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isCompress(true)
                .imageSpanCount(4)
                .forResult(PictureResultListener(listener))
    }

    /**
     * The binding is created, and set as the content view, only when the returned Lazy is first
     * read; until then the activity has no content view from this call.
     */
    inline fun <reified T : ViewDataBinding> inflateBinding(@LayoutRes layout: Int): Lazy<T> {
        return lazy {
            DataBindingUtil.setContentView<T>(this, layout)
        }
    }

    /**
     * Only RESULT_OK results reach onResultReceived; results with any other code are dropped here.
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
     * The rationale callback continues the request at once, without showing an explanation to the
     * user.
     */
    open fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(this)
                    .runtime()
                    .permission(*permissions)
                    .rationale { context, data, executor ->
                        executor.execute()
                    }
                    .onGranted { permissions ->
                        onPermissionsReady()
                    }.onDenied { permissions ->
                        onPermissionsDenied()
                    }.start()
        } else {
            onPermissionsReady()
        }
    }

    //权限获取失败时引导去设置页
    private fun showSettingDialog(context: Context, deniedPermissions: List<String>) {
        TextUtils.join("\n", Permission.transformText(context, deniedPermissions))
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("等待")
                .setMessage("权限获取失败")
                .setPositiveButton("去设置") { _, _ ->
                    AndPermission.with(this).runtime().setting().start(1000)
                }
                .setNegativeButton("取消") { _, _ ->
                    onPermissionsDenied()
                }
                .show()
    }

    /**
     * Returns without doing anything unless update is set and updateUrl is non-empty. An empty
     * updateDesc falls back to the same text used as the title. A required update finishes this
     * activity through the force-update listener.
     */
    open fun startAppUpdateDefault(versionUpdate: VersionUpdate, useCustomDialog: Boolean = false) {
        if (!versionUpdate.update) return
        if (TextUtils.isEmpty(versionUpdate.updateUrl)) return
        val description = if (TextUtils.isEmpty(versionUpdate.updateDesc)) "更新提示" else versionUpdate.updateDesc
        val builder = AllenVersionChecker.getInstance()
                .downloadOnly(UIData.create()
                        .setContent(description)
                        .setTitle("更新提示"))
                .setDownloadUrl(versionUpdate.updateUrl)
        if (versionUpdate.required) {
            builder.setForceUpdateListener { finishActivity() }
        }
        if (useCustomDialog) {
            // The custom dialog takes its title and content from the UIData built above. For a
            // required update it cannot be cancelled by touching outside or by back, and its
            // cancel button is hidden.
            builder.setCustomVersionDialogListener(fun(context: Context, info: UIData): Dialog {
                val dialog = Dialog(context)
                val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null)
                val titleText = contentView.findViewById<TextView>(R.id.txt_title)!!
                val contentText = contentView.findViewById<TextView>(R.id.txt_content)!!
                val cancelBtn = contentView.findViewById<Button>(R.id.versionchecklib_version_dialog_cancel)!!
                titleText.text = info.getTitle()
                contentText.text = info.getContent()
                dialog.setCanceledOnTouchOutside(!versionUpdate.required)
                dialog.setCancelable(!versionUpdate.required)
                if (versionUpdate.required) {
                    cancelBtn.visibility = View.GONE
                }
                dialog.setContentView(contentView)
                return dialog
            })
        }
        // Starts the version-check mission with this activity as the context.
        builder.executeMission(this)
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Ignores empty urls and the literal text "null"; any other url opens AgentWebActivity with
     * the url in the extra "url".
     */
    open fun openWebPage(url: String) {
        if (!TextUtils.isEmpty(url) && "null" != url) {
            val intent = Intent(this, AgentWebActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }


}
