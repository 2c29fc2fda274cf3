/*
 * Hosts the main screen: three bottom tabs whose fragments are created on first selection and then
 * only hidden or shown in one container. loadData sets the channel header, asks the presenter for
 * config and startup data, builds the tab bar, and opens tab 0. It also registers for
 * updateInfoAction. startPage refreshes user info and uploads details for the stored
 * search-history ids. Other behavior includes a two-press back exit and a device-info dialog after
 * five quick taps on the open user tab. Network device headers are refreshed on resume after a
 * visit to system settings.
 */
package com.galromex.app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import app.common.StorageKeys
import app.common.ActionKeys
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.BaseRetrofitBean
import com.app.corelib.bean.NavigationBarBean
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.club.study.hr.R
import com.luck.picture.lib.tools.PictureFileUtils
import com.galromex.app.bean.AppConfigBean
import com.galromex.app.bean.ApplyDetailsBean
import com.galromex.app.config.App
import app.databinding.ActivityMainBinding
import app.base.BasicPresenter
import app.net.NetWorkManager
import app.util.common.AppLogger
import app.util.common.DeviceUtils
import app.util.common.MmkvStore
import app.util.kit.setDeviceHeaders
import app.featured.FeaturedPicksFragment
import app.featured.HomeV2Fragment
import app.featured.UserFragment
import app.report.ReportUploader
import app.callback.LoadListener
import app.user.ConfigCallback
import app.main.MainPresenter
import app.common.RouterUtils
import io.reactivex.Observable

/**
 * @description 主界面
 */
@Route(path = Routes.PagePaths.pathMain)
class MainActivity : ProductActivity(), ConfigCallback   {

    /**
     * Each tab fragment stays null until its tab is first selected; after that the same instance
     * is reused.
     */
    private var featuredFragment: FeaturedPicksFragment? = null
    private var userFragment: UserFragment? = null
    private var currentFragment: Fragment? = null

    /**
     * 上次返回时间
     */
    private var lastBackPressTime: Long = 0

    /**
     * Forwards the config's versionUpdate data to the update flow as soon as the config arrives.
     */
    override fun onConfigLoaded(result: AppConfigBean) {
        startAppUpdateDefault(result.versionUpdate)
    }

    private lateinit var dataBinding: ActivityMainBinding

    private val bindingLazy: ActivityMainBinding by lazy {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
    }

    /**
     * Assigned in getPresenter; loadData calls it, so getPresenter must have run by then.
     */
    lateinit var mPresenter: MainPresenter

    override fun getBroadcastActions(): Array<String>?  = arrayOf(ActionKeys.updateInfoAction)


    override fun getPresenter(): BasicPresenter? {
        mPresenter = MainPresenter(this)
        return mPresenter
    }

    /**
     * Returns true without calling the superclass version, which LoginActivity does call.
     */
    override fun setOwnContentView(layoutId: Int): Boolean {
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        return true
    }

    /**
     * After the base logout handling, the user is sent back to the login page.
     */
    override fun onLogout() {
        super.onLogout()
        RouterUtils.navigateToLogin()
    }

   @SuppressLint("CheckResult")
   fun fetchApplyDetails(applyIds: ArrayList<String>) {
        // No requests are built once the activity is finishing.
        if (isFinishing) {
            return
        }
        // One details request per id is built here, but none is subscribed to in this method. With
        // an empty id list, no uploader is created.
        val observables = ArrayList<Observable<BaseRetrofitBean<ApplyDetailsBean>>>()
        for (applyId in applyIds) {
            observables.add(appRequest.getApplyDetails(applyId))
        }
        if (observables.size > 0) {
            val reportUploader = ReportUploader()
            reportUploader.upload(observables)
        }
    }

    override fun loadData() {
        super.loadData()
        // Only a non-empty channel is applied, both as the x-channel network header and as the
        // application's channel.
        if (!TextUtils.isEmpty(com.meituan.android.walle.WalleChannelReader.getChannel(this))) {
            val channel = com.meituan.android.walle.WalleChannelReader.getChannel(this)
            NetWorkManager.getInstance().addHeader("x-channel", channel)
            BasicApplication.getInstance().channel = channel
        }
        mPresenter.requestAppConfig()
        mPresenter.requestStartupData()

        // The three arrays are read at the same index, so they must stay the same length and
        // order. Each item takes the selected icon first, then the title, then the normal icon.
        val items = ArrayList<NavigationBarBean>()
        var index = 0
        for (title in tabTitles) {
            items.add(NavigationBarBean(tabSelectedIcons[index], title, tabIcons[index]))
            index++
        }

        initBottomNavigation(dataBinding.bottomBar, items, object : BottomNavigationBar.OnTabSelectedListener {
            // Reselection also goes through selectTab; the hidden tap counter on the user tab
            // depends on this.
            override fun onTabReselected(i: Int) {
                selectTab(i)
            }

            override fun onTabSelected(i: Int) {
                selectTab(i)
            }

            override fun onTabUnselected(i: Int) {
            }
        })

        selectTab(0)
    }

    /**
     * 是否跳转到应用权限设置页面
     */
    private var permissionSettingPending = false


    override fun onBackPressed() {
        val passTime = System.currentTimeMillis()
        // Example: a press at 0 ms only shows the toast, a press at 1500 ms exits, and a press
        // 2500 ms later shows the toast again. The timestamp is updated on every press.
        if (passTime - lastBackPressTime > 2 * 1000) {
            showToast("再按一次，就要退出了!")
        } else {
            super.onBackPressed()
        }
        lastBackPressTime = passTime
    }


