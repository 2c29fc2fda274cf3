/*
 * A gender choice with Gender's fields but no itemType for adapter layouts.
 */
package com.galromex.app.bean

data class GenderOption(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int
)
