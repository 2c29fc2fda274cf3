/*
 * Holds a single image handle for the split item layout and provides static bind and inflate entry
 * points tied to R.layout.item_home_type_split. The deprecated overloads take an explicit
 * component, and the others forward the default one, so both paths end in ViewDataBinding.bind or
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

public abstract class ItemHomeTypeSplitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView homeTypeSplitImg;



    /**
     * The image handle is final, and localFieldCount goes to the superclass unchanged.
     */
    public ItemHomeTypeSplitBinding(Object bindingComponent, View root, int localFieldCount, ImageView homeTypeSplitImg
) {
        super(bindingComponent, root, localFieldCount);
        this.homeTypeSplitImg = homeTypeSplitImg;
    }
    @Deprecated
    public static ItemHomeTypeSplitBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Narrows the general ViewDataBinding returned by bind to this type.
        return (ItemHomeTypeSplitBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.item_home_type_split);
    }
    /**
     * The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ItemHomeTypeSplitBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTypeSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, which leaves placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_split, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeTypeSplitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTypeSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_split, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTypeSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
