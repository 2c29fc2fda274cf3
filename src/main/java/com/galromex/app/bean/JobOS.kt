package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType overrides the member required by MultiItemEntity; the fields match JobType.
 */
data class JobOS(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : MultiItemEntity
