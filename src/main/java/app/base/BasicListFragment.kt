/*
 * Base fragment for a pull-to-refresh, load-more list: subclasses give the API url, the item
 * class, the item layouts and how each row is bound. initViews wires the SmartRefreshLayout and
 * RecyclerView, adds the optional divider, headers, click handlers and empty view, then may load
 * page 1 at once. loadData goes to requestData, which builds the query parameters, sends the
 * request through the current activity and parses either an object holding page info and rows or a
 * bare JSON array. Parsed items reach bindData, which replaces the list on refresh and appends on
 * load-more. currentPage and pagesBean are shared between the refresh and load-more listeners and
 * the response handlers.
 */
package app.base

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.corelib.base.BaseListHolder
import com.app.corelib.bean.BaseListBean
import com.app.corelib.bean.EmptyBean
import com.club.study.hr.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.net.ApiService
import app.net.NetWorkManager
import app.net.ResultListener
import app.util.common.AppLogger
import app.util.common.DeviceUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BasicListFragment<T : MultiItemEntity> : BaseTopBarFragment() {


    /**
     * Stays null until a paged response carries an object under getPageKey(). While it is null,
     * the load-more handler requests nothing and only ends the load-more.
     */
    private var pagesBean: BaseListBean? = null

    /**
     * Sent as "pagesize" with every request while isPagingEnabled() is true.
     */
    private val pageSize = 30

    /**
     * finish刷新/加载时间
     */
    private val finishDelay = 800

    open var items: ArrayList<T> = ArrayList()

    /**
     * The page counter starts at 1. Every refresh request resets it to 1, load-more raises it
     * before requesting, and it is compared with maxPage.
     */
    private var currentPage = 1

    /**
     * Reused for every request, so entries from earlier calls stay until onDestroyView clears
     * them; putAll only overwrites keys that come back.
     */
    private val requestParams: MutableMap<String, String> = HashMap()
    open lateinit var baseListRoot: SmartRefreshLayout
    open lateinit var baseListView: RecyclerView
    /**
     * Created in initViews, so getItem and the refresh helpers need initViews to have run first.
     */
    lateinit var adapter: ListAdapter


    override fun getLayoutId(): Int {
        return R.layout.list_refresh_layout
    }

    override fun onLazyLoad() {

    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        if(isShowLoadingFirst()){
            showLoading()
        }

        baseListRoot = rootView.findViewById<View>(R.id.base_list_root) as SmartRefreshLayout
        baseListView = rootView.findViewById<View>(R.id.base_list_view) as RecyclerView

        // Starts empty; the position of each layout id in getItemLayouts() becomes its item type.
        adapter = ListAdapter(ArrayList(), getItemLayouts())

        if(isRefreshEnabled()){
            baseListRoot.setEnableRefresh(true)
            baseListRoot.setOnRefreshListener { refreshLayout ->
                currentPage = 1
                loadData(true)
                // Closes the indicator 800 ms after the request is sent rather than when the
                // response arrives; bindData closes it again on success.
                finishLoading()
            }
        }
        else{
            baseListRoot.setEnableRefresh(false)
        }

        if(isLoadMoreEnabled()){
            baseListRoot.setEnableLoadMore(true)
            // Responses from the bare-array path never set pagesBean, so in that mode load-more
            // only ends itself. Example: maxPage 3 and currentPage 3 shows the no-more toast;
            // currentPage 2 becomes 3 and page 3 is requested.
            baseListRoot.setOnLoadMoreListener { refreshLayout ->
                pagesBean?.let {
                    if (currentPage >= it.maxPage) {
                        showToast(getNoMoreDataText())
                        finishLoading()
                        return@setOnLoadMoreListener
                    }
                    currentPage++
                    loadData(false)
                    finishLoading()
                } ?: finishLoading()
            }
        }
        else{
            baseListRoot.setEnableLoadMore(false)
        }

        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        //分割线,
        if(isDividerEnabled()){
            val dividerDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            dividerDecoration.setDrawable(getDividerDrawable())
            baseListView.addItemDecoration(dividerDecoration)
        }

        //添加headerView
        if (getHeaderLayouts() != null) {
            val headerLayouts = getHeaderLayouts()!!
            for (i in headerLayouts.indices) {
                // Inflated without a parent; the subclass sees each header with its index before
                // it is added to the adapter.
                val head = LayoutInflater.from(requireContext()).inflate(headerLayouts[i], null)
                onHeaderInflated(i, head)
                adapter.addHeaderView(head)
            }
        }

        if (isItemClickEnabled()) {
            (adapter).setOnItemClickListener { adapter, view, pos ->
                if (DeviceUtils.isFastClick()) {
                    return@setOnItemClickListener
                }
                // The adapter item is cast unchecked to T.
                onItemClick(view, adapter.getItem(pos) as T, pos)
            }
        }
        if (isItemChildClickEnabled()) {
            (adapter).setOnItemChildClickListener { adapter, view, pos ->
                if (DeviceUtils.isFastClick()) {
                    return@setOnItemChildClickListener
                }
                onItemChildClick(view, adapter.getItem(pos) as T, pos)
            }
        }
        baseListView.layoutManager = createLayoutManager()
        baseListView.adapter = adapter

        if (createEmptyView() != null) {
            adapter.setEmptyView(createEmptyView()!!)
        }


        if (isAutoLoad()) {
            loadData(true)
        }
        // Keeps the list hidden until a response handler makes it visible again.
        baseListRoot.setVisibility( View.INVISIBLE)

    }

    /**
     * Unchecked cast of the adapter's item at that data position.
     */
    open fun getItem(position: Int): T {
        return adapter.getItem(position) as T
    }

    open fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * The tag arrives in bindItemWithPayloads through the adapter's payload convert.
     */
    open fun refreshItemWithPayload(position: Int, tag: String) {
        adapter.notifyItemChanged(position, tag)
    }


    /**
     * 设置请求参数
     */
    open fun getRequestParams(): MutableMap<String, String> {
        // Example: on page 2 this puts curpage "2" and pagesize "30".
        if (isPagingEnabled()) {
            requestParams["curpage"] = currentPage.toString()
            requestParams["pagesize"] = pageSize.toString()
        }
        if (getExtraParams() != null) {
            requestParams.putAll(getExtraParams()!!)
        }
        return requestParams
    }

    /**
     * 请求数据
     */
    open fun requestData(isRefresh: Boolean) {
        // A refresh asks for page 1, also when the view is built again or a new search starts.
        if (isRefresh) currentPage = 1
        // A new ApiService is created from the shared Retrofit instance on every call.
        val apiService = NetWorkManager.getInstance().retrofit.create(ApiService::class.java)
        val listBean: MutableList<T> = ArrayList()
        // isPagedResponse() picks both the endpoint method and how the reply is parsed.
        if (isPagedResponse()) {
            val observable = apiService.getJson(getApiUrl(), getRequestParams())
            getCurActivity().subscribeRequest(observable, object : ResultListener<JsonObject> {

                override fun onSuccess(t: JsonObject) {
                    if (TextUtils.isEmpty(t.toString())) {
                        baseListRoot.setVisibility(View.VISIBLE)
                        showToast(getEmptyListText())
                        return
                    }
                    AppLogger.logMessage("BasicListFragment:getData():$t")
                    try {
                        // Without the page key bindData is not called, so neither the list nor the
                        // loading state changes.
                        if (t.has(getPageKey())) {
                            // If the page value is not an object, pagesBean keeps the value from
                            // the previous response.
                            if (t[getPageKey()].isJsonObject) {
                                pagesBean = Gson().fromJson(t[getPageKey()], BaseListBean::class.java)
                                AppLogger.logMessage("BasicListFragment:pagesBean:" + Gson().toJson(pagesBean))
                            }
                            // Missing or non-array rows leave listBean empty, which bindData turns
                            // into onEmptyData().
                            if (t.has(getRowsKey()) && t[getRowsKey()].isJsonArray) {
                                val jsonArray = t[getRowsKey()].asJsonArray
                                for (jsonElement in jsonArray) {
                                    // Each element is parsed by Gson into getItemClass() and cast
                                    // to T.
                                    listBean.add(Gson().fromJson(jsonElement, getItemClass()) as T)
                                }
                                AppLogger.logMessage("BasicListFragment:listBean:" + Gson().toJson(listBean))
                            }
                            bindData(isRefresh, listBean)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("数据异常,请重试!")
                    }
                }
            })
        } else {
            // This path expects the reply to be a top-level JSON array.
            val observable = apiService.getJsonArray(getApiUrl(), getRequestParams())

            getCurActivity().subscribeRequest(observable, object : ResultListener<JsonArray> {

                override fun onSuccess(t: JsonArray) {
                    if (TextUtils.isEmpty(t.toString())) {
                        return
                    }
                    AppLogger.logMessage("返回的就是集合:$t")
                    for (jsonElement in t) {
                        listBean.add(Gson().fromJson(jsonElement, getItemClass()) as T)
                    }
                    bindData(isRefresh, listBean)
                }

            })
        }
    }

    /**
     * Ends both the refresh and the load-more indicators after finishDelay milliseconds.
     */
    private fun finishLoading() {
        baseListRoot.finishRefresh(finishDelay)
        baseListRoot.finishLoadMore(finishDelay)
    }

    /**
     * Example: a refresh with 5 items calls onDataReceived and then replaces the list; a load-more
     * with 5 appends them; 0 items calls onEmptyData and leaves the adapter's current items
     * unchanged, even on refresh.
     */
    open fun bindData(isRefresh: Boolean, listBean: List<T>) {
        if(isShowLoadingFirst()){
            hideLoading()
        }
        baseListRoot.setVisibility( View.VISIBLE)
        finishLoading()
        if (listBean.isNotEmpty()) {
            if (isRefresh) {
                // Runs before the copy on the next lines, so changes a subclass makes to this list
                // show up in the adapter on refresh.
                onDataReceived(listBean as MutableList<T>)
            }
            if (isRefresh) {
                adapter.setList(listBean.toMutableList())
            } else {
                adapter.addData(listBean)
            }
        } else {
            onEmptyData()

        }
    }

    /**
     * Both the listeners and initViews go through this method, so a subclass can override it to
     * change how every load starts.
     */
    open fun loadData(isRefresh: Boolean) {
        requestData(isRefresh)
    }

    /**
     * 这版的请求下来的数据
     */
    open fun onDataReceived(listBean: MutableList<T>) {

    }

    /**
     * When true, initViews calls showLoading and bindData calls hideLoading.
     */
    open fun isShowLoadingFirst(): Boolean {
        return false
    }

    open fun isItemChildClickEnabled(): Boolean {
        return false
    }

    open fun isItemClickEnabled(): Boolean {
        return true
    }

    open fun getNoMoreDataText(): String {
        return "没有更多数据了!"
    }

    /**
     * Only controls whether the page parameters are sent; it does not change how the reply is
     * parsed.
     */
    open fun isPagingEnabled(): Boolean {
        return true
    }

    open fun getExtraParams(): Map<String, String>? {
        return null
    }

    open fun onItemChildClick(view: View, itemBean: T, position: Int) {

    }

    open fun onItemClick(view: View, itemBean: T, position: Int) {

    }

    open fun isDividerEnabled(): Boolean {
        return true
    }

    /**
     * Called from ListAdapter.convert for every row that is bound.
     */
    abstract fun bindItem(holder: BaseListHolder, item: T)


    /**
     * True expects an object with page and rows keys; false expects a bare array.
     */
    open fun isPagedResponse(): Boolean {
        return true
    }

    open fun bindItemWithPayloads(
        holder: BaseListHolder, item: T, payloads: List<Any>
    ) {

    }

    open fun isAutoLoad(): Boolean {
        return true
    }

    open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    open fun isRefreshEnabled(): Boolean {
        return true
    }

    open fun onEmptyData() {

    }

    /**
     * Returning null makes createEmptyView return null, so no empty view is set.
     */
    open fun getEmptyBean(): EmptyBean? {
        return EmptyBean(com.matisse.R.drawable.ic_empty_zhihu, "暂无数据", "")
    }

    /**
     * 可以用来添加空数据时的点击事件!
     */
    open fun getEmptyClickListener(): View.OnClickListener? {
        return null
    }

    open fun getEmptyListText(): String {
        return "无更多的内容!"
    }

    /**
     * 返回一组布局,(Index,布局id)
     * 方法调用在initViews()中
     */
    open fun getHeaderLayouts(): Array<Int>? {
        return null
    }

    /**
     * Gson target class for every row parsed in requestData.
     */
    abstract fun getItemClass(): Class<T>


    open fun getDividerDrawable(): Drawable {
        return ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider)!!
    }


    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Example: [A, B] makes items of type 0 use layout A and type 1 use layout B, so each item's
     * itemType must match an index here.
     */
    abstract fun getItemLayouts(): Array<Int>

    open fun getRowsKey(): String {
        return "rows"
    }

    open fun getPageKey(): String {
        return "page"
    }

    /**
     * Sent with getRequestParams() to getJson or getJsonArray.
     */
    abstract fun getApiUrl(): String

    /**
     * index is the position of the layout in getHeaderLayouts().
     */
    open fun onHeaderInflated(index: Int, headerView: View) {

    }

    /**
     * 可以为空,则为空数据布局
     */
    open fun createEmptyView(): View? {
        // The button text is set and the button shown only when showText is non-empty; otherwise
        // its visibility stays as the layout sets it.
        val emptyBean: EmptyBean?= getEmptyBean()
         return emptyBean?.run {
            val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.view_list_empty, null)
            val emptyIconView = rootView.findViewById<ImageView>(R.id.img_empty_icon)!!
            val emptyContentView = rootView.findViewById<TextView>(R.id.txt_empty_content)!!
            val settingBtn = rootView.findViewById<Button>(R.id.btn_setting)!!
            if (!TextUtils.isEmpty(showText)) {
                settingBtn.text = showText
                settingBtn.visibility = View.VISIBLE
            }
            emptyIconView.setImageResource(icon)
            emptyContentView.text = content
            if (getEmptyClickListener() != null) {
                // The listener is attached only to the button, not to the whole empty view.
                settingBtn.setOnClickListener(getEmptyClickListener())
            }
             rootView
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the accumulated parameters and removes every child view of the refresh layout.
        requestParams.clear()
        baseListRoot.removeAllViews()
    }


    /**
     * Both convert overloads hand rows to the fragment's bindItem and bindItemWithPayloads hooks.
     */
    inner class ListAdapter(arrayList: ArrayList<T>, itemLayout: Array<Int>) : BaseMultiItemQuickAdapter<T, BaseListHolder>(arrayList) {
        override fun convert(holder: BaseListHolder, item: T) {
            bindItem(holder, item)
        }

        override fun convert(holder: BaseListHolder, item: T, payloads: List<Any>) {
            bindItemWithPayloads(holder, item, payloads)
        }

        /**
         * Registers one item type per layout, in array order.
         */
        init {
            for (i in itemLayout.indices) {
                addItemType(i, itemLayout[i])
            }
        }
    }

}
