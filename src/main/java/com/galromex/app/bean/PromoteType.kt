package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Equality covers all five properties, so items sharing a code but differing in checked or no are
 * not equal.
 */
data class PromoteType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : b
