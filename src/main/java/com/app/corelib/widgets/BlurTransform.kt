/*
 * Blurs in two box-blur passes: rows go into a scratch array, then columns go back into the pixel
 * array. The result is copied into a bitmap from Glide's pool. Radius and mode feed the disk cache
 * key, equals and hashCode alike, so Glide treats instances with equal values as one
 * transformation.
 */
package com.app.corelib.widgets

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that box-blurs the bitmap with the given radius (in pixels).
 */
class BlurTransform(private val radius: Float, private val mode: Mode) : BitmapTransformation() {

    enum class Mode { ALL }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        // The radius is truncated and kept at least 1, so 0 or 0.5 still blurs over a 3-pixel
        // window.
        val r = radius.toInt().coerceAtLeast(1)
        val pixels = IntArray(w * h)
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        blurPass(pixels, tmp, w, h, r, true)
        blurPass(tmp, pixels, w, h, r, false)
        // The output keeps the source size rather than outWidth and outHeight; a null config falls
        // back to ARGB_8888.
        val result = pool.get(w, h, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, w, 0, 0, w, h)
        return result
    }

    /** One running-sum box blur along rows (horizontal) or columns. */
    private fun blurPass(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            var a = 0; var red = 0; var g = 0; var b = 0
            // Out-of-range indices are clamped, so edge pixels repeat. With r = 2 at i = 0, the
            // first window reads pixel 0 three times, then pixels 1 and 2.
            fun idx(i: Int) = if (horizontal) line * w + i.coerceIn(0, len - 1) else i.coerceIn(0, len - 1) * w + line
            for (i in -r..r) {
                val c = src[idx(i)]
                a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            }
            val n = 2 * r + 1
            for (i in 0 until len) {
                // Writes the window average, then slides the window one step by adding pixel i+r+1
                // and removing pixel i-r.
                dst[idx(i)] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
                val add = src[idx(i + r + 1)]
                val sub = src[idx(i - r)]
                a += (add ushr 24) - (sub ushr 24)
                red += ((add shr 16) and 0xff) - ((sub shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((sub shr 8) and 0xff)
                b += (add and 0xff) - (sub and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.app.corelib.widgets.BlurTransform$radius$mode".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransform && other.radius == radius && other.mode == mode

    override fun hashCode(): Int = "com.app.corelib.widgets.BlurTransform$radius$mode".hashCode()
}
