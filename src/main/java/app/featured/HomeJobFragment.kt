/*
 * Shows a home screen that puts a promotion banner and a promotion grid above a paged job list,
 * and mixes split-ad rows into that list. A refresh runs three requests in a row: loadHome fills
 * or drops the two headers, then loadSplitAds refreshes the ad pool, then requestData(true) loads
 * the list. Each step goes on to the next whether it succeeds or fails. onDataReceived puts an ad
 * row after every five jobs, and bindItem, getItemLayouts and onItemClick tell job rows from ad
 * rows by itemType. onHeaderInflated must run before the header data comes back, because it
 * supplies the banner and grid views that loadHome fills.
 */
package app.featured

import app.common.Routes
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BasicListFragment
import app.base.ResultCodes
import app.callback.MediaListener
import app.common.ApiService
import app.common.RouterUtils
import app.databinding.FragmentHomeBinding
import app.databinding.ItemHomeSearchBinding
import app.databinding.ItemSingleImageBinding
import app.decor.GridSpacingDecoration
import app.home.adapter.GridNameIconAdapter
import app.image.ImageLoader
import app.net.ResultListener
import app.util.common.AppLogger
import app.util.common.ImageUrlHelper
import com.app.corelib.widgets.BannerManager
import androidx.core.content.ContextCompat
import com.app.corelib.base.BaseListHolder
import com.app.corelib.bean.BannerBean
import com.app.corelib.bean.ParameterForm
import com.club.study.hr.R
import com.galromex.app.activity.ProductActivity
import com.galromex.app.bean.HomeBean
import com.galromex.app.bean.JobInfoBean
import com.galromex.app.bean.Promote
import com.galromex.app.bean.SingleImageBean
import com.galromex.app.bean.SliptBean
import com.galromex.app.bean.UserInfoBean
import com.galromex.app.config.App
import com.youth.banner.Banner
import com.bumptech.glide.Glide

class HomeJobFragment : BasicListFragment<JobInfoBean>() {
    private lateinit var binding: FragmentHomeBinding

    private var banner: Banner? = null
    private var gridRecyclerView: RecyclerView? = null
    private var bannerView: View? = null
    private var gridView: View? = null
    private var gridAdapter: GridNameIconAdapter? = null

    /**
     * Overwritten with the app's current city each time getExtraParams builds a request.
     */
    private var location = "北京"

    /**
     * Pool of ads that onDataReceived draws from, in order; it stays as it was when a response
     * brings no promotes.
     */
    private var splitPromotes = arrayListOf<Promote>()

    private val api: ApiService = App.getInstance().appRequest
    private var userInfo: UserInfoBean? = App.getInstance().userInfo


    /**
     * Second step of a refresh, and always ends by starting the list request, so the list's ad
     * insertion sees whatever pool is current by then.
     */
    private fun loadSplitAds() {
        curActivity.subscribeRequest(api.splitPromote, object : ResultListener<SliptBean> {
            override fun onSuccess(result: SliptBean) {
                if(!TextUtils.isEmpty(result.toString()) && result.promotes.isNotEmpty()){
                    // The pool is replaced, not added to, so repeated refreshes don't pile up
                    // duplicate ads.
                    if(splitPromotes.isNotEmpty()){
                        splitPromotes.clear()
                    }
                    splitPromotes.addAll(result.promotes)
                    AppLogger.logTaggedMessage("dev","插屏广告数量:"+splitPromotes.size)
                }
                requestData(true)
            }

            // Without fresh ads the list still loads, with the ads it had.
            override fun onError(e: String) {
                requestData(true)
            }
        })
    }

    /**
     * Requires the host activity to be a ProductActivity; any other host throws ClassCastException
     * here.
     */
    private fun openPromoteDetail(promote: Promote) {
        (curActivity as ProductActivity).openPromote(promote)
    }

    /**
     * First step of a refresh: a header without data is removed from the list adapter rather than
     * left empty.
     */
    private fun loadHome() {
        curActivity.subscribeRequest(api.homeHeader, object : ResultListener<HomeBean> {
            override fun onSuccess(result: HomeBean) {
                // Started before the headers are updated, so the list request runs no matter how
                // the header data turns out.
                loadSplitAds()
                if (result.topPromotes.isNullOrEmpty()) {
                    if (bannerView != null) {
                        adapter.removeHeaderView(bannerView!!)
                    }
                } else {
                    // Stays null until onHeaderInflated has seen header 0; until then the banner
                    // data is dropped.
                    if (banner != null) {
                        BannerManager.instanceLazy.setup(
                            banner!!,
                            result.topPromotes.map {
                                BannerBean(
                                    it.coverImageUrl(),
                                    it.promoteId
                                )
                            },
                            listener = object : MediaListener {
                                // The banner position indexes topPromotes directly, because the
                                // BannerBean list is mapped from it in the same order.
                                override fun onProgress(position: Int) {
                                    openPromoteDetail(result.topPromotes[position])
                                }
                            })
                    }
                }

                if (result.bottomPromotes.isNullOrEmpty()) {
                    if (gridView != null) {
                        adapter.removeHeaderView(gridView!!)
                    }
                } else {
                    if (result.bottomPromotes.isNotEmpty()) {
                        showGridList(result.bottomPromotes)
                    }
                }
            }

            // A failed header request still goes on to the split ads and the list.
            override fun onError(e: String) {
                loadSplitAds()
            }
        })
    }

