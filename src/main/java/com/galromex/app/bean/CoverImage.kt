/*
 * Describes a cover image; width and height stay mutable, and height defaults to 200.
 */
package com.galromex.app.bean

data class CoverImage(
    val mimeType: String = "",
    val coverImageId: String = "",
    val url: String = "",
    var width: Int = 0,
    var height: Int = 200
)
