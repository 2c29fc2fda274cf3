package app.util.kit

import android.content.Context
import app.util.common.MmkvStore
import com.app.corelib.base.BasicApplication
import com.umeng.analytics.MobclickAgent
import java.text.NumberFormat

/**
 * @path app.util.kit.AnalyticsUtilsKt
 * 友盟数据
 */

/**
 * 封装百分比显示计算
 */
fun calculatePercent(progress: Int, max: Int): Int {
    // The ratio is formatted to at most two decimals and then rounded to the nearest int. For
    // example, 1 of 3 gives "33.33", which becomes 33. The text is read back in the same locale's
    // format.
    val numberFormat: NumberFormat = NumberFormat.getInstance()
    numberFormat.maximumFractionDigits = 2
    val fProgress = progress.toFloat()
    val fMax = max.toFloat()
    val scale = numberFormat.format(fProgress / fMax * 100)
    log("scale:$scale")
    return Math.rint(numberFormat.parse(scale)!!.toDouble()).toInt()
}

fun isPolicyAgreed(): Boolean {
    return MmkvStore.getBoolean("agreePolicy")!!
}

fun Context.reportPaymentFinished(applyId: String, item: String) {
    // The amount is always reported as 10.
    val amount = 10
    val params: MutableMap<String, String> = HashMap()
    params["userid"] = BasicApplication.getInstance().userId
    params["orderid"] = applyId
    params["item"] = item
    params["amount"] = amount.toString()
    MobclickAgent.onEvent(this, "__finish_payment", params)

}
