package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * itemType overrides an inherited member and, being a constructor property, also affects equals.
 */
data class SalaryPayType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : b
