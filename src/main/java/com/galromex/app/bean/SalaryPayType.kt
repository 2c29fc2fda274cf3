/*
 * Immutable option with a checked flag, code, name and number; itemType lets a multi-type list
 * adapter choose its layout.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SalaryPayType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : MultiItemEntity
