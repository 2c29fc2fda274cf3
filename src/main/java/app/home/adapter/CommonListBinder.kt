/*
 * Fills one job card from a CommonListBean with a sign-up count line, an apply button whose label
 * and background follow currentApply, and a row of colored tags. A tap on the button is routed by
 * state. Users without a userId have the job id stored in the app's search history and are sent to
 * login. Items that already carry an applyId open the sign-up details page, and the rest call
 * applyJob. A successful apply writes the new applyId back into the item and restyles the button
 * in place, so later rebinds of the same item show it as applied.
 */
package app.home.adapter

import app.common.Routes
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemCommonListBinding
import app.util.common.AppLogger
import com.google.gson.Gson
import app.util.kit.getColor
import app.util.kit.getDrawableCompat
import app.util.kit.intDpToPx
import app.util.kit.isEmptyOrNullString
import app.util.kit.log
import app.util.kit.reportPaymentFinished
import app.util.kit.showAppToast
import app.util.kit.subscribeRequest
import com.app.corelib.bean.ParameterForm
import com.app.corelib.utils.TextSpanUtils
import com.club.study.hr.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.galromex.app.bean.ApplyDetailsBean
import com.galromex.app.bean.CommonListBean
import com.galromex.app.bean.CurrentApply
import com.galromex.app.config.App
import com.galromex.app.widgets.FlowLayout
import app.common.RouterUtils
import app.net.ResultListener
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

