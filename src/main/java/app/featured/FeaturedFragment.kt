/*
 * Shows a featured list with a weekly rank strip in its header, and can add a title row and a
 * two-column banner grid after the list items. Loading runs as a chain: loadData calls
 * loadContent, which fetches the rank items and then calls loadHeader. loadHeader fetches banners
 * into bannerList, and only then does requestData(true) fetch the main list. Because weekRankList
 * and bannerList are filled before the list request, bindData and bindItem read the fresh banners
 * when the list arrives. The rank strip draws into the layout captured in onHeaderInflated, so
 * that header must be inflated before refreshWeekRank can show anything.
 */
package app.featured

import app.common.ApiService
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BasicListFragment
import app.databinding.ItemGirdListBinding
import app.databinding.ItemListTitleBinding
import app.databinding.ItemSingleImageBinding
import app.decor.GridSpacingDecoration
import app.home.adapter.SingleImageAdapter
import app.image.ImageLoader
import app.net.ResultListener
import app.util.common.DeviceUtils
import app.util.common.ImageUrlHelper
import app.util.kit.intDpToPx
import app.widget.ItemSpacingDecoration
import com.app.corelib.base.BaseListHolder
import com.club.study.hr.R
import com.galromex.app.activity.ProductActivity
import com.galromex.app.bean.Promote
import com.galromex.app.bean.SingleImageBean
import com.galromex.app.config.App
import com.galromex.app.widgets.LayoutWeekRank

class FeaturedFragment : BasicListFragment<Promote>() {

    /**
     * Set in onHeaderInflated; while it is null, refreshWeekRank draws nothing.
     */
    private var weekRankLayout: LinearLayout? = null
    private val repository = App.getInstance().appRequest
    /**
     * Banners from the header request, replaced on each success; bindData and the grid row in
     * bindItem read it.
     */
    private val bannerList= arrayListOf<Promote>()
    /**
     * Rank entries from the top promotes request, replaced on each success and drawn by
     * refreshWeekRank.
     */
    private val weekRankList= arrayListOf<Promote>()

    /**
     * Both outcomes call requestData(true), so the chain always reaches the list request; a
     * successful empty result leaves bannerList empty, which later drops the title and grid rows.
     */
    private fun loadHeader(){
        requireCurActivity().subscribeRequest(
            flow = repository.fetchPromoteList(ApiService.ApiPaths.defaultHeaderPath),
            listener = object : ResultListener<List<Promote>> {
                override fun onSuccess(result: List<Promote>) {
                    if (bannerList.isNotEmpty()){
                        bannerList.clear()
                    }
                    if (result.isNotEmpty()){
                        bannerList.addAll(result)
                    }
                    // Runs only after bannerList is refilled, so the list bound next sees this
                    // request's banners.
                    requestData(true)
                }

                // A failed header request still loads the list, with the banners it had.
                override fun onError(message: String) {
                    super.onError(message)
                    requestData(true)
                }
            }
        )
    }

    /**
     * The rank request always runs before the header request, whether it succeeds or fails. The
     * list request starts once the header request ends.
     */
    private fun loadContent() {
        if (hasWeekRank()) {
            requireCurActivity().subscribeRequest(
                flow = repository.getDefaultTopPromotes(),
                listener = object : ResultListener<List<Promote>> {
                    override fun onSuccess(result: List<Promote>) {
                        if (weekRankList.isNotEmpty()) {
                            weekRankList.clear()
                        }
                        if (result.isNotEmpty()) {
                            weekRankList.addAll(result)
                        }
                        refreshWeekRank()
                        loadHeader()
                    }

                    override fun onError(message: String) {
                        super.onError(message)
                        loadHeader()
                    }

                }
            )
        }else{
            loadHeader()
        }
    }

    /**
     * Rebuilds the rank strip from weekRankList on the UI thread because it changes views. Each
     * entry becomes one full-width LayoutWeekRank, 110 dp tall, bound with its index; tapping it
     * opens that promote with false as the second argument.
     */
    private fun refreshWeekRank() {
        requireActivity().runOnUiThread {
            weekRankLayout?.apply {
                visibility = View.VISIBLE
                if (visibility == View.VISIBLE && childCount > 0) {
                    // Old rank views are removed first so that a second load does not stack a new
                    // set under the old one.
                    removeAllViews() // 清除旧视图
                }
                visibility = View.VISIBLE
                // 添加新视图
                weekRankList.forEachIndexed { index, item ->
                    // 创建自定义View
                    val rankItemView = LayoutWeekRank(requireContext())
                    rankItemView.bindItem(index,item)
                    rankItemView.setOnClickListener {
                        (requireCurActivity() as ProductActivity).openPromote(item, false)
                    }
                    addView(
                        rankItemView,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        DeviceUtils.dpToPx(requireContext(), 110f).toInt()
                    )
                }
            }
        }
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        // 设置标题
        val txtTitle = getString(R.string.tab_featured)
        setTitle(txtTitle)
    }

    /**
     * Opens the tapped list promote; the cast requires the host activity to be a ProductActivity.
     */
    override fun onItemClick(view: View, itemBean: Promote, position: Int) {
        super.onItemClick(view, itemBean, position)
        (requireCurActivity() as ProductActivity).openPromote(itemBean)
    }

