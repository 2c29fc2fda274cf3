/*
 * Immutable option whose itemType tells a multi-type list adapter which layout to use.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SalaryType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : MultiItemEntity
