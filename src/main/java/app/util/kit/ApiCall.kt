/*
 * Runs a Retrofit call synchronously on the caller's thread and turns its outcome into a nullable
 * Result instead of letting errors propagate. Every failure bean carries code -1 and the same
 * message, so the server's own code is not passed on.
 */
package app.util.kit

import app.base.BasicPresenter
import app.net.Result
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.BaseRetrofitBean
import retrofit2.Response

/**
 * Code 1 returns the body inside Result.success. Other codes, a null body and exceptions return a
 * -1 bean inside Result.failure.
 */
fun <T> executeRequest(request: () -> Response<BaseRetrofitBean<T>>): Result<BaseRetrofitBean<T>>? {
    try {
        val response = request()
        if (!response.isSuccessful) {
            Result.failure(
                BaseRetrofitBean<T>(
                    -1,
                    errorDesc = "请求失败,请重试!"
                )
            )
        }
        val body = response.body()
        if (null == body) {
            return Result.failure(
                BaseRetrofitBean<T>(
                    -1,
                    errorDesc = "请求失败,请重试!"
                )
            )
        } else {
            when (body.code) {
                // The logout code ends the session through the application's onSessionExpired and
                // leaves the when without returning.
                BasicPresenter.CODE_LOGOUT -> BasicApplication.getInstance().onSessionExpired()
                1 -> return Result.success(body)
                else -> return Result.failure(
                    BaseRetrofitBean<T>(
                        -1,
                        errorDesc = "请求失败,请重试!"
                    )
                )

            }
        }

        // Reached only after the logout code, so that case returns null.
        return null

    } catch (e: Exception) {
        // Any thrown exception maps to the same -1 "请求失败" bean instead of propagating.
        e.printStackTrace()
        return Result.failure(
            BaseRetrofitBean<T>(
                -1,
                errorDesc = "请求失败,请重试!"
            )
        )
    }
}
