package app.common.kit.ext

import android.content.Context
import androidx.annotation.ColorRes
import app.util.kit.showToastMessage as showContextToast

fun getResColor(ctx: Context, @ColorRes id: Int): Int {
    return app.util.kit.getColor(ctx, id)
}

fun isEmptyOrNullString(str: String?): Boolean {
    return app.util.kit.isEmptyOrNullString(str)
}

fun showToastMessage(ctx: Context, msg: String) {
    ctx.showContextToast(msg)
}