object CommonListBinder {
/**
 * addTags indexes these arrays with i % 2, so each needs at least two entries, and text and
 * background colors alternate together.
 */
val tabBgColors = arrayOf(R.color.tabBgColorFirst, R.color.tabBgColorSecond)
val tabTxtColors = arrayOf(R.color.tabTxtColorFirst, R.color.tabTxtColorSecond)
@SuppressLint("SetTextI18n")
fun bind(item: CommonListBean, binding:ItemCommonListBinding) {
    log("showCommonList:" + Gson().toJson(item))
    binding.commonList = item
    binding.executePendingBindings()
    // Builds the count line as two spans: the number in the primary color, then the fixed suffix
    // in grey. For example, an applyAmount of 12 gives "12" followed by the suffix.
    TextSpanUtils.with(binding.txtNums)
        .append(item.applyAmount.toString())
        .setForegroundColor(getColor(binding.txtNums.context, R.color.colorPrimary))
        .append("人报名")
        .setForegroundColor(getColor(binding.cardView.context, R.color.color909399))
        .create()
    // The button counts as applied only when currentApply exists and its applyId is non-null. A
    // currentApply with a null applyId gets the same apply style as no currentApply at all.
    if (item.currentApply != null) {
        if (item.currentApply!!.applyId != null) {
            binding.actionButton.text = "已报名"
            binding.actionButton.background =
                binding.cardView.context.getDrawableCompat(R.drawable.drawable_common_gray_color)
        } else {
            binding.actionButton.text = "我要报名"
            binding.actionButton.background =
                binding.cardView.context.getDrawableCompat(R.drawable.drawable_common_main_color)
        }
    } else {
        binding.actionButton.text = "我要报名"
        binding.actionButton.background =
            binding.cardView.context.getDrawableCompat(R.drawable.drawable_common_main_color)
    }
    // The listener is set again on every bind, so a recycled view always acts on the item it
    // currently shows.
    binding.actionButton.setOnClickListener {
        onApplyClick(item, binding, it)
    }
    addTags(item.tags as MutableList<String>?, binding.listTags)
}

/**
 * The checks run in order: login first, then an existing application, then the network request.
 * Each earlier branch returns, so a tap triggers at most one of these actions.
 */
private fun onApplyClick(item: CommonListBean, binding: ItemCommonListBinding, view: View) {
    val app = App.getInstance()
    // Not logged in: remember the job id and open the login page
    if (TextUtils.isEmpty(app.userId)) {
        showAppToast("请先登录!")
        // The job id is added only if it is absent, so repeated taps while logged out leave one
        // entry per job.
        val searchHistory = app.searchHistory
        if (!searchHistory.contains(item.jobId)) {
            searchHistory.add(item.jobId)
        }
        searchHistory.forEach {
            AppLogger.w("dev", "jobid:$it")
        }
        RouterUtils.navigateToLogin()
        return
    }
    // Already applied: show the sign-up details instead of applying again
    if (item.currentApply != null && !TextUtils.isEmpty(item.currentApply!!.applyId)) {
        RouterUtils.navigateWithForm(
            Routes.PagePaths.signUpDetails,
            ParameterForm().apply {
                string_value = item.currentApply!!.applyId
            }
        )
        return
    }
    // onError only defers to the listener's default handling, so the button keeps its apply state.
    app.appRequest.applyJob(item.jobId).subscribeRequest(object : ResultListener<ApplyDetailsBean> {
        override fun onError(s: String) {
            super.onError(s)
        }

        override fun onSuccess(result: ApplyDetailsBean) {
            if (!TextUtils.isEmpty(result.applyId)) {
                showAppToast("报名成功!")
                // Writing the result into the item keeps the model in step with the button changed
                // below, so a rebind after scrolling still shows the applied state.
                item.currentApply = CurrentApply().apply {
                    applyId = result.applyId
                }
                binding.actionButton.text = "已报名"
                binding.actionButton.background =
                    binding.cardView.context.getDrawableCompat(R.drawable.drawable_common_gray_color)
                // The report runs only when both the applyId and a non-empty job title came back.
                // Otherwise the apply still counts as successful.
                if (result.applyId != null&&result.job != null
                    &&!TextUtils.isEmpty(result.job.title)) {
                    view.context.reportPaymentFinished(result.applyId,result.job.title)
                }
            } else {
                // A response with an empty applyId is treated as a failure even though the request
                // itself succeeded.
                showAppToast("报名失败！")
            }
        }
    })
}

// Stops at the first empty tag
fun addTags(tagList: List<String>?, flowLayout: FlowLayout) {
    // A null list hides the row with INVISIBLE, so the row still takes up its space in the card.
    if (tagList == null) {
        flowLayout.visibility = View.INVISIBLE
    } else {
        flowLayout.visibility = View.VISIBLE
        // Old tags are cleared first because the layout belongs to a recycled card and would
        // otherwise keep the tags of a previous item.
        flowLayout.removeAllViews()
        // i counts only the tags actually added, and it drives both the color alternation and the
        // grid margins.
        var i = 0
        tagList.forEach { tagName ->
            if (isEmptyOrNullString(tagName)) {
                // Because forEach is inline, this return exits addTags itself and not just the
                // lambda, so no tag after the first empty one is shown.
                return
            }
            val button = QMUIRoundButton(flowLayout.context)
            button.setPadding(0, 3, 0, 3)
            button.text = tagName
            button.textSize = 11f
            button.gravity = Gravity.CENTER
            button.maxLines = 1
            // For example, tags 0 and 2 take the first color pair and tag 1 takes the second.
            button.setTextColor(getColor(button.context, tabTxtColors[i % 2]))
            val background = QMUIRoundButtonDrawable()
            background.setBgData(ContextCompat.getColorStateList(button.context, tabBgColors[i % 2]))
            background.setCornerRadius(10f)
            QMUIViewHelper.setBackgroundKeepingPadding(button, background)
            // Each tag has a fixed size of 70 by 22 dp, converted to pixels for the current
            // display density.
            val width = button.context.intDpToPx(70)
            val height = button.context.intDpToPx(22)
            val layoutParams = ConstraintLayout.LayoutParams(width,height)
            // Three tags per row: no left margin on the first column, no top margin on the first row
            layoutParams.setMargins(
                if ( i == 0 || i % 3 < 1) 0 else 10,
                if ( i <= 2 ) 0 else 10,
                0,
                0
            )
            flowLayout.addView(button, layoutParams)
            i++
        }
    }
}
}
