/*
 * Shows each SingleImageBean as a grid cell with an icon above its name, requesting a thumbnail
 * sized for how the icon is drawn. convert turns the constructor's gridSize into a pixel size
 * through calcIconSize, builds the thumbnail URL with that size and hands it to ImageLoader. The
 * name is set on every bind, while the icon is loaded only when the url is non-empty.
 */
package app.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.util.common.ImageUrlHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.club.study.hr.R
import com.galromex.app.bean.SingleImageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * 宫格名称图标适配器
 */
class GridNameIconAdapter(
    private val gridSize: Int // 图标宽度系数为 1 + (gridSize - 1) * 0.25
) : BaseQuickAdapter<SingleImageBean, BaseViewHolder>(R.layout.item_grid_name_icon) {

    override fun convert(holder: BaseViewHolder, item: SingleImageBean) {
        val imgIcon = holder.getView<ImageView>(R.id.img_icon)
        val txtName = holder.getView<TextView>(R.id.txt_name)

        // 设置图标
        if (!TextUtils.isEmpty(item.url)) {
            // The size is already in pixels, so the thumbnail is asked for at the size it is drawn
            // on screen.
            val iconSize = calcIconSize(imgIcon)
            val thumbnailUrl = ImageUrlHelper.buildThumbnailUrl(item.url, iconSize)
            ImageLoader.loadImage(imgIcon.context, thumbnailUrl, imgIcon)
        }

        // 设置名称
        txtName.text = item.name
    }

    /**
     * 根据gridSize计算图标尺寸
     * 系数为 1 + (gridSize - 1) * 0.25
     */
    private fun calcIconSize(imgIcon: ImageView): Int {
        val baseSize = 30 // 基础尺寸(dp)
        // A gridSize of 1 gives multiplier 1 in the general formula, so this early return matches
        // what the formula would compute.
        if (gridSize == 1) {
            return QMUIDisplayHelper.dp2px(imgIcon.context, baseSize )
        }

        // Worked values: gridSize 3 gives 45, and 4 gives 52.5, which is truncated to 52 before
        // dp2px. A gridSize of 0 shrinks the size to 22.
        val multiplier = 1 + (gridSize - 1) * 0.25
        // The dp value is truncated to an integer before conversion, so fractional dp are dropped
        // rather than rounded.
        return QMUIDisplayHelper.dp2px(imgIcon.context, (baseSize * multiplier).toInt())
    }
}
