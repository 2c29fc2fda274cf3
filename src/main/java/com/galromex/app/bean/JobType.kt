/*
 * Same fields as JobOS; itemType selects its multi-type list layout.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class JobType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : MultiItemEntity
