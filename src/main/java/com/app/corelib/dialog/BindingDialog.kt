/*
 * Base dialog that inflates a data-binding layout when it is built. In onCreate it installs the
 * layout, sizes the window and applies cancel rules, then calls the onViewReady hook. Subclasses
 * override isDismissable, resizeWindow, onViewReady and onDismissed to change these steps. Rx
 * subscriptions added to disposables end when the dialog is dismissed.
 */
package com.app.corelib.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.common.DeviceUtils
import app.util.kit.screenWidth
import com.club.study.hr.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.disposables.CompositeDisposable

open class BindingDialog<B : ViewDataBinding>(
    ctx: Context,
    layoutId: Int,
) : QMUIDialog(ctx, R.style.QMUIDialogTheme) {

    val appContext= ctx
    var disposables = CompositeDisposable()
    /**
     * Inflated with no parent in the constructor, so subclasses can fill the binding before show.
     */
    var binding: B = DataBindingUtil.inflate(LayoutInflater.from(ctx), layoutId, null, false)

    override fun dismiss() {
        super.dismiss()
        // Once the container is disposed, anything added later is disposed at once unless
        // disposables is replaced.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    open fun resizeWindow() {
        val window = window ?: return
        val params = window.attributes
        // Screen width minus 60dp
        params.width = (screenWidth(appContext) - DeviceUtils.dpToPx(appContext, 60f)).toInt()
        window.attributes = params
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must be set before the window is resized. onViewReady runs last so that it sees
        // a fully set-up dialog.
        setContentView(binding.root)
        resizeWindow()
        setCanceledOnTouchOutside(isDismissable())
        setCancelable(isDismissable())
        // This replaces any dismiss listener set before onCreate.
        setOnDismissListener { onDismissed() }
        onViewReady()
    }

    open fun onViewReady() {

    }

    open fun onDismissed() = Unit

    open fun isDismissable(): Boolean = true

}