    /**
     * Fills the header grid: the adapter and layout manager are set up only the first time, and
     * later calls just swap the data.
     */
    private fun showGridList(list: List<Promote>) {
        if (gridRecyclerView != null) {
            var images: List<SingleImageBean> = list.map {
                SingleImageBean(
                    it.coverImageUrl(),
                    name = it.title
                )
            }


            if (gridAdapter == null) {
                AppLogger.logMessage("返回list.size:" + images.size)
                gridAdapter = GridNameIconAdapter(images.size)
                // Columns equal the item count up to a cap of four: 2 promotes give 2 columns, 7
                // give 4. The count is fixed when the adapter is first made, so later lists keep
                // the first column count.
                gridRecyclerView!!.layoutManager = GridLayoutManager(
                    requireContext(),
                    if (images.size <= 4) images.size else 4
                )
                // 添加间距装饰
                gridRecyclerView!!.addItemDecoration(GridSpacingDecoration(10, 0))
                gridRecyclerView!!.adapter = gridAdapter
                gridAdapter!!.setList(images)
            } else {
                gridAdapter!!.replaceData(images)
            }

            // Set again on every call so that a click looks up the newest list and not one from an
            // earlier refresh.
            gridAdapter!!.setOnItemClickListener { adapter, view, position ->
                openPromoteDetail(list[position])
            }
        }
    }

    /**
     * Binds a job row and builds one TextView per tag.
     */
    private fun bindJobItem(helper: BaseListHolder, item: JobInfoBean) {

        val itemBinding = helper.getBinding<ItemHomeSearchBinding>()
        if (null != itemBinding) {
            itemBinding.jobInfo = item
            itemBinding.executePendingBindings()

            // INVISIBLE instead of GONE, so the tag area still takes up its space in the row.
            if (item.tags.isEmpty()) {
                itemBinding.tagsLayout.visibility = View.INVISIBLE
            } else {
                itemBinding.tagsLayout.visibility = View.VISIBLE
                // One LayoutParams object is shared by every tag view in this row, so each tag
                // sits 25 px from the one before it.
                val tagParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                tagParams.setMargins(25, 0, 0, 0)

                // Recycled rows still hold the tag views of the job they showed before.
                itemBinding.tagsLayout.removeAllViews()
                for (tag in item.tags) {
                    val tagsView = TextView(requireContext())
                    tagsView.setPadding(20, 0, 20, 0)
                    tagsView.text = tag.toString()
                    tagsView.textSize = 12f
                    tagsView.gravity = Gravity.CENTER
                    tagsView.setTextColor(ContextCompat.getColor(requireContext(), com.matisse.R.color.white))
                    tagsView.setSingleLine()
                    tagsView.setBackgroundResource(R.drawable.shape_tags_bg)
                    tagsView.layoutParams = tagParams
                    // 将 TextView 添加到标签容器中
                    itemBinding.tagsLayout.addView(tagsView, tagParams)
                }
            }
        }
    }

    private fun bindPromoteItem(helper: BaseListHolder, item: JobInfoBean) {
        val itemBinding = helper.getBinding<ItemSingleImageBinding>()
        if (null != itemBinding) {
            val promote = item.promote
            // Without a cover URL nothing is loaded, and the image view is cleared of what a
            // recycled row showed before.
            if (promote != null && !TextUtils.isEmpty(promote.coverImageUrl())) {
                val url = ImageUrlHelper.buildThumbnailUrl(
                    promote.coverImageUrl(), App.thumbnailWidth, 120
                )
                ImageLoader.loadBitmapImage(requireContext(), url, itemBinding.imgHeader)
            } else {
                Glide.with(this).clear(itemBinding.imgHeader)
            }
        }
    }

