/*
 * Routes the picture selector library's ImageEngine calls to ImageLoader's Glide helpers. GIF
 * requests go to loadGifImage, and the other handled calls go to the plain loadImage with its
 * shared cross-fade.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

class GlideImageEngine : ImageEngine {

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadGifImage(context, url, imageView);
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(context, url, imageView);
    }


    /**
     * Loads into imageView the same way as the three-argument overload; longImageView and callback
     * are not passed on.
     */
    override fun loadImage(context: Context, url: String,
                           imageView: ImageView,
                           longImageView: SubsamplingScaleImageView?,
                           callback: OnImageCompleteCallback?) {
        ImageLoader.loadImage(context, url, imageView);
    }

    /**
     * Folder covers and grid cells use the same untransformed load as full images, so no
     * centerCrop or resizing is added here.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(context, url, imageView);
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        ImageLoader.loadImage(context, url, imageView);
    }

}
