/*
 * Exposes the views of the activity_location layout as public final fields: a Group, an icon-font
 * text view, three RecyclerViews and four TextViews. The fields are set once, in the constructor,
 * which a concrete subclass calls with views it pulled from the inflated tree. As a result every
 * field refers to a view of the same layout instance. bind and the inflate overloads without a
 * component add DataBindingUtil's default component and end in ViewDataBinding calls keyed by
 * R.layout.activity_location, casting the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.corelib.widgets.IconFontTextViewIcons;
import com.club.study.hr.R;

public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final Group historyGroup;
    @NonNull
    public final TextView txtAllProvice;
    @NonNull
    public final IconFontTextViewIcons icons;
    @NonNull
    public final RecyclerView listAllProvice;
    @NonNull
    public final RecyclerView listHistory;
    @NonNull
    public final RecyclerView listHotCity;
    @NonNull
    public final TextView txtHistoryTitle;
    @NonNull
    public final TextView txtHotTitle;
    @NonNull
    public final TextView txtLocation;

    /**
     * Parameters come in a fixed order that differs from the field declaration order. A subclass
     * must pass each view in the matching position. Several parameters share the type RecyclerView
     * or TextView, so a swap would still compile.
     */
    public ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group historyGroup
        , IconFontTextViewIcons icons
        , RecyclerView listAllProvice
        , RecyclerView listHistory
        , RecyclerView listHotCity
        , TextView txtAllProvice
        , TextView txtHistoryTitle
        , TextView txtHotTitle
        , TextView txtLocation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyGroup = historyGroup;
        this.icons = icons;
        this.listAllProvice = listAllProvice;
        this.listHistory = listHistory;
        this.listHotCity = listHotCity;
        this.txtAllProvice = txtAllProvice;
        this.txtHistoryTitle = txtHistoryTitle;
        this.txtHotTitle = txtHotTitle;
        this.txtLocation = txtLocation;
    }

    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the layout id so that the library builds the
        // matching binding for an existing view.
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }
}
