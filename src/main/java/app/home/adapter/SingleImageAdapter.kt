/*
 * Binds each SingleImageBean to one image view as a rounded thumbnail. The thumbnail is requested
 * through ImageUrlHelper with fixed arguments 180, 120 and 0, whatever size the view has.
 */
package app.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import app.image.ImageLoader
import app.util.common.ImageUrlHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.club.study.hr.R
import com.galromex.app.bean.SingleImageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide

class SingleImageAdapter : BaseQuickAdapter<SingleImageBean, BaseViewHolder>(R.layout.item_single_image) {
    override fun convert(holder: BaseViewHolder, item: SingleImageBean) {
        val imgHeader = holder.getView<ImageView>(R.id.img_header)
        // A null or empty url skips loading and clears what a recycled view showed before.
        if (!TextUtils.isEmpty(item.url)) {
            ImageLoader.loadRoundedImage(imgHeader.context, ImageUrlHelper.buildThumbnailUrl(item.url, 180, 120, 0), imgHeader)
        } else {
            // Clearing through Glide also stops any load still in progress for this view.
            Glide.with(imgHeader).clear(imgHeader)
        }
    }
}
