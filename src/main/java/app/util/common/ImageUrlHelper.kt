/*
 * Builds a resized-image URL by appending an imageView2 query with quality, width and height.
 */
package app.util.common

object ImageUrlHelper {
    fun buildThumbnailUrl(originalUrl: String, width: Int = 120, height: Int = 120, quality: Int = 1): String {
        // With defaults, "a.jpg" becomes "a.jpg?imageView2/1/w/120/h/120".
        return "$originalUrl?imageView2/$quality/w/$width/h/$height"
    }
}
