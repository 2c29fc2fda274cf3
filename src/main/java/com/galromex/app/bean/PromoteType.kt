/*
 * Immutable option holding a checked flag, code, name and number.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType fulfils MultiItemEntity for multi-type list adapters.
 */
data class PromoteType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : MultiItemEntity
