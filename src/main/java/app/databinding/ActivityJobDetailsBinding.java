/*
 * Declares the abstract data-binding holder for the job details layout. Public final fields expose
 * the layout's views, and two bindable variables carry the job data and the screen that receives
 * clicks. The static inflate and bind overloads fill in DataBindingUtil's default component, then
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_job_details
 * and cast the result to this type. A subclass supplies every view through the long constructor
 * and implements the two setters, which store a variable and schedule a rebind; the getters only
 * read the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.club.study.hr.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.widgets.FlowLayout;
import com.galromex.app.widgets.LineTitleLayout;

public abstract class ActivityJobDetailsBinding extends ViewDataBinding {

  /**
   * Change it through setJobInfo, which schedules the rebind of the text views.
   */
  @Bindable
  protected JobInfoBean jobInfo;
  /**
   * The screen whose methods the implementation's click callbacks call. Those callbacks read this
   * field when the click happens, so while it is null the clicks do nothing. Change it through
   * setActivity.
   */
  @Bindable
  public JobDetailsActivity activity;

  @NonNull
  public final LineTitleLayout lineTitle1;
  @NonNull
  public final QMUIRoundButton btnReport;
  @NonNull
  public final TextView txtReportTip;
  @NonNull
  public final TextView txtGender;
  @NonNull
  public final LineTitleLayout companyBox;
  /**
   * The implementation attaches click callback 3 here, which calls signUp on the bound screen.
   */
  @NonNull
  public final LinearLayout layoutContainer;
  @NonNull
  public final TextView txtBottomTip;
  @NonNull
  public final TextView txtDesc;
  @NonNull
  public final TextView txtAddress;
  @NonNull
  public final TextView txtJobNums;
  /**
   * The implementation attaches click callback 1 here, which calls openCompanyDetails on the bound
   * screen.
   */
  @NonNull
  public final Layer layer;
  @NonNull
  public final QMUIAlphaTextView txtCompanyName;
  /**
   * The implementation attaches click callback 2 here, which calls showFavoriteTip on the bound
   * screen.
   */
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final ConstraintLayout layoutDesc;
  @NonNull
  public final Group groupContact;
  @NonNull
  public final QMUIRoundLinearLayout layoutContactBg;
  @NonNull
  public final FlowLayout listTags;
  @NonNull
  public final TextView txtContactValue;
  @NonNull
  public final TextView txtSalary;
  @NonNull
  public final TextView txtWhatApply;
  @NonNull
  public final RecyclerView listJob;
  @NonNull
  public final TextView lineTitle2;
  @NonNull
  public final ImageView imgArrow;
  @NonNull
  public final LinearLayout layoutImages;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final TextView txtApplyCount;
  @NonNull
  public final TextView txtContactTitle;
  @NonNull
  public final QMUIRoundButton btnCopyValue;
  @NonNull
  public final View titleLine1;
  /**
   * Binding of the included tip layout. The implementation forwards the lifecycle owner,
   * invalidation and pending-binding checks to it, and runs its bindings at the end of each of its
   * own passes.
   */
  @NonNull
  public final ViewTipContentBinding viewTipContent;

  /**
   * Stores each view the subclass hands over. The parameter order differs from the field order, so
   * a subclass must pass views in exactly this parameter order. Many parameters share a type, so a
   * swap such as txtTitle with txtSalary still compiles but binds the wrong view. o, view and i go
   * to ViewDataBinding unchanged; i is the number of observed local fields.
   */
  public ActivityJobDetailsBinding(Object o, View view, int i, LineTitleLayout companyBox, QMUIRoundButton btnCopyValue, Group groupContact, ImageView imgArrow, Layer layer,
                                      QMUIRoundLinearLayout layoutContactBg, ConstraintLayout layoutDesc, LinearLayout layoutImages, LineTitleLayout lineTitle1, TextView lineTitle2,
                                      RecyclerView listJob, FlowLayout listTags, LinearLayout layoutContainer, View titleLine1, TextView txtAddress, TextView txtBottomTip, QMUIAlphaTextView txtCompanyName,
                                      TextView txtContactTitle, TextView txtContactValue, TextView txtDesc, TextView txtJobNums, TextView txtTitle, ImageView imgIcon, TextView txtSalary,
                                      TextView txtApplyCount, QMUIRoundButton btnReport, TextView txtReportTip, TextView txtGender, TextView txtWhatApply, ViewTipContentBinding viewTipContent) {
    super(o, view, i);
    this.lineTitle1 = lineTitle1;
    this.btnReport = btnReport;
    this.companyBox = companyBox;
    this.btnCopyValue = btnCopyValue;
    this.groupContact = groupContact;
    this.imgArrow = imgArrow;
    this.layer = layer;
    this.layoutContactBg = layoutContactBg;
    this.layoutDesc = layoutDesc;
    this.layoutImages = layoutImages;
    this.lineTitle2 = lineTitle2;
    this.listJob = listJob;
    this.listTags = listTags;
    this.layoutContainer = layoutContainer;
    this.txtTitle = txtTitle;
    this.txtWhatApply = txtWhatApply;
    this.titleLine1 = titleLine1;
    this.txtAddress = txtAddress;
    this.txtBottomTip = txtBottomTip;
    this.txtCompanyName = txtCompanyName;
    this.txtContactTitle = txtContactTitle;
    this.txtContactValue = txtContactValue;
    this.txtDesc = txtDesc;
    this.txtJobNums = txtJobNums;
    this.txtSalary = txtSalary;
    this.imgIcon = imgIcon;
    this.txtApplyCount = txtApplyCount;
    this.txtReportTip = txtReportTip;
    this.txtGender = txtGender;
    this.viewTipContent = viewTipContent;
  }

  /**
   * Inflates with no parent and without attaching, using the default component, through the
   * deprecated two-argument overload.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * boole is the attach-to-parent flag and is passed to inflateInternal as it is; viewGroup may be
   * null.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean boole) {
    return inflate(layoutInflater, viewGroup, boole, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from activity_job_details, using the default
   * component.
   */
  public static ActivityJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads end here or in the two-argument form below, with object
   * set to the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean boole, @Nullable Object object) {
    return (ActivityJobDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_job_details, viewGroup, boole, object);
  }

  /**
   * object is the binding component that is passed to ViewDataBinding.bind together with this
   * layout's id.
   */
  @Deprecated
  public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object object) {
    return (ActivityJobDetailsBinding) ViewDataBinding.bind(object, view, R.layout.activity_job_details);
  }

  /**
   * Same as the four-argument form with a null parent and attach set to false.
   */
  @NonNull
  @Deprecated
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
    return (ActivityJobDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_job_details, null, false, object);
  }


  /**
   * Returns the last value given to setJobInfo, or null if none has been given.
   */
  @Nullable
  public JobInfoBean getJobInfo() {
    return jobInfo;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so the text views
   * change on the next binding pass and not inside this call.
   */
  public abstract void setJobInfo(@Nullable JobInfoBean jobInfo);


  @Nullable
  public JobDetailsActivity getActivity() {
    return activity;
  }

  /**
   * Implementations store the screen and request a rebind; no listener is re-attached, because the
   * click callbacks read the field at click time.
   */
  public abstract void setActivity(@Nullable JobDetailsActivity activity);
}
