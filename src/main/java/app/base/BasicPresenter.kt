/*
 * Helpers that pass server results to a BaseView. launchOnUI switches to the main dispatcher and
 * runs the success block when code equals 1; for any other code it shows errorDesc, if present,
 * and calls onLogout. subscribeWithCallback subscribes on the io scheduler, delivers on the
 * Android main thread and routes results through BaseResponseCallback.
 */
package app.base

import android.text.TextUtils
import app.net.ResultListener
import app.net.callback.BaseResponseCallback
import com.app.corelib.bean.BaseRetrofitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BasicPresenter (private val iview: BaseView) {


    /**
     * The success block's return value is discarded, and exceptions thrown inside it are caught
     * and printed.
     */
    suspend fun <T> launchOnUI(
        result: BaseRetrofitBean<T>,
        successBlock: (suspend CoroutineScope.() -> T)? = null,
    ) {
        try {
            withContext(Dispatchers.Main) {
                if (result.code == 1) {
                    successBlock?.invoke(this)
                } else {
                    if (!TextUtils.isEmpty(result.errorDesc)) {
                        iview.showToast(result.errorDesc!!)
                    }
                    iview.onLogout()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T> subscribeWithCallback(observable: Observable<BaseRetrofitBean<T>>, callback: ResultListener<T>) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : BaseResponseCallback<T>() {
                            override fun onCodeError(code: Int) {
                                // Only CODE_LOGOUT is handled here; other error codes do nothing.
                                if (code == CODE_LOGOUT) {
                                    iview.onLogout()
                                }
                            }

                            override fun onSuccess(t: T) {
                                callback.onSuccess(t)
                            }

                            // The message is shown as a toast and also passed to the listener's
                            // onError.
                            override fun onErrorDesc(msg: String) {
                                iview.showToast(msg)
                                callback.onError(msg)
                            }
                        }
                )
    }

    companion object {
        const val CODE_LOGOUT = -21
    }
}
