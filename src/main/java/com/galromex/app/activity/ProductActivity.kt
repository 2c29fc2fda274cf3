/*
 * Abstract base activity that gives its subclasses shared helpers: an API client taken from the
 * application object in loadData, keyboard dismissal, routing for a tapped promotion, and mapping
 * a job's numeric contact type to both a label and a tap action. appRequest is lateinit and
 * assigned only in loadData, so subclasses must call super.loadData() before they use it.
 * getContactActions and getContactTypeName switch on the same contact codes, so adding a code
 * means adding a branch to both.
 */
package com.galromex.app.activity

import android.content.Context
import app.common.Routes
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import app.callback.LoadListener
import app.util.common.DeviceUtils
import app.common.ApiService
import app.common.RouterUtils
import app.featured.JobSearchFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.corelib.base.BasicActivity
import com.app.corelib.bean.ParameterForm
import com.galromex.app.bean.JobInfoBean
import com.galromex.app.bean.Promote
import com.galromex.app.config.App

abstract class ProductActivity : BasicActivity() {

    /**
     * Reading this before loadData has assigned it throws UninitializedPropertyAccessException.
     */
    open lateinit var appRequest: ApiService


    override fun onPreInit() {

    }

    open fun hideKeyboard() {
        try {
            val manager = this
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard can be hidden only through a focused view's window token, so when
            // nothing has focus the call does nothing; any exception is printed and swallowed, so
            // it never reaches the caller.
            if (manager.isActive && currentFocus != null) {
                if (currentFocus!!.windowToken != null) {
                    manager.hideSoftInputFromWindow(
                        currentFocus!!
                            .windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun loadData() {
        super.loadData()
        // Router injection runs only when isCustomTitleBar() returns true; otherwise autowired
        // fields keep their defaults.
        if (isCustomTitleBar()) {
            ARouter.getInstance().inject(this)
        }

        // Every ProductActivity shares the single client held by the App instance.
        appRequest = App.getInstance().appRequest
    }


    /**
     * @param item    Nonnull
     * @param openJob 是否打开Job
     */
    open fun openPromote(item: Promote, openJob: Boolean=true) {
        //广告
        if (openJob){
            // The targets are checked in a fixed priority: popup URL in an external viewer, then
            // relatedUrl through openWebPage, then the related job's detail page, and finally the
            // job list for this promoteId. For example, a promotion that has both relatedUrl and a
            // relatedJob opens the web page.
            if (null!=item.relatedPopupUrl&&!TextUtils.isEmpty(item.relatedPopupUrl)){
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.parse(item.relatedPopupUrl)
                intent.data = uri
                startActivity(intent)
            }else if (null!=item.relatedUrl&&!TextUtils.isEmpty(item.relatedUrl)){
                openWebPage(item.relatedUrl)
            }else if (null != item.relatedJob && !TextUtils.isEmpty(item.relatedJob?.jobId)) {
                val form = ParameterForm()
                form.string_value = item.relatedJob?.jobId!!
                RouterUtils.navigateWithForm(Routes.PagePaths.jobDetailsPage,form)
            } else {
                val form = ParameterForm()
                // The list page receives the promotion id together with a click_from marker that
                // identifies a promotion as the source.
                form.click_from = JobSearchFragment.LIST_PROMOTE
                form.string_value = item.promoteId
                RouterUtils.navigateWithForm(Routes.PagePaths.jobListPage, form)
            }
        }else{
            // When openJob is false, only a related job is followed; a promotion without one does
            // nothing.
            if (null != item.relatedJob && !TextUtils.isEmpty(item.relatedJob?.jobId)) {
                val form = ParameterForm()
                form.string_value = item.relatedJob?.jobId!!
                RouterUtils.navigateWithForm(Routes.PagePaths.jobDetailsPage,form)
            }
        }
    }

    /**
     * Each contact code gets its own LoadListener, and the listener's onStart performs the tap
     * action; the empty anonymous listeners rely on LoadListener's default members.
     */
    open fun getContactActions(bean: JobInfoBean): LoadListener {
        // These codes match getContactTypeName: 1 phone, 2 email, 11 WeChat, 21 QQ, 22 QQ group, 31
        // website.
        return when (bean.contactType.no) {
            // No contact, or a type not listed here: the action does nothing.
            0 -> object : LoadListener {}
            // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
            // and no call permission is needed.
            1 -> ContactDialAction(bean,this)
            2 -> //邮箱
                object : LoadListener {
                    override fun onStart() {
                        showToast("复制成功!")
                    }
                }
            11 -> //"微信号"
                object : LoadListener {
                    override fun onStart() {
                        DeviceUtils.openApp(this@ProductActivity, "wx")
                    }
                }
            // QQ and QQ group share one action that passes the "qq" key to DeviceUtils.openApp.
            21, 22 -> //qq
                object : LoadListener {
                    override fun onStart() {
                        DeviceUtils.openApp(this@ProductActivity, "qq")
                    }
                }
            31 -> //网址
                object : LoadListener {
                    override fun onStart() {
                        showToast("复制成功!")
                    }
                }
            else -> object : LoadListener {}
        }
    }

    /**
     * Returns the label shown before a contact value; code 0 gives a complete phrase with no
     * colon, and any unlisted code gives an empty string.
     */
    open fun getContactTypeName(labelType: Int): String {
        return when (labelType) {
            0 ->
                "暂无联系方式"
            1 ->
                "手机号码:"
            2 -> //邮箱
                "Email:"
            11 -> //微信号
                "微信号:"
            31 -> //网址
                "网站地址:"
            21 -> //qq
                "QQ:"
            22 //qq群
                -> "QQ群:"
            else -> ""
        }
    }


}
