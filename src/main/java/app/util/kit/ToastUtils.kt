/*
 * Shows long toasts from a resource ID or text; showAppToast uses the application instance, so it
 * needs no caller context.
 */
package app.util.kit

import android.content.Context
import android.widget.Toast
import com.app.corelib.base.BasicApplication

fun Context.showToast(resId: Int) {
    Toast.makeText(this, getString(resId), Toast.LENGTH_LONG).show()
}

fun Context.showToastMessage(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

//向全局Application发消息
fun showAppToast(msg: String) {
    Toast.makeText(
        BasicApplication.getInstance(), msg,
        Toast.LENGTH_LONG
    ).show()
}
