/*
 * Shows one company's details and the jobs it lists. loadData needs parameterForm, which is filled
 * by injection from the "param" extra, and closes the screen without it. It then requests the
 * company by the form's string_value. On success it binds the result, shows the licence card, and
 * requests that company's jobs by companyId. Tapping a job opens the job details page with the job
 * id. The report button only shows a toast and remembers the tap.
 */
package com.galromex.app.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import com.app.corelib.bean.ParameterForm
import com.app.corelib.utils.TextSpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.club.study.hr.R
import com.galromex.app.bean.CommonListBean
import com.galromex.app.bean.Company
import com.galromex.app.bean.JobInfoBean
import app.common.RouterUtils
import app.databinding.ActivityCompanyDetailsBinding
import app.home.adapter.JobListAdapter
import app.net.ResultListener
import app.util.kit.getColor
import app.util.kit.isEmptyOrNullString
import app.util.kit.loadRoundedImage

@Route(path = Routes.PagePaths.companyDetailsPage)
class CompanyDetailsActivity : ProductActivity() {
    @JvmField
    @Autowired(name = "param")
    var parameterForm: ParameterForm? = null
    /**
     * Kept only in this instance and never saved, so a recreated activity accepts a report again.
     */
    private var hasReported = false
    private lateinit var binding: ActivityCompanyDetailsBinding
    override fun getLayoutId(): Int = R.layout.activity_company_details
    private lateinit var adapter: JobListAdapter
    private fun onJobItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Bails out when there is no item at that position, so the cast below never sees null.
        if (adapter.getItem(position) == null)
            return
        val item: CommonListBean = adapter.getItem(position) as CommonListBean
        // Rows without a job id do nothing when tapped.
        if (!TextUtils.isEmpty(item.jobId)) {
            val form = ParameterForm()
            form.string_value = item.jobId
            RouterUtils.navigateWithForm(Routes.PagePaths.jobDetailsPage,form)
        }
    }

    /**
     * No request is sent; only the first tap gives the success toast.
     */
    private fun onReportClick(view: View) {
        if (hasReported){
            showToast("请勿重复举报!")
            return
        }
        showToast("举报成功!")
        // This line is reached only when the flag is false, so it always becomes true.
        hasReported = !hasReported
    }

    private fun loadJobList(companyId: String?) {
        subscribeRequest(appRequest.getCompanyJobs(
            companyId
        ), object : ResultListener<List<JobInfoBean>> {
            override fun onSuccess(result: List<JobInfoBean>) {
                // An empty list hides the whole view instead of showing an empty area.
                if (result.isEmpty()){
                    binding.jobList.visibility = View.GONE
                }else{
                    binding.jobList.visibility = View.VISIBLE
                    adapter.setTypeListData(true,result)
                }
            }
        })
    }

    private fun bindCompany(company: Company){
        // With jobAmount "12" the text reads 共 12 课程在授, and the colour is set right after the
        // count is appended.
        if (!TextUtils.isEmpty(company.jobAmount)){
            TextSpanUtils.with(binding.jobCountText)
                .append("共 ")
                .append(company.jobAmount)
                .setForegroundColor(getColor(this, R.color.tabTxtColorFirst))
                .append(" 课程在授")
                .create();
        }
        // Views only move toward the verified state. With no licence URL they keep their layout
        // defaults.
        if (company.licenseImageUrl!=null&&!isEmptyOrNullString(company.licenseImageUrl)){
            binding.authTipText.visibility = View.INVISIBLE
            binding.authSuccessImage.visibility = View.VISIBLE
            binding.imgAuthCard.visibility = View.VISIBLE
            loadRoundedImage(binding.imgAuthCard, company.licenseImageUrl!!,5f)
        }
    }

    override fun setOwnContentView(layoutId: Int): Boolean {
        // binding is lateinit, so loadData and the callbacks depend on this assignment having
        // happened.
        binding = DataBindingUtil.setContentView(this, layoutId)
        return true
    }

    override fun onPreInit() {}
    public override fun loadData() {
        super.loadData()
        // Without a form there is no company id to request. The return keeps the code below from
        // reaching parameterForm!!.
        if (parameterForm == null){
            finish();
            return;
        }
        val centerView = setTitleText("公司详情")
        centerView?.setTextColor(getColor(this, com.matisse.R.color.white));
        // only the icon is passed, the first argument keeps its default
        setLeftFinishDefault(resId = R.drawable.drawable_top_bar_left_back_white);
        subscribeRequest(appRequest.getCompanyInfo(parameterForm!!.string_value), object : ResultListener<Company> {
            override fun onSuccess(result: Company) {
                // binds the company to the layout's data variable
                binding.setVariable(1,result)
                binding.executePendingBindings()
                bindCompany(result)
                // The job request waits for company info and uses the returned companyId, not the
                // id that was passed in.
                loadJobList(result.companyId)
            }
        })
        adapter = JobListAdapter();
        binding.jobList.layoutManager  =  LinearLayoutManager(this);
        val itemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider)!!);
        binding.jobList.addItemDecoration(itemDecoration);
        binding.jobList.adapter = adapter;
        // The lambda's adapter parameter shadows the field and is the adapter that was clicked.
        adapter.setOnItemClickListener { adapter, view, position ->
            onJobItemClick(adapter,view,position); }
        binding.roundButton.setOnClickListener{ view-> onReportClick(view) }
    }

    override fun isCustomTitleBar(): Boolean = true
}
