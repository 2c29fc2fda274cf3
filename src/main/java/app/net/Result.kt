/*
 * Sealed success/failure wrapper whose two variants each carry a payload of the same type, built
 * through the companion factories.
 */
package app.net

// 接收服务器返回的数据
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Failure<out T>(val data: T) : Result<T>()

    companion object {

        fun <T> success(value: T): Result<T> {

            return Success(value)
        }

        fun <T> failure(value: T): Result<T> {

            return Failure(value)
        }
    }
}