    override fun onDestroy() {
        super.onDestroy()
        // Deletes the picture library's cache directories when this activity is destroyed.
        PictureFileUtils.deleteAllCacheDirFile(this)
        AppLogger.logDebugMessage("执行onDestroy()")

    }


    override fun onResume() {
        super.onResume()
        // The flag is set when the user leaves for the app settings page. It is cleared here so
        // headers are refreshed only once after returning.
        if (permissionSettingPending) {
            permissionSettingPending = false
            setDeviceHeaders(this)
        }
    }

    override fun onResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onResultReceived(requestCode, resultCode, data)
    }

    override fun startPage(action: String, intent: Intent) {
        super.startPage(action, intent)
        // If the user tab has never been opened, the presenter fetches user info; otherwise the
        // fragment reloads its own.
        if (userFragment == null) {
            mPresenter.requestUserInfo()
        } else {
            userFragment!!.loadUserInfo()
        }
        val applyIds: ArrayList<String> = App.getInstance().searchHistory
        if (!applyIds.isEmpty()) {
            fetchApplyDetails(applyIds)
        }
    }

    /************************************** 底部菜单 *************************************/

    /**
     * tab 标题
     */
    private val tabTitles = arrayOf("首页", "精选", "我的")

    /**
     * tab 图标
     */
    private val tabIcons = arrayOf(
        R.mipmap.bar_home, R.mipmap.bar_featured,
        R.mipmap.bar_user
    )

    /**
     * tab 选中图标
     */
    private val tabSelectedIcons = arrayOf(
        R.mipmap.bar_home_select, R.mipmap.bar_featured_select,
        R.mipmap.bar_user_select
    )

    /**
     * 当前选中的 index
     */
    private var currentTabIndex = -1


    private var homeFragment: HomeV2Fragment? = null

    /**
     * Five timestamps form a sliding window of the most recent taps on the already-visible user
     * tab.
     */
    private val clickCountThreshold = 5
    private val clickWindowMillis = 3 * 1000L
    private val clickTimestamps = LongArray(clickCountThreshold)

    private fun selectTab(i: Int) {
        // Timestamps shift left and the newest goes last. If the oldest falls within the last 3000
        // ms, five taps came that fast. Example: taps at 0, 500, 1000, 1500 and 2000 ms leave 0 ≥
        // 2000 − 3000. The early zero entries never match, because uptime is already larger than
        // 3000 ms.
        if (i == 2 && currentFragment != null && currentFragment == userFragment) {
            System.arraycopy(
                clickTimestamps,
                1,
                clickTimestamps,
                0,
                clickTimestamps.size - 1
            )
            clickTimestamps[clickTimestamps.size - 1] = SystemClock.uptimeMillis()
            if (clickTimestamps[0] >= SystemClock.uptimeMillis() - clickWindowMillis) {
                AppLogger.logTaggedDebugMessage(
                    "setCurrentFragment",
                    "您已在[$clickWindowMillis]ms内连续点击【" + clickTimestamps.size + "】次了！！！"
                )
                runOnUiThread { showDeviceInfoDialog() }
            }
            // A tap on the visible user tab only feeds the counter and never changes the fragment.
            return
        }
        // Selecting the tab that is already current does nothing, since only the user tab needs
        // the counter above.
        if (currentTabIndex == i) {
            return
        }
        // The current fragment is hidden and the target is added or shown in the same transaction,
        // so only one tab is visible at a time.
        val ft = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            ft.hide(currentFragment!!)
        }
        when (i) {
            0 -> {
                if (homeFragment == null) {
                    homeFragment = HomeV2Fragment()
                    ft.add(R.id.fl_container, homeFragment!!)
                } else {
                    ft.show(homeFragment!!)
                }
                currentFragment = homeFragment

            }

            1 -> {
                if (featuredFragment == null) {
                    featuredFragment = FeaturedPicksFragment()
                    ft.add(R.id.fl_container, featuredFragment!!)
                } else {
                    ft.show(featuredFragment!!)
                }
                currentFragment = featuredFragment
            }

            else -> {
                // Any index other than 0 or 1 selects the user tab.
                if (userFragment == null) {
                    userFragment = UserFragment()
                    ft.add(R.id.fl_container, userFragment!!)
                } else {
                    ft.show(userFragment!!)
                }
                currentFragment = userFragment
            }
        }
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of the change possibly being lost on restore.
        ft.commitAllowingStateLoss()

        currentTabIndex = i
    }

    /**
     * 展示设备信息
     */
    private fun showDeviceInfoDialog() {
        // The text shown is the device info held by NetWorkManager.
        showMessageDialog(
            "设备信息展示",
            NetWorkManager.getInstance().deviceInfo
        )
    }

    private fun showPermissionDialog() {
        //  权限设置弹窗（1天弹窗一次）
        val lastDialogTime = MmkvStore.getLong(StorageKeys.dialogTime)!!
        if (lastDialogTime > 0) {
            val day = DeviceUtils.daysBetween(lastDialogTime, System.currentTimeMillis())
            if (day >= 1) {
                showMessageDialog("提示","请在手机设置开启权限，以免影响部分功能使用", confirmText = "去设置", listener = object :
                    LoadListener {
                    override fun onStart() {
                        permissionSettingPending = true
                        DeviceUtils.openAppSettings(this@MainActivity)
                    }
                })
                MmkvStore.putValue(StorageKeys.dialogTime, System.currentTimeMillis())
            }
        }
    }

    override fun onPreInit() { }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
}
