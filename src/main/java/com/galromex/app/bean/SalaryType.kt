package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Two instances that differ only in itemType are not equal.
 */
data class SalaryType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : b
