/*
 * Selectable domain entry: checked marks its selection state, and itemType picks its layout in a
 * multi-type adapter.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProfileDomainItem(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) :MultiItemEntity
