/*
 * Copies the complaint's copy text to the clipboard when onStart runs, then shows a toast telling
 * the user to contact customer service.
 */
package com.galromex.app.activity

import com.galromex.app.bean.ComplainBean
import app.callback.LoadListener
import app.util.common.DeviceUtils

class ComplainCopyListener(private val activity:JobDetailsActivity, private val bean: ComplainBean) : LoadListener {
    override fun onStart() {
        DeviceUtils.copyToClipboard(activity, bean.copyContent)
        activity.showToast("复制成功,请添加客服处理投诉事宜!")
    }

}
