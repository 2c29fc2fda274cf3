/*
 * Has the same fields as ContactType but is a separate multi-item list entry type.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ContactTypeX(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : MultiItemEntity
