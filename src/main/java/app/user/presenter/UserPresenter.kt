/*
 * Drives the user screen: it fetches the profile and header promotions, signs out, deletes the
 * account and loads complaint info, and passes each successful result to UserView. Sign-out and
 * account deletion both end in clearSession. That call wipes the stored token and App's user info
 * and then tells the view to clear itself. Only success callbacks are handled here.
 */
package app.user.presenter

import app.base.BasicPresenter
import app.net.ResultListener
import app.user.view.UserView
import com.galromex.app.bean.ComplainBean
import com.galromex.app.bean.SliptBean
import com.galromex.app.bean.UserInfoBean
import com.galromex.app.config.App

class UserPresenter(private val view: UserView) : BasicPresenter(view) {

    fun fetchUserInfo() {
        subscribeWithCallback(App.getInstance().appRequest.fetchUserInfo(), object : ResultListener<UserInfoBean> {
            override fun onSuccess(data: UserInfoBean) {
                App.getInstance().userInfo = data
                view.showUserInfo(data)
            }
        })
        // Subscribed straight after the user-info request, without waiting for its result.
        subscribeWithCallback(App.getInstance().appRequest.getMinePromoteHeader(), object : ResultListener<SliptBean> {
            override fun onSuccess(data: SliptBean) {
                view.showPromotes(data)
            }
        })
    }

    fun logout() {
        subscribeWithCallback(App.getInstance().appRequest.signOff(), object : ResultListener<Boolean> {
            // The returned Boolean is not inspected, so any successful response clears the
            // session.
            override fun onSuccess(data: Boolean) {
                clearSession()
            }
        })
    }

    fun cancelAccount() {
        subscribeWithCallback(App.getInstance().appRequest.deleteAccount(), object : ResultListener<Boolean> {
            override fun onSuccess(data: Boolean) {
                clearSession()
            }
        })
    }

    fun submitComplaint() {
        subscribeWithCallback(App.getInstance().appRequest.getComplainInfo(), object : ResultListener<ComplainBean> {
            override fun onSuccess(data: ComplainBean) {
                view.showComplainResult(data)
            }
        })
    }

    // The server session is gone, so the stored token and user info go too.
    private fun clearSession() {
        App.getInstance().setUserToken("")
        App.getInstance().userInfo = null
        view.clearUserInfo()
    }
}
