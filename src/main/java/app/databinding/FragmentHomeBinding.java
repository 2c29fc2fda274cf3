/*
 * Holds the icon view, round container and title text of the fragment_home layout, plus a bindable
 * presenter. It exposes static bind and inflate entry points tied to R.layout.fragment_home. The
 * deprecated overloads take an explicit component, and the others pass the default one and forward
 * to them. setPresenter is abstract, so subclass code decides how a new presenter is applied.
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

import com.app.corelib.widgets.IconFontTextViewIcons;
import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import app.featured.HomeJobFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final IconFontTextViewIcons icons;
    @NonNull
    public final QMUIRoundLinearLayout roundLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * The field is public, so a direct assignment bypasses setPresenter and no property change is
     * notified.
     */
    @Bindable
    public HomeJobFragment presenter;



    /**
     * The views are stored as final fields and cannot be replaced after construction.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, IconFontTextViewIcons icons
, QMUIRoundLinearLayout roundLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.icons = icons;
        this.roundLayout = roundLayout;
        this.tvTitle = tvTitle;
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Narrows the general ViewDataBinding returned by bind to this type.
        return (FragmentHomeBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_home);
    }
    /**
     * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
     */
    public static FragmentHomeBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setPresenter(@Nullable HomeJobFragment presenter);
    /**
     * May return null until a presenter has been set.
     */
    @Nullable
    public HomeJobFragment getPresenter() {
        return presenter;
    }

}
