/*
 * Connects a network response callback to a BasicActivity and a ResultListener. A logout code
 * calls activity.onLogout, and other codes do nothing here. An error message is shown as a toast,
 * with a fixed fallback text when it is empty, and then passed to the listener. A success goes
 * straight to the listener.
 */
package com.app.corelib.base

import android.text.TextUtils
import app.base.BasicPresenter
import app.net.callback.BaseResponseCallback
import app.net.ResultListener

class RetrofitObserver<T>(private val callback: ResultListener<T>, private val activity: BasicActivity):
        BaseResponseCallback<T>() {

    override fun onCodeError(code: Int) {
        when (code) {
            BasicPresenter.CODE_LOGOUT -> activity.onLogout()
            else -> {

            }
        }

    }

    override fun onErrorDesc(msg: String) {
        if (!TextUtils.isEmpty(msg)){
            activity.showToast(msg)
        }else {
            activity.showToast("请求失败,请重试!")
        }
        // The caller learns that the request failed.
        callback.onError(msg)
    }

    override fun onSuccess(t: T) {
        callback.onSuccess(t)
    }
}
