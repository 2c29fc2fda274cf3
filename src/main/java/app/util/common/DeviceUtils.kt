/*
 * Helpers for device identifiers, app version, dp conversion, clipboard, dates and launching other
 * apps. Only isFastClick keeps state: the time of the last accepted click. The identifier getters
 * return an empty string instead of null when a value is unavailable, and setDeviceHeaders checks
 * for that before adding each header.
 */
package app.util.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 设备、版本、剪贴板等工具
 */
object DeviceUtils {

    private const val FAST_CLICK_INTERVAL = 500L

    /**
     * Shared by every caller, so an accepted click on one view blocks clicks on any other view for
     * 500 ms.
     */
    private var lastClickTime = 0L

    /**
     * True when called again within 500 ms of the last accepted click.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        // elapsedRealtime does not follow changes to the wall clock, so adjusting the device time
        // does not skew the window.
        val now = SystemClock.elapsedRealtime()
        // A rejected click leaves lastClickTime alone. After an accepted click at 1000 ms, calls
        // at 1300 and 1450 are rejected and one at 1500 is accepted.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun dpToPx(ctx: Context, dp: Float): Float {
        // Not rounded: 5 dp at density 2.625 gives 13.125.
        return dp * ctx.resources.displayMetrics.density
    }

    @JvmStatic
    fun getVersionName(ctx: Context): String {
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getVersionCode(ctx: Context?): Int {
        // A null context yields 0 instead of throwing.
        ctx ?: return 0
        @Suppress("DEPRECATION")
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
    }

    @JvmStatic
    fun copyToClipboard(ctx: Context, text: String?) {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        // A new SimpleDateFormat is built per call, so no formatter instance is shared between
        // threads.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * IMEI; needs READ_PHONE_STATE and API < 29, otherwise "".
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getDeviceID(ctx: Context): String {
        return try {
            @Suppress("DEPRECATION")
            (ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(ctx: Context): String {
        return Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getWifiMacAddress(ctx: Context): String {
        val wifi = ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        @Suppress("DEPRECATION")
        return wifi?.connectionInfo?.macAddress ?: ""
    }

    /**
     * MAC of the wlan0 interface, "" when there is none.
     */
    @JvmStatic
    fun getMacAddress(ctx: Context): String {
        val nif = NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name.equals("wlan0", true) }
        val bytes = nif?.hardwareAddress ?: return ""
        // Each byte becomes two uppercase hex digits, so bytes 0x0A and 0xFF give 0A:FF.
        return bytes.joinToString(":") { String.format("%02X", it) }
    }

    /**
     * Whole days from [from] to [to] (milliseconds).
     */
    @JvmStatic
    fun daysBetween(from: Long, to: Long): Int {
        // toDays truncates toward zero: 36 hours gives 1, and a to before from gives a negative
        // count.
        return TimeUnit.MILLISECONDS.toDays(to - from).toInt()
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /**
     * "wx" opens WeChat, "qq" opens QQ; nothing happens when the app is not installed.
     */
    @JvmStatic
    fun openApp(ctx: Context, app: String) {
        // Any value other than wx, not only qq, selects the QQ package.
        val pkg = if (app == "wx") "com.tencent.mm" else "com.tencent.mobileqq"
        val intent = ctx.packageManager.getLaunchIntentForPackage(pkg) ?: return
        // NEW_TASK lets a non-Activity context, such as the application, start the launch intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
