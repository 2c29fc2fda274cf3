package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Equality covers every property, so a copy with checked flipped is not equal to the original;
 * itemType overrides a member of MultiItemEntity.
 */
data class PromoteOS(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : MultiItemEntity
