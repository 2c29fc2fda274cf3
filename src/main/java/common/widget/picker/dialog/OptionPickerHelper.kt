/*
 * Builds a NumberPicker over the given strings, puts it in an AlertDialog with cancel and confirm
 * buttons, and on confirm passes the chosen string and its index to onPick.
 */
package common.widget.picker.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.NumberPicker
import android.widget.TextView

/**
 * 单列选项滚轮弹窗；默认选中 anchor 当前显示的选项
 */
object OptionPickerHelper {

    @JvmStatic
    fun showOptionPicker(
        activity: Activity,
        items: List<String>,
        visibleCount: Int,
        anchor: TextView,
        onPick: (String?, Int) -> Unit
    ) {
        val picker = NumberPicker(activity).apply {
            minValue = 0
            maxValue = items.size - 1
            displayedValues = items.toTypedArray()
            // The wheel wraps only when the list is longer than visibleCount; for example, 3 items
            // with visibleCount 5 do not wrap.
            wrapSelectorWheel = items.size > visibleCount
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            // indexOf gives -1 when the anchor's text is not among the items, so the wheel then
            // starts on item 0.
            value = items.indexOf(anchor.text.toString()).coerceAtLeast(0)
        }
        AlertDialog.Builder(activity)
            .setView(picker)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onPick(items[picker.value], picker.value) }
            .show()
    }
}
