package com.galromex.app.bean

/**
 * One body image of a job: its url and pixel size (used for the aspect ratio).
 */
data class ImagesBean(
    val url: String,
    val width: Int,
    val height: Int
)
