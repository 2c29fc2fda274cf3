/*
 * A gender list entry like Gender, but without the getGenderTxt display mapping.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GenderX(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : MultiItemEntity