    /**
     * Adds ad rows to each page before it is shown, one after every five jobs, and no more ads
     * than the pool holds. For 23 jobs and 3 ads, rows = 23/5 = 4, capped to 3. The ads land at 5,
     * 11 and 17, because (index + 1) * 5 + index counts the ads already added. A page with fewer
     * than five jobs gets no ads.
     */
    override fun onDataReceived(listBean: MutableList<JobInfoBean>) {
        if (splitPromotes.isNotEmpty()) {
            var rows = listBean.size / 5
            if (rows >= splitPromotes.size) {
                rows = splitPromotes.size
            }
            if (rows <= 0) return
            // 插入广告
            var index = 0
            do {
                AppLogger.logTaggedMessage("initViewType", "插入广告:" + index)
                val promote = splitPromotes[index]
                // Both branches give the same position for index 0: (0 + 1) * 5 + 0 = 5.
                if (index == 0) {
                    val jobInfo = JobInfoBean()
                    jobInfo.viewType = 1
                    jobInfo.promote = promote
                    listBean.add(5, jobInfo)
                } else {
                    val jobInfo = JobInfoBean()
                    jobInfo.viewType = 1
                    jobInfo.promote = promote
                    listBean.add((index + 1) * 5 + index, jobInfo)
                }
                index += 1

            } while (index < rows)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Left empty: loading starts through loadData and onResume, not through lazy loading.
     */
    override fun onLazyLoad() {
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.presenter = this
        return binding.root
    }


    /**
     * Prefers the user's last saved location for the title and falls back to the app's city.
     */
    override fun initViews(rootView: View) {
        super.initViews(rootView)
        if (userInfo != null){
            if (!TextUtils.isEmpty(userInfo!!.lastLacation)){
                binding.tvTitle.text = userInfo!!.lastLacation
            }else{
                binding.tvTitle.text = App.getInstance().city
            }
        }else{
            binding.tvTitle.text = App.getInstance().city
        }
    }
    override fun getExtraParams(): MutableMap<String, String>? {
        location = App.getInstance().city
        val extraParams: MutableMap<String, String> = HashMap()
        extraParams["loc"] = location
        return extraParams
    }

    /**
     * Checks on each return whether the city changed, for example after the location page.
     */
    override fun onResume() {
        super.onResume()
        refreshLocation()
    }

    /**
     * The title doubles as the record of which city the list was loaded for. If the title set in
     * initViews from the last saved location differs from the app's city, the first resume also
     * switches it and reloads.
     */
    fun refreshLocation() {
        if (binding.tvTitle.text.toString() != App.getInstance().city) {
            binding.tvTitle.text = App.getInstance().city
            loadData(true)
        }
    }

    /**
     * A refresh goes through the header and ad requests first. Paging calls the base loader
     * directly, so pages after the first skip those requests.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            loadHome()
        } else {
            super.loadData(isRefresh)
        }
    }

    /**
     * Opens the location page and asks for a result with the special result code; the new city is
     * picked up in onResume.
     */
    fun openLocationPicker() {
        RouterUtils.navigateForResult(requireActivity(), Routes.PagePaths.locationPage, ResultCodes.CODE_SPECIAL)
    }

    fun openSearch() {
        RouterUtils.navigate(Routes.PagePaths.searchPage)
    }

    override fun getApiUrl(): String {
        return ApiService.ApiPaths.jobSearchPath
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun getItemClass(): Class<JobInfoBean> {
        return JobInfoBean::class.java
    }

    override fun isDividerEnabled(): Boolean {
        return false
    }

    /**
     * itemType 1 is an ad row and opens its promote. Any other row is a job, and a job without an
     * id is ignored.
     */
    override fun onItemClick(view: View, itemBean: JobInfoBean, position: Int) {
        if (itemBean.itemType == 1) {
            openPromoteDetail(itemBean.promote)
        } else {
            if (TextUtils.isEmpty(itemBean.jobId)) return
            val form = ParameterForm()
            // The job id is passed to the detail page as the form's string value.
            form.string_value = itemBean.jobId!!
            RouterUtils.navigateWithForm(Routes.PagePaths.jobDetailsPage, form)
        }
    }

    /**
     * The order here sets the positions that onHeaderInflated checks: 0 is the banner, 1 is the
     * grid.
     */
    override fun getHeaderLayouts(): Array<Int> {
        return arrayOf(R.layout.item_home_header, R.layout.item_gird_list)
    }

    /**
     * Any itemType other than 0 or 1 is left unbound.
     */
    override fun bindItem(helper: BaseListHolder, item: JobInfoBean) {
        when (item.itemType) {
            0 -> {
                bindJobItem(helper, item)
            }

            1 -> {
                bindPromoteItem(helper, item)
            }
        }
    }

    override fun getItemLayouts(): Array<Int> {
        return arrayOf(R.layout.item_home_search, R.layout.item_single_image)
    }

    /**
     * Keeps references to the header views so that loadHome can fill or remove them later.
     */
    override fun onHeaderInflated(position: Int, headerView: View) {
        super.onHeaderInflated(position, headerView)
        if (position == 0) {
            bannerView = headerView
            banner = headerView.findViewById<Banner?>(R.id.banner)
        }
        if(position == 1){
            gridView = headerView
            gridRecyclerView = headerView.findViewById<RecyclerView>(R.id.list_gird)
        }
    }
}
