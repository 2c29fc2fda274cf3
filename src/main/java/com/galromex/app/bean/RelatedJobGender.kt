/*
 * Immutable option record holding a checked flag, code, name and number.
 */
package com.galromex.app.bean

data class RelatedJobGender(
   val checked: Boolean,
   val code: String,
   val name: String,
   val no: Int
)
