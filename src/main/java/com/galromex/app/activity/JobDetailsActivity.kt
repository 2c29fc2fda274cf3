/*
 * Shows one job's details. loadData takes the job id from the routed ParameterForm, sets the title
 * and prepares the related-jobs list. Every onResume then fetches the details and binds them: the
 * first success also requests related jobs once, and bindJobInfo fills text, images, contact info
 * and tags. The fetched details are kept in jobInfo, and openCompanyDetails, signUp and the
 * complaint flow read from it. Those three return early until jobInfo is set. showFavoriteTip and
 * signUp send users without a user id to login.
 */
package com.galromex.app.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.Routes
import com.app.corelib.bean.ImageModeBean
import com.app.corelib.bean.ParameterForm
import com.app.corelib.utils.TextSpanUtils
import com.club.study.hr.R
import com.galromex.app.bean.ApplyDetailsBean
import com.galromex.app.bean.ComplainBean
import com.galromex.app.bean.ImagesBean
import com.galromex.app.bean.JobInfoBean
import com.galromex.app.config.App
import app.databinding.ActivityJobDetailsBinding
import app.home.adapter.CommonListBinder
import app.home.adapter.JobListAdapter
import app.common.RouterUtils
import app.net.ResultListener
import app.util.common.AppLogger
import app.util.common.DeviceUtils
import app.util.kit.calculatePercent
import app.util.kit.getColor
import app.util.kit.loadImageWithMode
import app.util.kit.reportPaymentFinished
import app.util.kit.screenWidth
import kotlin.math.floor

@Route(path = Routes.PagePaths.jobDetailsPage)
class JobDetailsActivity : ProductActivity() {

    /**
     * The injector sets this from the "param" extra before loadData reads it, and string_value
     * carries the job id.
     */
    @Autowired(name = "param")
    @JvmField
    var parameter: ParameterForm? = null

    private lateinit var binding: ActivityJobDetailsBinding
    /**
     * Set only in loadData, and only from a non-empty string_value. While it is null, onResume
     * makes no request.
     */
    private var jobId: String? = null
    /**
     * Initialised only when loadData finds a job id, which is the same condition that lets
     * onResume reach loadSimilarJobs.
     */
    private lateinit var adapter: JobListAdapter
    /**
     * Flips to true after the first favorite tip, so that dialog appears at most once per screen
     * instance.
     */
    private var tipShown = false

    /**
     * Holds the latest details from onResume's fetch and is null before the first success.
     */
    private var jobInfo: JobInfoBean? = null

    override fun onPreInit() {

    }

    override fun getLayoutId(): Int = R.layout.activity_job_details


    override fun isCustomTitleBar(): Boolean = true
    /**
     * Sets the content view through DataBinding so that every other method can reach views through
     * binding, and returns true once that is done.
     */
    override fun setOwnContentView(layoutId: Int): Boolean {
        binding = DataBindingUtil.setContentView(this, layoutId)
        return true
    }

    override fun loadData() {
        super.loadData()
        // With no form or an empty job id, the title, list and text colours are never set up, and
        // jobId stays null.
        if (parameter == null) return
        if (TextUtils.isEmpty(parameter!!.string_value)) return
        setTitleText("课程详情")
        setLeftFinishDefault()
        jobId = parameter!!.string_value
        adapter = JobListAdapter()
        binding.listJob.layoutManager = LinearLayoutManager(this)
        binding.listJob.adapter = adapter
        binding.viewTipContent.textView1.setTextColor(ContextCompat.getColor(this, R.color.tabTxtColorFirst))
        // The bottom layout's first two children are cast to TextView, so the casts throw if the
        // layout holds anything else there.
        val llContent = binding.viewTipContent.bottomLayout1
        val txt1 = llContent.getChildAt(0) as TextView
        val txt2 = llContent.getChildAt(1) as TextView
        txt1.setTextColor(ContextCompat.getColor(this, R.color.tabTxtColorFirst))
        txt2.setTextColor(ContextCompat.getColor(this, R.color.tabTxtColorFirst))

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the details refresh each time the screen comes back to the
        // foreground; without a job id (no form, or an empty value) there is nothing to load.
        val id = jobId ?: return
        subscribeRequest(
            appRequest.getJobDetail(id),
            object : ResultListener<JobInfoBean> {
                override fun onSuccess(result: JobInfoBean) {
                    jobInfo = result
                    // executePendingBindings applies these values at once, so the manual view
                    // updates in bindJobInfo run after the binding pass rather than being followed
                    // by it.
                    binding.activity = this@JobDetailsActivity
                    binding.jobInfo = result
                    binding.executePendingBindings()
                    // The flag limits the related-jobs request to the first successful load
                    // instead of repeating it on each resume.
                    if (!similarJobsRequested){
                        loadSimilarJobs(result.company.companyId)
                        similarJobsRequested = true
                    }
                    bindJobInfo(result)

                }

            })
    }

