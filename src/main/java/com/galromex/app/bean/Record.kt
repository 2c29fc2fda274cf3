/*
 * Immutable pair of content text and creation date string.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType fulfils MultiItemEntity for multi-type lists.
 */
data class Record(
    val content: String,
    val createDate: String,
    override val itemType: Int
) : MultiItemEntity
