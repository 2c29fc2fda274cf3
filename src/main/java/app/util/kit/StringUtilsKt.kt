package app.util.kit

import android.text.TextUtils

/**
 * @Desc String扩展方法
 */
fun String?.isEmptyOrNullString(): Boolean {
    // Null, empty, and the text "null" in three casings all count as empty.
    if (this == null) return true

    return if (TextUtils.isEmpty(this)) {
        true
    } else "null" == this || "NULL" == this || "Null" == this
}

fun String?.isNullOrEmptyString(): Boolean {
    return if (this == null) {
        true
    } else isEmptyOrNullString()
}