    private var similarJobsRequested = false

    private fun bindJobInfo(result: JobInfoBean) {

        binding.txtGender.text = result.gender.getGenderTxt()
        TextSpanUtils.with(binding.txtJobNums)
            .append(result.applyAmount.toString())
            .setForegroundColor(getColor(this, R.color.tabTxtColorFirst))
            .append("人报名").setForegroundColor(getColor(this, R.color.color909399)).create()
        // Body images take priority over body text: when any are present, the description and its
        // title line are hidden and the images are shown instead.
        if (result.bodyImages != null && result.bodyImages.isNotEmpty()) {
            binding.txtDesc.visibility = View.GONE
            binding.lineTitle1.visibility = View.GONE
            addBodyImages(result.bodyImages)
        } else if (!TextUtils.isEmpty(result.bodyText)) {
            binding.txtDesc.text = result.bodyText
        }

        binding.txtAddress.text = "工作地点: ${result.company.companyAddress}"
        TextSpanUtils.with(binding.txtCompanyName)
            .append(result.company.companyName)
            .setFontSize(20)
            .create()
        binding.btnReport.bindViewClick {
            reportComplaint()
        }
        // A non-null currentApply with non-empty text marks the job as already applied, which
        // changes the label and dims the container to half opacity.
        if (result.currentApply != null && !TextUtils.isEmpty(result.currentApply.toString())) {
            binding.txtWhatApply.text = "已报名"
            binding.layoutContainer.alpha = 0.5f
        }
        // The contact group is shown only when the contact is public and its value is non-empty,
        // and it is hidden in both other cases.
        if (result.isContactPublic) {
            if (!TextUtils.isEmpty(result.contactValue)) {
                binding.groupContact.visibility = View.VISIBLE
                binding.btnCopyValue.setOnClickListener {
                    if (!TextUtils.isEmpty(result.contactValue)) {
                        DeviceUtils.copyToClipboard(
                            this@JobDetailsActivity,
                            result.contactValue
                        )
                        showToast("已复制!")
                    }
                }

            // The label is built as the contact-type name followed by the value.
            binding.txtContactValue.text = "${getContactTypeName(result.contactType.no)}${result.contactValue}"
        } else {
            binding.groupContact.visibility = View.GONE
        }
    } else {
        binding.groupContact.visibility = View.GONE
    }

        // Tags are rebound on every successful load.
        CommonListBinder.addTags(result.tags, binding.listTags)

    }


    /**
     * Requests jobs related to the current jobId. An empty result hides the list, and any other
     * result is passed to the adapter and shown.
     */
    private fun loadSimilarJobs(companyId: String) {
        subscribeRequest(
            appRequest.getRelatedJobs(jobId!!),
            object : ResultListener<List<JobInfoBean>> {
            override fun onSuccess(result: List<JobInfoBean>) {
                if (result.isEmpty()) {
                    binding.listJob.visibility = View.GONE
                } else {
                    binding.listJob.visibility = View.VISIBLE
                    adapter.setTypeListData(true, result)
                }
            }
        })
    }


