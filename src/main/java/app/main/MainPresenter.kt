/*
 * Sends three independent requests through App's shared API service and stores or forwards each
 * successful result. The config goes to MainActivity, the upload token to the core application
 * object, and the user info to App. Each listener overrides only onSuccess.
 */
package app.main

import app.base.BasicPresenter
import app.net.ResultListener
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.QiTokenBean
import com.galromex.app.activity.MainActivity
import com.galromex.app.bean.AppConfigBean
import com.galromex.app.bean.UserInfoBean
import com.galromex.app.config.App

class MainPresenter(private val view: MainActivity) : BasicPresenter(view) {

    fun requestAppConfig() {
        subscribeWithCallback(App.getInstance().appRequest.fetchAppConfig(), object : ResultListener<AppConfigBean> {
            override fun onSuccess(data: AppConfigBean) {
                view.onConfigLoaded(data)
            }
        })
    }

    // The upload token is kept where NetWorkManager.uploadFile reads it.
    fun requestStartupData() {
        subscribeWithCallback(App.getInstance().appRequest.getUploadToken(), object : ResultListener<QiTokenBean> {
            override fun onSuccess(data: QiTokenBean) {
                BasicApplication.getInstance().token = data
            }
        })
    }

    fun requestUserInfo() {
        subscribeWithCallback(App.getInstance().appRequest.fetchUserInfo(), object : ResultListener<UserInfoBean> {
            override fun onSuccess(data: UserInfoBean) {
                // Overwrites any user info App already holds, which UserPresenter also writes.
                App.getInstance().userInfo = data
            }
        })
    }
}
