package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Selectable status item; itemType picks its view type in a multi-type list.
 */
data class ValidStatus (
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
): MultiItemEntity
