/*
 * Immutable holder pairing complaint and contact text with Promote entries.
 */
package com.galromex.app.bean

data class SliptBean (
    val complainInfo: String,
    val contactInfo: String,
    val promotes: List<Promote>
)
