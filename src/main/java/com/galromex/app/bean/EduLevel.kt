package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Equality covers all five fields, itemType and checked included.
 */
data class EduLevel(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : b
