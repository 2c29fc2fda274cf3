package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Field-for-field twin of ContactType; data-class equality never matches across the two.
 */
data class ContactTypeX(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : b
