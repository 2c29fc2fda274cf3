/*
 * A selectable education level entry; itemType picks its row layout in a multi-item adapter.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EduLevel(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : MultiItemEntity
