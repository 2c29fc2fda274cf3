/*
 * An education level choice with the same fields as EduLevel but no itemType.
 */
package com.galromex.app.bean

data class EduLevelOption(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int
)
