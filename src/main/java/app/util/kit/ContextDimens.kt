/*
 * Context helpers that convert between dp, sp and pixels using the display metrics, read screen
 * size, layout direction, colors and drawables, test connectivity, and attach device identifier
 * headers to the shared network manager. The conversions are independent of each other. Each one
 * multiplies or divides by the density, then adds 0.5 before truncating, which rounds positive
 * values to the nearest int.
 */
package app.util.kit

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.net.NetWorkManager
import app.util.common.DeviceUtils

//双精度DP值转PX值
fun Context.doubleDpToPx(value: Double): Int {
    // Example: 10.3 dp at density 3.0 is 30.9 + 0.5 = 31.4, truncated to 31.
    return (value * resources.displayMetrics.density + 0.5f).toInt()
}

//单精度DP值转PX值
fun Context.floatDpToPx(value: Float): Int {
    return (value * resources.displayMetrics.density + 0.5f).toInt()
}

//整型DP值转PX值
fun Context.intDpToPx(value: Int): Int {
    return (value * resources.displayMetrics.density + 0.5f).toInt()
}

//双精度PX值转DP值
fun Context.doublePxToDp(value: Double): Int {
    // Dividing instead: 100 px at density 2.75 gives 36.36 + 0.5, truncated to 36.
    return (value / resources.displayMetrics.density + 0.5f).toInt()
}

//单精度PX值转DP值
fun Context.floatPxToDp(value: Float): Int {
    return (value / resources.displayMetrics.density + 0.5f).toInt()
}

//整型PX值转DP值
fun Context.intPxToDp(value: Int): Int {
    return (value / resources.displayMetrics.density + 0.5f).toInt()
}

//双精度值转SP值
fun Context.doublePxToSp(value: Double): Int {
    // Uses scaledDensity, which also carries the user's font scale, so the result differs from the
    // dp conversion when text is enlarged.
    return (value / resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

//单精度值转SP值
fun Context.floatPxToSp(value: Float): Int {
    return (value / resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

//整型值转SP值
fun Context.intPxToSp(value: Int): Int {
    return (value / resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

//双精度值转PX值
fun Context.doubleSpToPx(value: Double): Int {
    return (value * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

//单精度值转PX值
fun Context.floatSpToPx(value: Float): Int {
    return (value * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

//整型值转PX值
fun Context.intSpToPx(value: Int): Int {
    return (value * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

//获取屏幕高度
fun Context.screenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

//获取屏幕宽度
fun screenWidth(ctx: Context): Int {
    return ctx.resources.displayMetrics.widthPixels
}

/**
 * Returns true as soon as any network reports CONNECTED; a network without info is passed over.
 * Any exception returns false.
 */
fun Context.isNetworkConnected(): Boolean {
    try {
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // allNetworks is read through a safe call, so a null array skips the loop and falls
            // through to false.
            allNetworks?.forEach {
                val state = getNetworkInfo(it)?.state
                if (state == NetworkInfo.State.CONNECTED) {
                    return true
                }
            }

        }
    } catch (e: Exception) {

    }
    return false
}

fun setDeviceHeaders(ctx: Context) = with(ctx) {
    // Below API 29 both the device ID and the Android ID are sent; from 29 on only the Android ID
    // is sent, each only when non-empty.
    if (Build.VERSION.SDK_INT < 29) {
        if (!TextUtils.isEmpty(DeviceUtils.getDeviceID(this))) {
            NetWorkManager.getInstance().addHeader("x-dev-imei", DeviceUtils.getDeviceID(this))
        }
        if (!TextUtils.isEmpty(DeviceUtils.getAndroidId(this))) {
            NetWorkManager.getInstance().addHeader("x-dev-androidid", DeviceUtils.getAndroidId(this))
        }
    } else {
        if (!TextUtils.isEmpty(DeviceUtils.getAndroidId(this))) {
            NetWorkManager.getInstance().addHeader("x-dev-androidid", DeviceUtils.getAndroidId(this))
        }
    }
    // The MAC header is handled after the branch, so it applies on every API level.
    if (!TextUtils.isEmpty(DeviceUtils.getWifiMacAddress(this))) {
        NetWorkManager.getInstance().addHeader("x-dev-mac", DeviceUtils.getMacAddress(this))
    }
}

/**
 * layoutDirection exists only from API 17, hence the annotation.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun Context.isRtl(): Boolean {
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * ContextCompat picks the platform call that fits the running API level.
 */
fun getColor(ctx: Context, @ColorRes id: Int): Int {
    return ContextCompat.getColor(ctx, id)
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}
