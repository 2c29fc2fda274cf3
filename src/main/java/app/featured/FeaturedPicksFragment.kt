/*
 * Shows promotes in a two-column staggered grid, with each card sized from its cover image's
 * proportions. createLayoutManager sets up the grid, isDividerEnabled adds the spacing between
 * cards, and bindItem sizes and fills each card. Tapping a card opens its promote in the
 * ProductActivity host. Load-more is on while paging is off.
 */
package app.featured

import app.common.ApiService
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BasicListFragment
import app.databinding.StaggeredGridItemBinding
import app.decor.StaggeredSpacingDecoration
import app.home.adapter.SingleImageAdapter
import app.util.kit.calculatePercent
import app.util.kit.intDpToPx
import app.util.kit.loadImageWithMode
import app.util.kit.log
import app.util.kit.screenWidth
import com.app.corelib.base.BaseListHolder
import com.bumptech.glide.Glide
import com.app.corelib.bean.ImageModeBean
import com.club.study.hr.R
import com.galromex.app.activity.ProductActivity
import com.galromex.app.bean.Promote
import com.galromex.app.config.App
import kotlin.math.floor

class FeaturedPicksFragment : BasicListFragment<Promote>() {

    private var adapter2: SingleImageAdapter? = null
    private val repository = App.getInstance().appRequest
    private val items2 = arrayListOf<Promote>()

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        setTitle("精品推荐")
    }

    /**
     * Adds staggered spacing of 10f for 2 columns to the list view as a side effect and reports
     * the divider itself as off.
     */
    override fun isDividerEnabled(): Boolean {
        baseListView.addItemDecoration(
            StaggeredSpacingDecoration(
                requireContext(),
                10f,
                2
            )
        )
        return false
    }

    override fun onItemClick(view: View, itemBean: Promote, position: Int) {
        super.onItemClick(view, itemBean, position)
        (requireCurActivity() as ProductActivity).openPromote(itemBean)
    }

    /**
     * Each card is half the screen width less 15 dp, and its height follows the cover's
     * proportions. For example, a 1080 px screen at density 3 gives w = 540 − 45 = 495. Every item
     * must carry a coverImage, since it is read with !!.
     */
    override fun bindItem(holder: BaseListHolder, item: Promote) {
        holder.getBinding<StaggeredGridItemBinding>()?.apply {
            val halfScreenWidth = screenWidth(imgCover.context) / 2
            val w = halfScreenWidth - imgCover.context.intDpToPx(15)

            // 计算原始图片的宽高比例
            val whScale = calculatePercent(item.coverImage!!.width, item.coverImage!!.height)
            // whScale is treated as a percentage, so this scales w by the height-to-width ratio
            // and rounds down. For example, w = 525 with whScale = 75 gives a height of 700.
            val itemHeight = floor((w / whScale * 100).toDouble()).toInt()

            // Logs the inputs and the result of the size computation on each bind.
            log("w->$w  coverImage!!.width->${item.coverImage!!.width}  coverImage!!.height->${item.coverImage!!.height}  whScale->$whScale  itemHeight->$itemHeight")
            // Width and height are set before the image loads, so the card has its final size
            // while loading.
            imgCover.setLayoutParams(ConstraintLayout.LayoutParams(w, itemHeight))
            if (!TextUtils.isEmpty(item.coverImageUrl()))
            // Loads the cover with mode 2 and the card width w.
            imgCover.loadImageWithMode(
                ImageModeBean(item.coverImageUrl(), 2, w)
            )
            // A recycled card without a cover does not keep the picture of another item.
            else Glide.with(imgCover).clear(imgCover)
            txtTitle.text = item.title
            txtTip.text = item.subtitle
        }
    }

    override fun getDividerDrawable(): Drawable {
        return ContextCompat.getDrawable(requireContext(), R.drawable.drawable_item_decoration_white)!!
    }

    override fun getItemLayouts(): Array<Int> {
        return arrayOf(R.layout.item_staggered_grid)
    }

    /**
     * Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items between spans to
     * close gaps. setHasFixedSize tells the list view that its own size does not depend on the
     * adapter contents.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val sglm=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        sglm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        baseListView.setHasFixedSize(true)
        return sglm
    }

    /**
     * Empty, so lazy showing of the page starts no request here.
     */
    override fun onLazyLoad() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_feature
    }

    /**
     * Paging is off while load-more is on; the base list receives both flags as they stand.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun getItemClass(): Class<Promote> {
        return Promote::class.java
    }

    /**
     * Endpoint path for the selected promotes list.
     */
    override fun getApiUrl(): String {
        return ApiService.ApiPaths.promoteSelectedPagePath
    }

}
