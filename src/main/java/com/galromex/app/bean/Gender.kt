package com.galromex.app.bean

import e.i.a.c.a.a0.b

data class Gender(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : b {
    /**
     * Only an exact match of the not-set name is relabelled; other names, empty included, pass
     * through.
     */
    fun getGenderTxt(): String = if ("未设置" == name) "性别不限" else name
}
