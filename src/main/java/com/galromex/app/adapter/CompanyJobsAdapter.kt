/*
 * Binds each JobInfoBean to an item_company_jobs row. The holder creates one data binding per
 * view. convert hands the bean to that binding and then rebuilds the tag strip by hand, adding one
 * rounded button per non-blank tag with alternating text colours.
 */
package com.galromex.app.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.ItemCompanyJobsBinding
import app.util.kit.getColor
import app.util.kit.intSpToPx
import app.util.kit.isEmptyOrNullString

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.club.study.hr.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.galromex.app.bean.JobInfoBean

class CompanyJobsAdapter : BaseQuickAdapter<JobInfoBean, CompanyJobsAdapter.CompanyJobsHolder>(R.layout.item_company_jobs) {

        override fun convert(holder: CompanyJobsHolder, item: JobInfoBean) {
            // DataBindingUtil.bind gives null when the view is not a data-binding layout, so such
            // rows are left unfilled.
            val binding = holder.binding ?: return
            binding.jobInfo = item
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous job.
            binding.executePendingBindings()
            if(item.tags.isEmpty()){
                // INVISIBLE keeps the strip's space in the layout, unlike GONE, so rows without
                // tags keep their shape.
                binding.listTags.visibility = View.INVISIBLE
            }else{
                binding.listTags.visibility = View.VISIBLE
                // One LayoutParams instance is shared by every tag button, each getting a 25 px
                // left margin.
                val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                lp.setMargins(25, 0, 0, 0)
                // Recycled holders still contain the previous item's buttons, so without this tags
                // would pile up.
                binding.listTags?.removeAllViews()
                item.tags.forEachIndexed { index, tagStr ->
                    if (isEmptyOrNullString(tagStr)) return@forEachIndexed
                    QMUIRoundButton(context)
                        .apply {
                            setPadding(20, 0, 20, 0)
                            text = tagStr
                            textSize = context.intSpToPx(10).toFloat()
                            gravity = Gravity.CENTER
                            maxLines = 1
                            layoutParams = lp
                            // Even indices use tabTxtColorFirst and odd indices use colorPrimary2.
                            setTextColor(getColor(context, tagTextColors[index % 2]))
                            binding.listTags.addView(this)
                        }
                }
            }
        }

        inner class CompanyJobsHolder(view: View) : BaseViewHolder(view) {
            val binding: ItemCompanyJobsBinding? = DataBindingUtil.bind(view)
        }

        private val tagBackgroundColors: Array<Int> =
            arrayOf(R.color.tabBgColorFirst, R.color.tabBgColorSecond)

        private val tagTextColors: Array<Int> =
            arrayOf(R.color.tabTxtColorFirst,R.color.colorPrimary2)
}
