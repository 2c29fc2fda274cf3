/*
 * Wraps ARouter navigation so that pages can be opened by route path, with an optional login gate.
 * The gate treats an empty or null userId from BasicApplication as logged out and sends the user
 * to the login route. The requested path is then dropped, not queued. Routes passes the login path
 * constant used by navigateToLogin.
 */
package app.common

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.ParameterForm
import app.util.common.AppLogger

object RouterUtils {
    @JvmStatic
    fun navigateWithForm(
        path: String, formData: ParameterForm
    ) {
        // ARouter serializes withObject values through its SerializationService, so one must be
        // registered. The target page reads the form under the key "param".
        ARouter.getInstance().build(
            path
        )
            .withObject(
                "param", formData
            )
            .navigation()
    }

    /**
     * 页面跳转；auth 为 true 时未登录则跳转登录页
     */
    @JvmStatic
    fun navigate(
        path: String,
        auth: Boolean = true
    ) {
        // This branch runs only when auth is true, its default, so only callers who pass auth =
        // false skip the login check.
        if (auth) {
            if (TextUtils.isEmpty(
                    BasicApplication.getInstance().userId
                )
            ) {
                navigateToLogin(
                )
            } else {
                ARouter.getInstance().build(
                    path
                ).navigation()
            }
        } else {
            // The application context is used here, so ARouter adds FLAG_ACTIVITY_NEW_TASK when it
            // starts the activity. The callback only logs each navigation stage and does not
            // change the outcome.
            ARouter.getInstance().build(
                path
            )
                .navigation(
                    BasicApplication.getInstance()
                        .getApplicationContext(), object : NavigationCallback {
                        override fun onArrival(
                            postcard: Postcard?
                        ) {
                            AppLogger.logMessage(
                                "RouterUtils:onArrival()"
                            )
                        }

                        override fun onFound(
                            postcard: Postcard?
                        ) {
                            AppLogger.logMessage(
                                "RouterUtils:onFound()"
                            )
                        }

                        override fun onInterrupt(
                            postcard: Postcard?
                        ) {
                            AppLogger.logMessage(
                                "RouterUtils:onInterrupt()"
                            )
                        }

                        override fun onLost(
                            postcard: Postcard?
                        ) {
                            AppLogger.logMessage(
                                "RouterUtils:onLost()"
                            )
                        }
                    })
        }
    }

    @JvmStatic
    fun navigateForResult(
        act: Activity,
        path: String,
        requestCode: Int,
        auth: Boolean = true
    ) {
        // When the user is logged out, login is opened without requestCode, so act gets no result
        // for that code from this call.
        if (auth) {

            if (TextUtils.isEmpty(
                    BasicApplication.getInstance().userId
                )
            ) {
                navigateToLogin(
                )
            } else {
                ARouter.getInstance().build(
                    path
                )
                    .navigation(
                        act, requestCode
                    )
            }
        } else {
            // With auth false, the page is opened for a result with no login check.
            ARouter.getInstance().build(
                path
            )
                .navigation(
                    act, requestCode
                )
        }
    }

    /**
     * 跳转登录页面
     */
    fun navigateToLogin(
    ) {
        // Navigates without an auth check or callback, so it cannot loop back through the gate.
        ARouter.getInstance().build(
            Routes.PagePaths.loginPath
        )
            .navigation()
    }
}
