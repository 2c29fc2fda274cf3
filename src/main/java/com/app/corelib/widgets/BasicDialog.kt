/*
 * Message dialog whose layout calls onConfirmClicked and onCancelClicked through the clickHandler
 * binding. Each click closes the dialog and then reports to the listener. The cancelable flag
 * controls back-press and outside-touch dismissal.
 */
package com.app.corelib.widgets

import android.content.Context
import android.view.Gravity
import app.callback.LoadListener
import app.databinding.DialogBasicViewBinding
import com.app.corelib.bean.DialogMsgBean
import com.club.study.hr.R
import com.app.corelib.dialog.BindingDialog

class BasicDialog(
    ctx: Context,
   var listener: LoadListener?,
    private val cancelable: Boolean = true,
   var isCentered: Boolean = false,
) : BindingDialog<DialogBasicViewBinding>(ctx, R.layout.dialog_basic_view) {

    override fun isDismissable(): Boolean = cancelable

    /**
     * executePendingBindings applies the message and gravity at once rather than on the next
     * frame.
     */
    fun showMessage(bean: DialogMsgBean) {
        binding.dialogMsg = bean
        binding.clickHandler = this
        if (!isCentered) {
            binding.tvMessage.gravity = Gravity.START
        } else {
            binding.tvMessage.gravity = Gravity.CENTER
        }
        binding.executePendingBindings()
    }

    fun onConfirmClicked() {
        // Dismissing first means the callback runs with the dialog closed and its disposables
        // already disposed.
        dismiss()
        listener?.onStart()
    }

    fun onCancelClicked() {
        dismiss()
        listener?.onFinish()
    }
}
