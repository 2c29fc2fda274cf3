/*
 * Gives typed entry points for the activity_laucher layout. bind wraps a view that is already
 * inflated; inflate creates the view tree and its binding in one step. Each overload without a
 * component argument fills in DataBindingUtil's default component and passes on to the deprecated
 * overload, which calls ViewDataBinding with R.layout.activity_laucher. The abstract class exposes
 * no views or variables of its own. The binding that ViewDataBinding returns is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

public abstract class ActivityLaucherBinding extends ViewDataBinding {

    public ActivityLaucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityLaucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLaucherBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding pick the binding for this layout. The result
        // is then cast to this type.
        return (ActivityLaucherBinding)bind(component, view, R.layout.activity_laucher);
    }

    @NonNull
    public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityLaucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_laucher, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLaucherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_laucher, null, false, component);
    }
}
