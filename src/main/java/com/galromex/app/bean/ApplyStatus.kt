/*
 * Application status entry whose itemType picks its row layout in multi-type lists.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ApplyStatus(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int) : MultiItemEntity
