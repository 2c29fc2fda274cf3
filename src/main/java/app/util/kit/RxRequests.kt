/*
 * Subscribes a wrapped-response Observable on the IO scheduler and delivers results on the main
 * thread through a BaseResponseCallback that forwards success and error text to a ResultListener.
 */
package app.util.kit

import android.text.TextUtils
import app.base.BaseView
import app.base.BasicPresenter
import app.net.ResultListener
import app.net.callback.BaseResponseCallback
import com.app.corelib.bean.BaseRetrofitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @descri RxJava 请求封装
 *
 */
fun <T> Observable<BaseRetrofitBean<T>>.subscribeRequest(callback: ResultListener<T>, baseView: BaseView? = null) {
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseResponseCallback<T>() {
            override fun onSuccess(result: T) {
                callback.onSuccess(result)
            }

            override fun onCodeError(errorCode: Int) {
                // Other codes are dropped; only the logout code reaches the view, and only if one
                // was given.
                if (errorCode == BasicPresenter.CODE_LOGOUT) {
                    baseView?.onLogout()
                }
            }

            override fun onErrorDesc(errorDesc: String) {
                // The listener gets the raw text even when the toast shows the fallback.
                showAppToast(if (TextUtils.isEmpty(errorDesc)) "请求失败，请重试" else errorDesc)
                callback.onError(errorDesc)
            }
        })
}
