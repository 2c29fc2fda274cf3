/*
 * Static Glide helpers, callable from Java through @JvmStatic, that load a URL or file into an
 * ImageView. Each helper combines a placeholder, a transformation and a cross-fade in its own way.
 * Every request is built on GlideApp bound to a Context or a Fragment, so Glide ties the load to
 * that host's lifecycle. All URL loaders share the CROSS_FADE_DURATION fade; only loadFileImage
 * skips it.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.app.corelib.widgets.BlurTransform
import com.club.study.hr.R
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

object ImageLoader {

    /**
     * Cross-fade length in milliseconds, shared by every URL loader below.
     */
    private const val CROSS_FADE_DURATION = 100


    /**
     * Plain URL load with the shared fade and no placeholder or transformation.
     */
    @JvmStatic
    fun loadImage(ctx: Context, url: String, img: ImageView) {
        GlideApp.with(ctx).load(url).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(img)
    }

    /**
     * The placeholder drawable resource shows in img until the load completes.
     */
    @JvmStatic
    fun loadImageWithPlaceholder(ctx: Context, url: String, img: ImageView, placeholder: Int) {
        GlideApp.with(ctx).load(url).placeholder(placeholder).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(img)
    }

    /**
     * Binding to the fragment rather than a Context lets Glide pause or clear the load along with
     * the fragment's lifecycle.
     */
    @JvmStatic
    fun loadFragmentImage(fragment: Fragment, url: String, img: ImageView) {
        GlideApp.with(fragment).load(url).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(img)

    }


    /**
     * Fragment-bound like loadFragmentImage, with the placeholder resource shown until the image
     * arrives.
     */
    @JvmStatic
    fun loadFragmentImageWithPlaceholder(fragment: Fragment, url: String, img: ImageView, placeholder: Int) {
        GlideApp.with(fragment)
                .load(url)
                .placeholder(placeholder)
                .transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(img)
    }


    /**
     * Unlike the URL loaders, this path does not apply CROSS_FADE_DURATION.
     */
    @JvmStatic
    fun loadFileImage(ctx: Context, file: File, img: ImageView) {
        // asBitmap decodes to a single Bitmap, so an animated file shows only its first frame.
        GlideApp.with(ctx)
                .asBitmap()
                .load(file).into(img)
    }


    @JvmStatic
    fun loadGifImage(ctx: Context, url: String, img: ImageView) {
        // asGif decodes the source as an animated GIF rather than a static drawable.
        GlideApp.with(ctx).asGif().load(url).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(img)
    }

    /**
     * Loads as a drawable like loadImage, adding centerCrop so the image fills img and the
     * overflow is trimmed.
     */
    @JvmStatic
    fun loadBitmapImage(ctx: Context, url: String, img: ImageView) {

        GlideApp.with(ctx).load(url).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).centerCrop().into(img)
    }

    @JvmStatic
    fun loadAvatarImage(ctx: Context, url: String, img: ImageView) {
        // The round default avatar shows while loading, and circleCropTransform crops the result
        // to a circle.
        GlideApp.with(ctx).load(url).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION))
                .placeholder(R.mipmap.avatar_default_round).apply(RequestOptions.circleCropTransform()).into(img)
    }


    @JvmStatic
    fun loadRoundedImage(context: Context, url: String, imageView: ImageView, radius: Float = 18f) {
        // CenterCrop runs before rounding, so the corners are cut on the cropped image. The radius
        // is truncated, so 18.7f becomes 18 pixels, and the 0 margin puts the rounding right at
        // the edge.
        val transform = MultiTransformation(CenterCrop(),
                RoundedCornersTransformation(radius.toInt(), 0,RoundedCornersTransformation.CornerType.ALL));

        // bitmapTransform applies the crop-then-round pair as this request's transformation.
        GlideApp.with(context).load(url)
                .apply( RequestOptions.bitmapTransform(transform))
                .transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(imageView);
    }


    /**
     * The radius goes straight into BlurTransform with Mode.ALL; 18 is used when omitted.
     */
    @JvmStatic
    fun loadBlurImage(ctx: Context, url: String, img: ImageView, radius: Float = 18f) {
        //设置blur
        GlideApp.with(ctx).load(url).transform(BlurTransform(radius, BlurTransform.Mode.ALL)).transition(DrawableTransitionOptions().crossFade(CROSS_FADE_DURATION)).into(img)
    }
}
