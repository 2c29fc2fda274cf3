/*
 * Holds the title TextView of a title item layout and provides static bind and inflate entry
 * points tied to R.layout.item_home_type_title. The overloads that take a component are deprecated
 * and call ViewDataBinding directly; the others supply the default component. No variables are
 * declared, so the view handle is the only state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

public abstract class ItemHomeTypeTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;



    /**
     * tvTitle is final and is set only once, here.
     */
    public ItemHomeTypeTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle
) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    @Deprecated
    public static ItemHomeTypeTitleBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Narrows the general ViewDataBinding returned by bind to this type.
        return (ItemHomeTypeTitleBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_home_type_title);
    }
    /**
     * Forwards DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ItemHomeTypeTitleBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
