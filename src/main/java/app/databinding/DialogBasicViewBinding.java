package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.corelib.bean.DialogMsgBean;
import com.club.study.hr.R;
import e.c.a.widget.BasicDialog;

/**
 * Holds the views of dialog_basic_view and its two variables. The subclass setters mark these
 * variables dirty.
 */
public abstract class DialogBasicViewBinding extends ViewDataBinding {

    @c.b.h0
    public final TextView tvCancel;
    @c.b.h0
    public final View divider;
    @c.b.h0
    public final TextView tvConfirm;
    @c.b.h0
    public final TextView tvMessage;
    @c.b.h0
    public final TextView tvTitle;
    /**
     * Assigning this public field directly skips the dirty bit that setClickHandler sets.
     */
    @c.o.c_2
    public BasicDialog clickHandler;

    /**
     * Writing this field directly skips the dirty bit that setDialogMsg sets, so the texts are not
     * refreshed.
     */
    @c.o.c_2
    public DialogMsgBean dialogMsg;



    public DialogBasicViewBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCancel
, View divider, TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.divider = divider;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    @Deprecated
    public static DialogBasicViewBinding bind(@c.b.h0 View root, @c.b.i0 Object bindingComponent) {
        // The cast throws ClassCastException if the binding for this root is of another type.
        return (DialogBasicViewBinding)ViewDataBinding.o(bindingComponent, root, R.layout.dialog_basic_view);
    }
    /**
     * The non-deprecated overloads forward c.o.l_2.i() where the deprecated ones take the
     * component explicitly.
     */
    public static DialogBasicViewBinding bind(@c.b.h0 View root) {
        return bind(root, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static DialogBasicViewBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back unattached.
        return ViewDataBinding.Y(inflater, R.layout.dialog_basic_view, null, false, bindingComponent);
    }
    @c.b.h0
    public static DialogBasicViewBinding inflate(@c.b.h0 LayoutInflater inflater) {
        return inflate(inflater, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static DialogBasicViewBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot, @c.b.i0 Object bindingComponent) {
        return ViewDataBinding.Y(inflater, R.layout.dialog_basic_view, root, attachToRoot, bindingComponent);
    }
    @c.b.h0
    public static DialogBasicViewBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.l_2.i());
    }
    public abstract void setClickHandler(@c.b.i0 BasicDialog clickHandler);
    @c.b.i0
    public BasicDialog getClickHandler() {
        return clickHandler;
    }

    public abstract void setDialogMsg(@c.b.i0 DialogMsgBean dialogMsg);
    @c.b.i0
    public DialogMsgBean getDialogMsg() {
        return dialogMsg;
    }

}
