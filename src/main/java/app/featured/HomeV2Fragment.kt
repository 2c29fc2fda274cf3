/*
 * Shows a home list that joins fixed promotion sections from a home request with paged job rows
 * from a job-search request, in a RecyclerView inside a pull-to-refresh layout. initViews sets up
 * the adapter and listeners and starts the first load. Each load runs both requests together,
 * turns the home reply into header rows, parses the job rows into promoteList, places split
 * promotions among them, and gives the joined list to the adapter. Refresh and load-more share
 * currentPage, totalPages and promoteList: refresh starts again at page 1 and rebuilds the rows,
 * while load-more moves to the next page and appends to it. A tapped promotion is passed on to the
 * hosting ProductActivity.
 */
package app.featured

import app.common.ApiService
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseTopBarFragment
import app.base.BasicPresenter
import app.databinding.FragmentHomeV2Binding
import app.home.adapter.HomeTypeAdapter
import app.home.listener.HomeClickListener
import app.net.Result
import app.util.common.AppLogger
import app.util.kit.log
import com.app.corelib.base.BasicApplication
import com.app.corelib.bean.BaseListBean
import com.app.corelib.bean.BaseRetrofitBean
import com.club.study.hr.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galromex.app.activity.ProductActivity
import com.galromex.app.bean.HomeV2Bean
import com.galromex.app.bean.JobInfoBean
import com.galromex.app.bean.Promote
import com.galromex.app.config.App
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeV2Fragment : BaseTopBarFragment() {
    private lateinit var binding: FragmentHomeV2Binding
    private var adapter: HomeTypeAdapter? = null
    /**
     * Paging info from the last page object parsed. While it is null, onLoadMore asks for another
     * page without checking totalPages; once it is set, its maxPage becomes totalPages.
     */
    private var pagesBean: BaseListBean? = null

    /**
     * Request service taken from the App singleton when the fragment is created.
     */
    private var apiService = App.getInstance().appRequest
    /**
     * JSON keys that parseJobResponse reads for the paging object and the job rows array.
     */
    val pageKey = "page"
    private val rowsKey = "rows"
    /**
     * Page that load-more requests next; onRefresh resets it to 1, and requestPage sends 1 on any
     * refresh whatever its value.
     */
    private var currentPage = 1
    private var totalPages = 1

    /**
     * Milliseconds that finishLoading passes to the layout before its indicators close.
     */
    private var finishDelay = 500

    /**
     * Job rows from every loaded page plus the split rows placed among them. The list is kept
     * between loads so that load-more adds to the earlier pages, and it is appended after the
     * header rows on each load.
     */
    private val promoteList: MutableList<Promote> = ArrayList()

    // Constants
    companion object {
        const val TYPE_TOP = "top"
        const val TYPE_BUTTON = "button"
        const val TYPE_RANGE = "range"
        const val TYPE_SPLIT = "split"
        const val TYPE_BOTTOM = "bottom"
        const val TYPE_NORMAL = "normal"
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FragmentHomeV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        // Every promotion tap goes to openProduct; the layout type the adapter passes is ignored
        // here.
        adapter = HomeTypeAdapter(getItemLayouts(),  object : HomeClickListener {
            override fun onPromoteClick(
                layoutType: String,
                item: Promote
            ) {
                openProduct(item)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout)
        }
        // The first load runs as a refresh, so page 1 is requested.
        loadData(true)
    }
    override fun onLazyLoad() {
    }
    private fun loadData(isRefresh: Boolean) {
        // Both requests start together and are awaited one after the other, so the list is built
        // only once both replies are in. A null or failed reply from either one leaves the rows
        // already shown unchanged.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            val homeInfoAsync = async { requestHome() }
            val pageInfoAsync = async { requestPage(isRefresh) }
            val homeInfoResult = homeInfoAsync.await()
            val pageInfoResult = pageInfoAsync.await()
            if (homeInfoResult is Result.Success && pageInfoResult is Result.Success){
                val homeResponse = homeInfoResult.data
                if (homeResponse.result!=null){
                    val list = convertHomeBean(homeResponse.result!!)
                    val pageResponse = pageInfoResult.data
                    if (pageResponse.result != null){
                        parseJobResponse(isRefresh, pageResponse.result!!)
                        if (homeResponse.result!!.splitPromotes!=null){
                            val splitList: List<Promote> = homeResponse.result!!.splitPromotes!!.toList()
                            // Splits placed for an earlier page are taken out, so they are placed afresh among all job rows.
                            promoteList.removeAll { it.itemType == 6 }
                            // Allows at most one split per full group of three job rows, capped by
                            // the number of splits. With 10 job rows and 5 splits, size is min(10
                            // / 3, 5) = 3.
                            var size:Int = promoteList.size / 3
                            size = if (size<splitList.size){
                                size
                            }else{
                                splitList.size
                            }
                            if (size>0){
                                // Insert one split promote after every three job rows
                                for (i in 0 until size){
                                    AppLogger.logTaggedDebugMessage("initViewType","插入广告:"+i)
                                    // The index 4i+3 allows for the splits already inserted. With
                                    // 10 job rows the splits land at positions 3, 7 and 11, each
                                    // one after three job rows, and the index never goes past the
                                    // list's current size.
                                    promoteList.add((i + 1) * 3 + i, Promote().apply { itemType = 6;splitPromotes = splitList[i] })
                                }
                            }
                        }
                        // Header rows from convertHomeBean come first, followed by the job and
                        // split rows.
                        list.addAll(promoteList)
                        // On refresh the adapter data is cleared once both replies are in, so a
                        // failed refresh keeps the rows shown.
                        if (isRefresh && adapter!!.data.isNotEmpty()) {
                            adapter!!.data.clear()
                        }
                        // The cast holds because convertHomeBean builds an ArrayList.
                        showList(list as ArrayList<Promote>)
                    }
                }
            }
            // A failed or empty reply ends the refresh and load-more indicators too.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * The latest load; it ends with the view, so no reply touches a destroyed view.
     */
    private var loadJob: Job? = null

    override fun onDestroyView() {
        super.onDestroyView()
        loadJob?.cancel()
    }

    private suspend fun requestHome(): Result<BaseRetrofitBean<HomeV2Bean>>? {
        try {
            // Every outcome is mapped to a Result. Code 1 returns the body, while other codes, a
            // missing body and any exception return a bean with code -1, the message and no data.
            // loadData then sees a null result and skips the update.
            val responseBean = apiService.getHomeV2Suspend()
            if (!responseBean.isSuccessful) {
                Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
            }
            responseBean.body()?.run {
                when (code) {
                    1 -> {
                        return Result.success(this)
                    }

                    BasicPresenter.CODE_LOGOUT -> {
                        // Code -21 calls onSessionExpired and returns null, which loadData treats as
                        // no data.
                        BasicApplication.getInstance().onSessionExpired()
                        return null
                    }

                    else -> {
                        return Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
                    }
                }
            } ?: run {
                return Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
        }
    }
    /**
     * Handles the reply the same way as requestHome, here for one page of job-search results: 30
     * rows per page, page 1 on refresh, otherwise currentPage.
     */
    private suspend fun requestPage( isRefresh: Boolean ): Result<BaseRetrofitBean<JsonObject>>? {
        try {
            val params = mutableMapOf<String, Int>().apply {
                put("curpage", if (isRefresh) 1 else currentPage)
                put("pagesize", 30)
            }
            val responseBean = apiService.fetchJson(ApiService.ApiPaths.jobSearchPath,params)
            if (!responseBean.isSuccessful) {
                Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
            }
            responseBean.body()?.run {
                when (code) {
                    1 -> {
                       return  Result.success(this)
                    }

                    BasicPresenter.CODE_LOGOUT -> {
                        BasicApplication.getInstance().onSessionExpired()
                        return null
                    }

                    else -> {
                        return Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
                    }
                }
            } ?: run {
                return Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.success(BaseRetrofitBean(-1, 0, "请求失败,请重试!", null))
        }
    }

    /**
     * Closes both indicators after finishDelay. Both listeners call it right after starting a
     * load, on top of the closes that loadData and showList perform.
     */
    private fun finishLoading() {
        binding.smartRefreshLayout.finishRefresh(finishDelay)
        binding.smartRefreshLayout.finishLoadMore(finishDelay)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadData(true)
        finishLoading()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Before any page info has arrived, the page is advanced without a check; after that, only
        // while currentPage is below totalPages. For example, with maxPage 3, pages 2 and 3 are
        // loaded and any later pull only closes the indicator.
        if (pagesBean == null || currentPage < totalPages) {
            currentPage++
            loadData(false)
        }
        finishLoading()
    }


    // Layout configuration data
    private fun getItemLayouts(): Array<Int> {
        // Positions 0 to 6 match the itemType values set in this file: job 0, top 1, button 2,
        // range 3, bottom 4, title 5, split 6.
        return arrayOf(
            R.layout.item_common_list,
            R.layout.item_home_type_top,
            R.layout.item_home_type_button,
            R.layout.item_home_type_range,
            R.layout.item_home_type_bottom,
            R.layout.item_home_type_title,
            R.layout.item_home_type_split,
        )
    }
    private fun showList(arrayList: ArrayList<Promote>?) {
        // Closes both indicators, then replaces the adapter's data with the given list; nothing is
        // shown if the adapter is null.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        adapter?.let {
            it.setList(arrayList)
        }
    }

    /**
     * 转换首页数据
     */
    private fun convertHomeBean(homeBean: HomeV2Bean) : MutableList<Promote> {
        // Builds the header rows in a fixed order: top, buttons, range, one row for each bottom
        // promotion, and finally a title row. The title row is always added, so the result is
        // never empty. The button and range lists are copied into new ArrayLists.
        val dataList: MutableList<Promote> = ArrayList()
        if (homeBean.topPromote != null) {
            val promote = Promote()
            promote.itemType = 1
            promote.topPromote = homeBean.topPromote
            dataList.add(promote)
        }
        if (homeBean.hasItems(homeBean.buttonPromotes)) {
            val promote = Promote()
            promote.itemType = 2
            val tarList = ArrayList<Promote>()
            tarList.addAll(homeBean.buttonPromotes!!)
            promote.buttonPromotes  = tarList
            dataList.add(promote)
        }
        if (homeBean.hasItems(homeBean.rangePromotes)) {
            val promote = Promote()
            promote.itemType = 3
            val tarList =  ArrayList<Promote>()
            tarList.addAll(homeBean.rangePromotes!!)
            promote.rangePromotes = tarList
            dataList.add(promote)
        }
        if (homeBean.hasItems(homeBean.bottomPromotes)) {
            homeBean.bottomPromotes!!.forEach {
                val promote = Promote()
                promote.itemType = 4
                promote.bottomPromotes = it
                dataList.add(promote)
            }
        }

        val promote = Promote()
        promote.itemType = 5
        promote.title = "课程"
        dataList.add(promote)
        log("dealWithHomeList："+ Gson().toJson(dataList))
        return dataList
    }

    /**
     * The host activity must be a ProductActivity, since any other host makes the cast throw.
     */
    private fun openProduct(promote: Promote) {
        (curActivity as  ProductActivity).openPromote(promote)
    }
    /**
     * Parses the paging info and the job rows of the page response
     */
    fun parseJobResponse(isRefresh: Boolean, result: JsonObject) {
        // Nothing is parsed unless the reply has a page entry. Rows are read only when rows is an
        // array, and promoteList is cleared on refresh just before the new rows go in, so a
        // refresh that brings no rows keeps the old ones.
        if (result.has(pageKey)) {
            if (result.get(pageKey).isJsonObject) {
                pagesBean = Gson().fromJson(result.get(pageKey), BaseListBean::class.java)
                totalPages = pagesBean!!.maxPage
                AppLogger.logMessage("BasicListFragment:pagesBean:" + Gson().toJson(pagesBean))
            }
            if (result.run{
                    has(rowsKey) && get(rowsKey).isJsonArray
                }){
                if (isRefresh&&promoteList.isNotEmpty()){
                    promoteList.clear()
                }
                for (row in result.get(rowsKey).asJsonArray) {
                    // Each row becomes a job row with itemType 0, added after the rows from
                    // earlier pages.
                    val job = Gson().fromJson(row, JobInfoBean::class.java)
                    val promote = Promote()
                    promote.itemType = 0
                    promote.relatedJob = job
                    promoteList.add(promote)
                }
                AppLogger.logMessage("BasicListFragment:listBean:" + Gson().toJson(promoteList))
            }
        }
    }

}
