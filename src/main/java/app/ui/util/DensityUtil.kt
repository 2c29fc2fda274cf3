package app.ui.util

import android.content.Context

object DensityUtil {

    @JvmStatic
    fun dpToPx(ctx: Context, dp: Int): Int {
        return app.util.density.DensityUtil.dp2px(ctx, dp)
    }
}
