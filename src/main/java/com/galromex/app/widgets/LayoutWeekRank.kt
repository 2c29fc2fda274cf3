package com.galromex.app.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LayoutFeaturedTopBinding
import com.galromex.app.bean.Promote

/**
 * One row of the week rank in the featured feed: layout_featured_top showing the promote's related
 * job (title, company name, salary) and its rank number.
 */
class LayoutWeekRank(context: Context) : FrameLayout(context) {

    private val binding: LayoutFeaturedTopBinding =
        LayoutFeaturedTopBinding.inflate(LayoutInflater.from(context), this, true)

    /** index is the 0-based position in the rank, shown as 1, 2, 3... */
    fun bindItem(index: Int, item: Promote) {
        binding.setJobInfo(item.relatedJob)
        binding.txtCount.text = (index + 1).toString()
        binding.executePendingBindings()
    }
}
