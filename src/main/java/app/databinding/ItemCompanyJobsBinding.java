/*
 * Declares the typed view fields and the bound job bean for the company-jobs list item. It also
 * offers static factories that inflate that layout or bind an existing tree of it. The bean lives
 * in a protected @Bindable field; reading goes through getJobInfo, while writing is left to the
 * abstract setJobInfo so that a concrete subclass can flag its views for refresh. Every factory
 * ends in ViewDataBinding.bind or inflateInternal with the layout id, and the short ones add the
 * default component.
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

public abstract class ItemCompanyJobsBinding extends ViewDataBinding {
  /**
   * Assigned through setJobInfo, which sets the dirty bit that refreshes the views.
   */
  @Bindable
  protected JobInfoBean jobInfo;
  @NonNull
        public final FlowLayout listTags;
  @NonNull
        public final QMUIRoundButton btnPayType;
  @NonNull
        public final TextView txtSalary;
  @NonNull
        public final TextView txtApplyCount;
  @NonNull
        public final TextView txtGender;
  @NonNull
        public final TextView txtTitle;


  /**
   * Stores the six views that a concrete subclass located. The bean is not set here and starts
   * null.
   */
  public ItemCompanyJobsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout listTags
        , QMUIRoundButton btnPayType
        , TextView txtSalary
        , TextView txtApplyCount
        , TextView txtGender
        , TextView txtTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.listTags = listTags;
      this.btnPayType = btnPayType;
      this.txtSalary = txtSalary;
      this.txtApplyCount = txtApplyCount;
      this.txtGender = txtGender;
      this.txtTitle = txtTitle;
  }

  public static ItemCompanyJobsBinding bind(@NonNull View view) {
      // Shorthand for the deprecated overload, using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyJobsBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemCompanyJobsBinding) ViewDataBinding.bind(component, view, R.layout.item_company_jobs);
  }

  @NonNull
  public static ItemCompanyJobsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the caller must add the returned root to a
      // view tree.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters and may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemCompanyJobsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_jobs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCompanyJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ItemCompanyJobsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_jobs, null, false, component);
  }

  @Nullable
  public JobInfoBean getJobInfo() {
      // Returns whatever setJobInfo last stored, or null before any call.
      return jobInfo;
  }

  /**
   * Implemented in the concrete subclass, which stores the bean and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setJobInfo(@Nullable JobInfoBean JobInfo);
}
