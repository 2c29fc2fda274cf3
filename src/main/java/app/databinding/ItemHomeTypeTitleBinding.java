package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Base binding for item_home_type_title. It has one title view and no variables.
 */
public abstract class ItemHomeTypeTitleBinding extends ViewDataBinding {

    @c.b.h0
    public final TextView tvTitle;



    public ItemHomeTypeTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle
) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    @Deprecated
    public static ItemHomeTypeTitleBinding bind(@c.b.h0 View root, @c.b.i0 Object bindingComponent) {
        // The cast fails with ClassCastException if the binding for root is of another type.
        return (ItemHomeTypeTitleBinding)ViewDataBinding.o(bindingComponent, root, R.layout.item_home_type_title);
    }
    /**
     * Forwards c.o.l_2.i() as the component.
     */
    public static ItemHomeTypeTitleBinding bind(@c.b.h0 View root) {
        return bind(root, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static ItemHomeTypeTitleBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the view is not attached.
        return ViewDataBinding.Y(inflater, R.layout.item_home_type_title, null, false, bindingComponent);
    }
    @c.b.h0
    public static ItemHomeTypeTitleBinding inflate(@c.b.h0 LayoutInflater inflater) {
        return inflate(inflater, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static ItemHomeTypeTitleBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot, @c.b.i0 Object bindingComponent) {
        return ViewDataBinding.Y(inflater, R.layout.item_home_type_title, root, attachToRoot, bindingComponent);
    }
    @c.b.h0
    public static ItemHomeTypeTitleBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.l_2.i());
    }

}
