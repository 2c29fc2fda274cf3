/*
 * A selectable contact type option whose itemType tells a multi-item list adapter which layout to
 * use.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ContactType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : MultiItemEntity
