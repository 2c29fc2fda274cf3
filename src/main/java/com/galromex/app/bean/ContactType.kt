package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Equality includes checked, so a copy with selection toggled compares unequal.
 */
data class ContactType(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : b
