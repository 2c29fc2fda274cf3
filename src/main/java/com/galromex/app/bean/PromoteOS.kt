package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Equality covers every property, so a copy with checked flipped is not equal to the original;
 * itemType overrides a member of b.
 */
data class PromoteOS(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : b
