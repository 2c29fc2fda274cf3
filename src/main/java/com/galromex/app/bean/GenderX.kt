package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * Mirrors Gender without getGenderTxt; never equal to a Gender instance.
 */
data class GenderX(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int,
) : b
