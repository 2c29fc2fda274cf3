package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Base binding for item_home_type_split. It has one image view and no variables, so there are no
 * setters.
 */
public abstract class ItemHomeTypeSplitBinding extends ViewDataBinding {

    @c.b.h0
    public final ImageView imgHomeTypeSplit;



    public ItemHomeTypeSplitBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgHomeTypeSplit
) {
        super(bindingComponent, root, localFieldCount);
        this.imgHomeTypeSplit = imgHomeTypeSplit;
    }
    @Deprecated
    public static ItemHomeTypeSplitBinding bind(@c.b.h0 View root, @c.b.i0 Object bindingComponent) {
        // The cast throws ClassCastException if the binding for root is of another type.
        return (ItemHomeTypeSplitBinding)ViewDataBinding.o(bindingComponent, root, R.layout.item_home_type_split);
    }
    /**
     * The non-deprecated overloads forward c.o.l_2.i() as the component.
     */
    public static ItemHomeTypeSplitBinding bind(@c.b.h0 View root) {
        return bind(root, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static ItemHomeTypeSplitBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 Object bindingComponent) {
        // Inflated without a parent and left unattached.
        return ViewDataBinding.Y(inflater, R.layout.item_home_type_split, null, false, bindingComponent);
    }
    @c.b.h0
    public static ItemHomeTypeSplitBinding inflate(@c.b.h0 LayoutInflater inflater) {
        return inflate(inflater, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static ItemHomeTypeSplitBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot, @c.b.i0 Object bindingComponent) {
        return ViewDataBinding.Y(inflater, R.layout.item_home_type_split, root, attachToRoot, bindingComponent);
    }
    @c.b.h0
    public static ItemHomeTypeSplitBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.l_2.i());
    }

}
