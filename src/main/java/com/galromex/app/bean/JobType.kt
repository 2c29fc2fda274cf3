package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * checked is part of equality, so a copy with checked flipped is unequal.
 */
data class JobType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : b
