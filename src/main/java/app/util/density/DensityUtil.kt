package app.util.density

import android.content.Context
import app.util.kit.intDpToPx

object DensityUtil {

    @JvmStatic
    fun dp2px(ctx: Context, dp: Int): Int {
        return ctx.intDpToPx(dp)
    }
}
