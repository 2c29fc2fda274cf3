package com.basekit.core.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import app.util.kit.loadRoundedImage as loadContextRoundedImage

fun getColor(ctx: Context, @ColorRes id: Int): Int {
    return app.util.kit.getColor(ctx, id)
}

fun isEmptyOrNullString(str: String?): Boolean {
    return app.util.kit.isEmptyOrNullString(str)
}

fun loadRoundedImage(ctx: Context, img: ImageView, url: String, roundRadius: Float) {
    ctx.loadContextRoundedImage(img, url, roundRadius)
}
