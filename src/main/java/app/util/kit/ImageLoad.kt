/*
 * Thin image-loading entry points over ImageLoader; loadImageWithMode also builds a resized URL
 * from an ImageModeBean and picks rounded or plain loading by its radius.
 */
package app.util.kit

import android.content.Context
import android.widget.ImageView
import app.image.ImageLoader
import com.app.corelib.bean.ImageModeBean

//通用图片加载
fun Context.loadImage(img: ImageView, url: String) {
    ImageLoader.loadImage(this, url, img)
}

//加载圆角图片
fun Context.loadRoundedImage(img: ImageView, url: String, roundRadius: Float) {
    ImageLoader.loadRoundedImage(this, url, img, roundRadius)
}

//加载后台提供的各种模式图片
fun ImageView.loadImageWithMode(bean: ImageModeBean) {
    // Example: url a, mode 1, w 200, h 0 gives a?imageView2/1/w/200; the height part is appended
    // only when h is positive.
    val modeUrl = StringBuilder().apply {
        append(bean.url)
            .append("?imageView2/")
            .append(bean.mode)
            .append("/w/")
            .append(bean.w)
        if (bean.h > 0) {
            append("/h/").append(bean.h)
        }
    }.toString()
    if (bean.radius > 0) {//显示圆角图片
        log("loadImageMode:url->$modeUrl")
        ImageLoader.loadRoundedImage(this.context, modeUrl, this,bean.radius)
    } else {
        log("loadImageMode:url->$modeUrl")
        ImageLoader.loadImage(this.context, modeUrl, this)
    }
}
