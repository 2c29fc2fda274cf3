/*
 * A selectable gender entry for a multi-item list.
 */
package com.galromex.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Gender(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : MultiItemEntity {
    /**
     * Returns "性别不限" when name equals "未设置", and otherwise returns name unchanged.
     */
    fun getGenderTxt(): String = if ("未设置" == name) "性别不限" else name
}
