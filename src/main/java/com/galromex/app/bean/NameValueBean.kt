/*
 * Holds a mutable pair of strings; data-class equality compares both name and value.
 */
package com.galromex.app.bean

data class NameValueBean(
    var name: String,
    var value: String
) {
}
