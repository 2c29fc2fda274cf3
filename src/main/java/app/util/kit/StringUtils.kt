/*
 * Treats null, empty, and the text null written as null, NULL or Null as empty strings.
 */
package app.util.kit

import android.text.TextUtils

/**
 * @Desc String扩展方法
 */
fun isEmptyOrNullString(str: String?): Boolean {
    if (str == null) return true

    return if (TextUtils.isEmpty(str)) {
        true
    } else "null" == str || "NULL" == str || "Null" == str
}

fun String?.isNullOrEmptyString(): Boolean {
    return if (this == null) {
        true
    } else isEmptyOrNullString(this)
}
