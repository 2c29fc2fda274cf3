/*
 * Holds the views of the view_tip_content layout in final fields: a LineTitleLayout, two
 * LinearLayouts and four TextViews, with no bindable variables. The constructor is the only place
 * they are set; a concrete subclass calls it with views from one inflated tree. The static bind
 * and inflate overloads supply DataBindingUtil's default component where the caller gives none.
 * They end in ViewDataBinding calls keyed by R.layout.view_tip_content and cast the result back to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;
import com.galromex.app.widgets.LineTitleLayout;

public abstract class ViewTipContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final LineTitleLayout lineTitle;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinearLayout bottomLayout1;
    @NonNull
    public final LinearLayout bottomLayout2;

    /**
     * A subclass must follow the parameter order here, not the field order above. The four
     * TextViews are passed as textView1 to textView4 in that sequence, so swapping two would
     * compile and show the wrong view.
     */
    public ViewTipContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineTitleLayout lineTitle
        , LinearLayout bottomLayout1
        , LinearLayout bottomLayout2
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineTitle = lineTitle;
        this.bottomLayout1 = bottomLayout1;
        this.bottomLayout2 = bottomLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static ViewTipContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTipContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTipContentBinding)bind(component, view, R.layout.view_tip_content);
    }

    @NonNull
    public static ViewTipContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTipContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to root. With false, root is used
        // only for layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTipContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        return (ViewTipContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tip_content, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewTipContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewTipContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tip_content, null, false, component);
    }
}
