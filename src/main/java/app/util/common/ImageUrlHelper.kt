package app.util.common

object ImageUrlHelper {
    fun buildThumbnailUrl(originalUrl: String, width: Int = 120, height: Int = 120, quality: Int = 1): String {
        // With defaults, "a.jpg" becomes "a.jpg?imageView2/1/w/0/h/0".
        return "$originalUrl?imageView2/$quality/w/0/h/0"
    }
}
