/*
 * Typed view holder for the item_home_search layout that also carries one bindable variable, a
 * JobInfoBean. Views are stored once, in final fields, from the constructor. The variable lives in
 * mJobInfo. setJobInfo, which the concrete subclass implements, is the setter that also marks the
 * binding dirty and schedules a rebind. The static bind and inflate overloads add
 * DataBindingUtil's default component when none is given and end in ViewDataBinding calls using
 * R.layout.item_home_search.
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

import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.widgets.FlowLayout;

public abstract class ItemHomeSearchBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton payTypeButton;
    @NonNull
    public final TextView salaryText;
    @NonNull
    public final FlowLayout tagsLayout;
    @NonNull
    public final TextView numsText;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public JobInfoBean mJobInfo;

    public ItemHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout tagsLayout
        , QMUIRoundButton payTypeButton
        , TextView salaryText
        , TextView numsText
        , TextView reportText
        , TextView genderText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
        this.payTypeButton = payTypeButton;
        this.salaryText = salaryText;
        this.numsText = numsText;
        this.reportText = reportText;
        this.genderText = genderText;
        this.titleText = titleText;
    }
    /**
     * In the subclass shown, the setter stores the bean, sets a dirty bit and requests a rebind.
     * The views update only on the next executeBindings.
     */
    public abstract void setJobInfo(@Nullable JobInfoBean jobInfo);
    @Nullable public JobInfoBean getJobInfo() {
        // Returns whatever was last stored, which is null before any setJobInfo call.
        return mJobInfo;
    }

    public static ItemHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeSearchBinding)bind(component, view, R.layout.item_home_search);
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemHomeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_search, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_search, null, false, component);
    }
}