    /**
     * Reveals the image area and shows one ImageView per entry, in place of those of an earlier
     * load; entries with an empty url are skipped.
     */
    private fun addBodyImages(list: List<ImagesBean>) {
        binding.layoutImages.removeAllViews()
        binding.layoutImages.visibility = View.VISIBLE
        binding.titleLine1.visibility = View.VISIBLE
        list.forEach { it ->
            if (!TextUtils.isEmpty(it.url)) {
                val imageView = ImageView(this)
                // Each image spans the screen width, and its height comes from calculatePercent.
                // For example, a width of 1080 and a percent of 150.0 give floor(1080 / 150.0 *
                // 100) = 720.
                val point = screenWidth(imageView.context)
                val percent = calculatePercent(it.width, it.height).toDouble()
                val height = floor((point / percent) * 100).toInt()
                val layoutParams = ConstraintLayout.LayoutParams(point, height)
                imageView.layoutParams = layoutParams
                val imageModeBean = ImageModeBean(it.url, 2, point)
                imageView.loadImageWithMode(imageModeBean)
                binding.layoutImages.addView(imageView)
            }
        }

    }

    /**
     * Does nothing until details have loaded. It fetches the complaint prompt and shows it in a
     * dialog with ComplainCopyListener attached, which copies the bean's copy text.
     */
    private fun reportComplaint() {

        if (jobInfo == null) return
        subscribeRequest(appRequest.getComplainInfo(),
            object : ResultListener<ComplainBean> {
                override fun onSuccess(result: ComplainBean) {
                    showMessageDialog(
                        "投诉提示", 
                        result.promptContent, 
                        "取消", 
                        "复制并联系客服",
                        ComplainCopyListener(this@JobDetailsActivity, result))
                }
            })

    }

    /**
     * 显示提示窗口。
     */
    fun showFavoriteTip() {
        //判断用户是否登录
        if (TextUtils.isEmpty(App.getInstance().userId)) {
            showToast("请先登录!")
            RouterUtils.navigateToLogin()
            return
        }
        // Only reached with a user id present, and since tipShown is false here, the toggle always
        // sets it to true.
        if (!tipShown) {
            showMessageDialog("提示", "很开心您喜欢这个职位,我们会努力提供好职位.", "")
            tipShown = !tipShown
        }
    }

    /**
     * 打开公司具体信息。
     */
    fun openCompanyDetails() {
        // Opens the company page, passing the company id as the form's string_value.
        if (jobInfo == null) return
        val form = ParameterForm()
        form.string_value = jobInfo!!.company.companyId
        RouterUtils.navigateWithForm(Routes.PagePaths.companyDetailsPage, form)
    }

    /**
     * 报名。
     */
    fun signUp() {
        if (jobInfo == null) return
        //判断用户是否登录
        if (TextUtils.isEmpty(App.getInstance().userId)) {
            showToast("请先登录!")
            // Before going to login, the job id is added to the app's search history once, because
            // the contains check keeps duplicates out, and every entry is logged.
            val searchHistory = App.getInstance().searchHistory
            if (!searchHistory.contains(jobInfo!!.jobId)){
                searchHistory.add(jobInfo!!.jobId)
            }
            searchHistory.forEach {
                AppLogger.logTaggedMessage("dev","jobid:$it")
            }
            RouterUtils.navigateToLogin()
            return
        }
        // An existing application opens its sign-up details, but only if it has a non-empty
        // applyId, and otherwise nothing happens. Jobs not yet applied for send an apply request.
        if (jobInfo!!.currentApply != null && !TextUtils.isEmpty(jobInfo!!.currentApply.toString())) {
            if (!TextUtils.isEmpty(jobInfo!!.currentApply.applyId)) {
                val applyForm = ParameterForm()
                applyForm.string_value = jobInfo!!.currentApply.applyId
                RouterUtils.navigateWithForm(Routes.PagePaths.signUpDetails, applyForm)
            }
        } else {
            subscribeRequest(appRequest.applyJob(jobInfo!!.jobId),
                object : ResultListener<ApplyDetailsBean> {
                    override fun onSuccess(result: ApplyDetailsBean) {
                        // An empty applyId counts as failure. On success, the job title is
                        // reported when present, then the sign-up details page opens with the new
                        // applyId.
                        if (!TextUtils.isEmpty(result.applyId)) {
                            showToast("报名成功!")
                            if (result.job != null && !TextUtils.isEmpty(result.job.title)) {
                                reportPaymentFinished(
                                    result.applyId,result.job.title
                                )
                            }
                            val applyForm = ParameterForm()
                            applyForm.string_value = result.applyId
                            RouterUtils.navigateWithForm(Routes.PagePaths.signUpDetails, applyForm)
                        } else {
                            showToast("报名失败！")
                        }

                    }

                })
        }
    }

}
