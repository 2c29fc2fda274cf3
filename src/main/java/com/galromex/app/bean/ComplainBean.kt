package com.galromex.app.bean

/**
 * DESC:投诉
 */
data class ComplainBean(
    val copyContent: String,
    val promptContent: String
)
