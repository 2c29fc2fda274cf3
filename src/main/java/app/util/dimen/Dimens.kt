package app.util.dimen

import android.view.View
import app.util.kit.intSpToPx

// 整型SP值转PX值（以 View 的 context 计算）
fun View.sp(value: Int): Int {
    return context.intSpToPx(value)
}
