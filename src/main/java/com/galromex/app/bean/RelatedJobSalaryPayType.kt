/*
 * Immutable option record with a checked flag, code, name and number.
 */
package com.galromex.app.bean

data class RelatedJobSalaryPayType(
   val checked: Boolean,
   val code: String,
   val name: String,
   val no: Int
)
