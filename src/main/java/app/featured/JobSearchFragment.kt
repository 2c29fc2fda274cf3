/*
 * A paged job list whose ParameterForm decides, through click_from, whether it shows the jobs of
 * one promotion or the results of a keyword search. getApiUrl picks the endpoint and, as a side
 * effect, records which query key to send. In promotion mode it also takes the query value from
 * form.string_value. getExtraParams then sends that key and value only when the value is
 * non-empty. setSearchContent supplies a keyword and triggers loadData(true). Rows are drawn
 * through the shared common-list binder, and a tap opens the job detail page for that job id.
 */
package app.featured

import app.common.Routes
import app.common.ApiService
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BasicListFragment
import app.common.RouterUtils
import app.databinding.ItemCommonListBinding
import app.home.adapter.CommonListBinder
import app.home.adapter.JobListAdapter
import app.util.common.AppLogger
import com.app.corelib.base.BaseListHolder
import com.app.corelib.bean.ParameterForm
import com.club.study.hr.R
import com.galromex.app.bean.JobInfoBean

class JobSearchFragment : BasicListFragment<JobInfoBean>() {

    /**
     * Must be assigned before the first load, because getApiUrl reads it; create() sets it.
     */
    lateinit var form: ParameterForm

    private var extraParams: HashMap<String, String>? = null
    /**
     * Query parameter name, either "promoteid" or "keyword". It stays empty until getApiUrl runs,
     * and onEmptyData compares it with "keyword".
     */
    private var searchKey: String = ""
    /**
     * Query value. In LIST_PROMOTE mode each getApiUrl call overwrites it with form.string_value.
     * In JOB_SEARCH mode only setSearchContent changes it.
     */
    private var searchContent: String = ""
    override fun getApiUrl(): String {
        var url = ""
        // Any other click_from value, such as JOB_LIST or JOB_RELATED, leaves url empty and
        // searchKey at its previous value.
        when (form.click_from) {
            LIST_PROMOTE -> {
                searchKey = "promoteid"
                searchContent = form.string_value
                url = ApiService.ApiPaths.promoteJobListPath
            }
            JOB_SEARCH -> {
                // searchContent is not touched here, so a search sends no keyword until
                // setSearchContent has given one.
                searchKey = "keyword"
                url = ApiService.ApiPaths.jobSearchPath
            }
        }
        return url
    }

    override fun onLazyLoad() {

    }

    override fun getItemLayouts(): Array<Int> {
        return arrayOf(R.layout.item_common_list)
    }

    override fun bindItem(holder: BaseListHolder, itemData: JobInfoBean) {
        val curBinding: ItemCommonListBinding? = holder.getBinding<ItemCommonListBinding>()
        // A row whose binding is null is left unbound. Each item is first turned into the common
        // list bean, so it uses the same row binder as the other job lists.
        curBinding?.let { CommonListBinder.bind(JobListAdapter.toCommonListBean(itemData), it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_view
    }

    override fun isDividerEnabled(): Boolean {
        return false
    }

    fun setSearchContent(searchContent: String) {
        this.searchContent = searchContent
        loadData(true)
    }

    override fun getExtraParams(): Map<String, String>? {
        val params = HashMap<String, String>()
        // Logged on every call, even when the value is empty and no parameter is sent.
        AppLogger.logTaggedMessage("postOtherMap", "key:$searchKey, value:$searchContent")
        // Example: keyword mode with "java" gives {"keyword": "java"}. An empty value gives an
        // empty map, so the endpoint gets no filter.
        if (!TextUtils.isEmpty(this.searchContent)) {
            params[this.searchKey] = this.searchContent
        }
        return params
    }

    override fun isAutoLoad(): Boolean {
        return true
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun onEmptyData() {
        super.onEmptyData()
        // A keyword search without results hides the list and only shows a toast
        if ("keyword" == searchKey) {
            baseListRoot.visibility = View.INVISIBLE
            showToast("未搜索到内容，空空如也!")
        }
    }

    override fun getItemClass(): Class<JobInfoBean> {
        return JobInfoBean::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (extraParams != null) {
            extraParams?.clear()
            extraParams = null
        }
    }

    override fun onItemClick(view: View, itemBean: JobInfoBean, position: Int) {
        super.onItemClick(view, itemBean, position)
        val entity = ParameterForm()
        // The !! throws a NullPointerException when the job has no id, so the tap never navigates
        // in that case.
        entity.string_value = itemBean.jobId!!
        RouterUtils.navigateWithForm(Routes.PagePaths.jobDetailsPage, entity)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    companion object {
        const val JOB_RELATED = "Job_Related"
        const val JOB_LIST = "Job_List"
        const val NOTIFY_REPORT_STATUS = "notify_report_status"
        const val JOB_SEARCH = "Job_Search"

        const val LIST_PROMOTE = "list_promote"

        @JvmStatic
        fun create(form: ParameterForm): JobSearchFragment {
            val fragment = JobSearchFragment()
            // The form is assigned before the fragment is returned, which meets the lateinit
            // precondition on form.
            fragment.form = form
            return fragment
        }
    }

}
