/*
 * Declares the typed view handles and the two bindable variables for a dialog layout: a title, a
 * message, confirm and cancel texts, and a divider. It also offers static bind and inflate entry
 * points tied to R.layout.dialog_basic_view. The setters are abstract, so subclass code decides
 * how a new clickHandler or dialogMsg reaches the views, and the getters only return the stored
 * fields. Each static factory delegates to ViewDataBinding with either an explicit component or
 * the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.corelib.bean.DialogMsgBean;
import com.club.study.hr.R;
import com.app.corelib.widgets.BasicDialog;

public abstract class DialogBasicViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    /**
     * The field is public, so a direct assignment skips setClickHandler. No property change is
     * then sent and no rebind is requested.
     */
    @Bindable
    public BasicDialog clickHandler;

    /**
     * Assigned through setDialogMsg, which sets the dirty bit that refreshes the texts.
     */
    @Bindable
    protected DialogMsgBean dialogMsg;



    /**
     * The view arguments are kept as final fields, so each handle is fixed for the binding's
     * lifetime. localFieldCount is passed unchanged to the superclass.
     */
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
    public static DialogBasicViewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the general ViewDataBinding, so the result is narrowed to
        // this type.
        return (DialogBasicViewBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_basic_view);
    }
    /**
     * The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() where the deprecated ones take the
     * component explicitly.
     */
    public static DialogBasicViewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBasicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller places it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_basic_view, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBasicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBasicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through, so placement follows LayoutInflater's
        // handling of those two arguments.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_basic_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBasicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setClickHandler(@Nullable BasicDialog clickHandler);
    /**
     * Returns null until a handler has been stored.
     */
    @Nullable
    public BasicDialog getClickHandler() {
        return clickHandler;
    }

    public abstract void setDialogMsg(@Nullable DialogMsgBean dialogMsg);
    @Nullable
    public DialogMsgBean getDialogMsg() {
        return dialogMsg;
    }

}
