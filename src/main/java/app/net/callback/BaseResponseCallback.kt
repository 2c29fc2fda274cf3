/*
 * Turns each wrapped response into subclass hooks: code 1 passes a non-null result to onSuccess,
 * other codes go to onCodeError, and a stream error disposes the stored subscription and sends a
 * fixed message to onErrorDesc.
 */
package app.net.callback

import android.text.TextUtils
import com.app.corelib.bean.BaseRetrofitBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @path app.net.callback.BaseResponseCallback
 * 网络请求回调封装
 */
abstract class BaseResponseCallback<T> : Observer<BaseRetrofitBean<T>> {
    /**
     * Set in onSubscribe; onError reads it, so onSubscribe must run first.
     */
    private lateinit var disposable: Disposable

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: BaseRetrofitBean<T>) {
        if (t.code == 1) {
            val result = t.result
            result?.let { onSuccess(it) }
        } else {
            onCodeError(t.code)
        }
        // Checked after either branch, so one response can also reach onErrorDesc; errorNo must
        // exceed 1.
        if (t.errorNo > 1 && !TextUtils.isEmpty(t.errorDesc)) {
            t.errorDesc?.let { onErrorDesc(it) }
        }
    }

    /**
     * A network or parse error reaches the subclass as an error description.
     */
    override fun onError(e: Throwable) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        onErrorDesc("请求失败,请重试!")
    }

    override fun onComplete() {}
    abstract fun onSuccess(result: T)
    abstract fun onCodeError(errorCode: Int)
    abstract fun onErrorDesc(errorDesc: String)
}
