/*
 * Shows a list of job cards, each drawn from a CommonListBean. setTypeListData takes a mixed list,
 * turns JobInfoBean and Promote entries into CommonListBean through the Converter companion, and
 * either replaces or extends the shown data. convert hands each card to CommonListBinder.bind and
 * adds a card tap that opens the job details page.
 */
package app.home.adapter

import app.common.Routes
import android.text.TextUtils
import android.view.View
import app.databinding.ItemCommonListBinding
import app.common.RouterUtils
import com.google.gson.Gson
import app.util.kit.log
import com.app.corelib.base.BaseListHolder
import com.app.corelib.bean.ParameterForm
import com.club.study.hr.R
import com.galromex.app.bean.CommonListBean
import com.galromex.app.bean.JobInfoBean
import com.galromex.app.bean.Promote
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.kit.isEmptyOrNullString

class JobListAdapter : BaseQuickAdapter<CommonListBean, BaseListHolder>(
    R.layout.item_common_list
) {
    companion object Converter {
        /**
         * Copies the fields one by one. currentApply is assigned only when it is non-null,
         * otherwise the new bean keeps its own default.
         */
        fun toCommonListBean(bean: JobInfoBean): CommonListBean {
            val commonListBean = CommonListBean()
            commonListBean.title = bean.title
            commonListBean.tags = bean.tags
            commonListBean.applyAmount = bean.applyAmount
            commonListBean.salaryDesc = bean.salaryDesc
            commonListBean.jobId = bean.jobId
            if (bean.currentApply != null) {
                commonListBean.currentApply = bean.currentApply
            }
            return commonListBean
        }

        // The promote title wins; the related job fills the title only when the promote has none
        fun toCommonListBean(bean: Promote): CommonListBean {
            val commonListBean = CommonListBean()
            if (!isEmptyOrNullString(bean.title)) {
                commonListBean.title = bean.title
            } else if (bean.relatedJob != null && !isEmptyOrNullString(bean.relatedJob!!.title)) {
                commonListBean.title = bean.relatedJob!!.title
            }
            // Without a relatedJob, the result carries at most a title, and tags, count, salary
            // and jobId keep the bean's defaults.
            if (bean.relatedJob != null) {
                commonListBean.tags = bean.relatedJob!!.tags
                commonListBean.applyAmount = bean.relatedJob!!.applyAmount
                commonListBean.salaryDesc = bean.relatedJob!!.salaryDesc
                commonListBean.jobId = bean.relatedJob!!.jobId
                if (bean.relatedJob!!.currentApply != null) {
                    commonListBean.currentApply = bean.relatedJob!!.currentApply
                }
            }
            return commonListBean
        }
    }

    /**
     * CommonListBinder handles the content and the apply button, so only the card-level click is
     * set here.
     */
    public override fun convert(holder: BaseListHolder, item: CommonListBean) {
        (holder.binding as ItemCommonListBinding).let { binding ->
            CommonListBinder.bind(item, binding)
            binding.cardView.setOnClickListener {
                onItemClick(item, it)
            }
        }
    }

    private fun onItemClick(item: CommonListBean, view: View) {
        // Cards with an empty jobId ignore taps.
        if (!TextUtils.isEmpty(item.jobId)) {
            RouterUtils.navigateWithForm(Routes.PagePaths.jobDetailsPage, ParameterForm().apply {
                string_value = item.jobId
            })
        }
    }

    // Replaces the shown items when isAddData is set or nothing is shown yet, otherwise appends
    fun setTypeListData(isAddData: Boolean, list: List<Any>) {
        val commonArrayList = mutableListOf<CommonListBean>()
        // Entries of any type other than JobInfoBean or Promote are dropped without notice.
        list.forEach { any ->
            when (any) {
                is JobInfoBean ->  commonArrayList.add(Converter.toCommonListBean(any))
                is Promote ->  commonArrayList.add(Converter.toCommonListBean(any))
            }
        }
        log("setTypeListData:${Gson().toJson(commonArrayList)}")
        if (isAddData) {
            setList(commonArrayList)
        } else {
            // For example, with 10 cards shown and isAddData false, 5 new items make 15 cards.
            // With no cards shown, setList starts the list with the 5 new items.
            if (data.isEmpty()) {
                setList(commonArrayList)
            } else {
                addData(commonArrayList)
            }
        }
    }
}
