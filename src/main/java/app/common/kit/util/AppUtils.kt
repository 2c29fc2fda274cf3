package app.common.kit.util

import android.content.Context
import app.util.common.DeviceUtils

fun Context.copyToClipboard(text: String?) {
    DeviceUtils.copyToClipboard(this, text)
}

// "wx" 打开微信，"qq" 打开 QQ
fun Context.openApp(app: String) {
    DeviceUtils.openApp(this, app)
}
