package com.app.corelib.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseListHolder(view: View) : BaseViewHolder(view) {

    //（ViewDataBinding，是任何 Binding类的基类）
    // Its JVM getter is renamed: BaseViewHolder already has a getBinding() of its own.
    @get:JvmName("getItemBinding")
    val binding: ViewDataBinding?

    init {
        // This is null when the item layout is not a data-binding layout, so callers must check
        // it.
        binding = DataBindingUtil.bind(view)
    }
}
