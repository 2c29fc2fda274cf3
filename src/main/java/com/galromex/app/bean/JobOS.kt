package com.galromex.app.bean

import e.i.a.c.a.a0.b

/**
 * itemType overrides the member required by b; the fields match JobType.
 */
data class JobOS(
    val checked: Boolean,
    val code: String,
    val name: String,
    val no: Int,
    override val itemType: Int
) : b