    /**
     * Adds a grid spacing decoration to the list view as a side effect and reports the divider
     * itself as off.
     */
    override fun isDividerEnabled(): Boolean {
        baseListView.addItemDecoration(GridSpacingDecoration(10, 10))
        return false
    }

    override fun isPagedResponse(): Boolean {
        return false
    }

    /**
     * An empty list returns early, so neither items nor banner rows are bound. Otherwise the
     * banner rows go after the list items: 5 promotes with 3 banners give 7 entries (the 5
     * promotes, a type 1 title, a type 2 grid), and with no banners just the 5.
     */
    override fun bindData(requestFirstPage: Boolean, listBean: List<Promote>) {
        if (listBean.isEmpty()) return
        val datas = arrayListOf<Promote>()
        datas.addAll(listBean)
        if (bannerList.size > 0) {
            datas.add(Promote(itemType = 1))
            datas.add(Promote(itemType = 2))
        }
        super.bindData(requestFirstPage, datas)
    }

    /**
     * Ignores requestFirstPage and always reruns the whole rank, header and list chain.
     */
    override fun loadData(requestFirstPage: Boolean) {
        loadContent()
    }

    /**
     * itemType selects the row: 0 is a list promote shown as a 120 dp rounded poster with 12 dp
     * side margins, 1 is the title row, 2 is the banner grid.
     */
    override fun bindItem(holder: BaseListHolder, item: Promote) {
        when (item.itemType) {
            0 -> { // 海报图片
                val binding = holder.getBinding<ItemSingleImageBinding>()
                binding?.let {
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        requireContext().intDpToPx(120)
                    )
                    params.setMargins(requireContext().intDpToPx(12), 0, requireContext().intDpToPx(12), 0)
                    binding.imgHeader.layoutParams = params
                    if (!TextUtils.isEmpty(item.coverImageUrl())) {
                        // Requests a 300 by 120 thumbnail of the cover, the same wide shape as the
                        // poster.
                        ImageUrlHelper.buildThumbnailUrl(
                            originalUrl = item.coverImageUrl(),
                            width = 300,
                            height = 120,
                            quality = 1
                        ).let {
                            ImageLoader.loadRoundedImage(
                                context = binding.imgHeader.context,
                                url = it,
                                imageView = binding.imgHeader
                            )
                        }
                    }
                }
            }

            1 -> { // 标题 小编推荐
                val binding = holder.getBinding<ItemListTitleBinding>()
                binding?.titleText?.setText("小编推荐") // 设置标题
            }

            2 -> {
                val binding = holder.getBinding<ItemGirdListBinding>()
                binding?.let {
                    // A new two-column layout manager is set each time this row is bound.
                    binding.listGrid.setLayoutManager(GridLayoutManager(requireContext(),2))
                    // A row bound again keeps its one spacing decoration.
                    if (binding.listGrid.itemDecorationCount == 0) {
                        binding.listGrid.addItemDecoration(ItemSpacingDecoration(15, 2))
                    }
                    val adapter=SingleImageAdapter()
                    val banners=arrayListOf<SingleImageBean>()
                    // One SingleImageBean per banner, kept in bannerList order, so a grid position
                    // is also an index into bannerList.
                    bannerList.forEachIndexed { i, promote ->
                        banners.add(SingleImageBean(url = promote.coverImageUrl()))
                    }
                    adapter.setList(banners)
                    binding.listGrid.adapter=adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        if (bannerList.isEmpty()) return@setOnItemClickListener
                        (requireCurActivity() as ProductActivity).openPromote(bannerList[position])
                    }
                }
            }
        }
    }

    /**
     * A single header layout; onHeaderInflated receives its view.
     */
    override fun getHeaderLayouts(): Array<Int> {
        return arrayOf(R.layout.item_featured_top_view)
    }

    override fun getDividerDrawable(): Drawable {
        return ContextCompat.getDrawable(requireContext(), R.drawable.drawable_item_decoration_white)!!
    }

    /**
     * Listed in the same order as the itemType cases 0, 1 and 2 in bindItem.
     */
    override fun getItemLayouts(): Array<Int> {
        return arrayOf(R.layout.item_single_image,R.layout.item_list_title,R.layout.item_gird_list)
    }

    /**
     * Captures the rank container from the header so refreshWeekRank can fill it.
     */
    override fun onHeaderInflated(index: Int, headerView: View) {
        if (hasWeekRank()) {
            weekRankLayout = headerView.findViewById(R.id.layoutWeekRank)
        }
    }

    /**
     * Fixed to true, so loadContent always requests the rank and the header always captures its
     * layout.
     */
    private fun hasWeekRank():Boolean = true

    /**
     * Empty, so lazy showing of the page starts no request of its own.
     */
    override fun onLazyLoad() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_feature
    }

    /**
     * Paging and load-more are both off, matching the single non-paged list request.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getItemClass(): Class<Promote> {
        return Promote::class.java
    }

    /**
     * Main list endpoint path, separate from the header path that loadHeader requests.
     */
    override fun getApiUrl(): String {
        return ApiService.ApiPaths.defaultListPath
    }
}
