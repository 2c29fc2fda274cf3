/*
 * View callbacks for presenters; all but showToast and startPage default to doing nothing.
 */
package app.base

import android.content.Intent

interface BaseView {

    fun showLoading() {}

    fun hideLoading() {}

    fun onLogout() {}

    fun showToast(msg: String)

    fun onFinish(){}
    fun startPage(name: String, bundle: Intent)
}
