package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.corelib.widgets.IconFontTextViewIcons;
import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import app.featured.HomeJobFragment;

/**
 * Base binding for fragment_home. It has three views plus the presenter that receives their
 * clicks.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @c.b.h0
    public final IconFontTextViewIcons icons;
    @c.b.h0
    public final QMUIRoundLinearLayout roundLayout;
    @c.b.h0
    public final TextView tvTitle;
    /**
     * Writing this field directly skips the dirty bit that setPresenter sets. Clicks still see the
     * new value because the field is read when they fire.
     */
    @c.o.c_2
    public HomeJobFragment presenter;



    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, IconFontTextViewIcons icons
, QMUIRoundLinearLayout roundLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.icons = icons;
        this.roundLayout = roundLayout;
        this.tvTitle = tvTitle;
    }
    @Deprecated
    public static FragmentHomeBinding bind(@c.b.h0 View root, @c.b.i0 Object bindingComponent) {
        // The cast throws ClassCastException if the binding for root is of another type.
        return (FragmentHomeBinding)ViewDataBinding.o(bindingComponent, root, R.layout.fragment_home);
    }
    /**
     * The non-deprecated overloads pass c.o.l_2.i() as the component.
     */
    public static FragmentHomeBinding bind(@c.b.h0 View root) {
        return bind(root, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static FragmentHomeBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 Object bindingComponent) {
        // There is no parent, so the root comes back unattached.
        return ViewDataBinding.Y(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    @c.b.h0
    public static FragmentHomeBinding inflate(@c.b.h0 LayoutInflater inflater) {
        return inflate(inflater, c.o.l_2.i());
    }
    @Deprecated
    @c.b.h0
    public static FragmentHomeBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot, @c.b.i0 Object bindingComponent) {
        return ViewDataBinding.Y(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @c.b.h0
    public static FragmentHomeBinding inflate(@c.b.h0 LayoutInflater inflater, @c.b.i0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c.o.l_2.i());
    }
    public abstract void setPresenter(@c.b.i0 HomeJobFragment presenter);
    @c.b.i0
    public HomeJobFragment getPresenter() {
        return presenter;
    }

}
