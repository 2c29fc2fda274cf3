/*
 * Holds typed references to the eighteen views of activity_sign_up_details and two bindable
 * values, an ApplyDetailsBean and the SignUpDetailsActivity, with static factories that inflate
 * the layout or bind a view from it. The concrete class for the layout fills every final field
 * through the protected constructor and implements the two abstract setters, whose protected
 * fields the getters read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;
import com.galromex.app.activity.SignUpDetailsActivity;
import com.galromex.app.bean.ApplyDetailsBean;
import com.galromex.app.widgets.LineTitleLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

/**
 * Base class for activity_sign_up_details. The screen names four views by their role: divider is
 * the contact button (ll_btn), txtNote its label (txt_show_txt), txtName the contact hint
 * (txt_show_txt_1) and txtAction the company name (txt_conpamy_name).
 */
public abstract class ActivitySignUpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LineTitleLayout box1;

  @NonNull
  public final LineTitleLayout box2;

  @NonNull
  public final TextView btnDownPhoto;

  @NonNull
  public final Group groupContactOther;

  @NonNull
  public final Group groupPhoneContent;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPhotoUrl;

  @NonNull
  public final ConstraintLayout layoutContact;

  /**
   * Declared as a plain View, so code needing the contact button's own widget type must cast it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QMUIAlphaTextView txtAction;

  @NonNull
  public final TextView txtJobInfo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final View viewJobInfoBg;

  /**
   * Unlike the m-prefixed fields of the other bindings, these two carry no prefix; the getters
   * return null until the matching setter has run.
   */
  @Bindable
  protected ApplyDetailsBean applyDetails;

  @Bindable
  protected SignUpDetailsActivity activity;

  /**
   * Callers must pass the views in exactly this order. Several neighbours share a type (two
   * LineTitleLayouts, two Groups, three ImageViews, many TextViews), so a swapped argument still
   * compiles and puts the wrong view in a field.
   */
  protected ActivitySignUpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineTitleLayout box1,
      LineTitleLayout box2,
      TextView btnDownPhoto,
      Group groupContactOther,
      Group groupPhoneContent,
      ImageView imgArrow,
      ImageView imgLogo,
      ImageView imgPhotoUrl,
      ConstraintLayout layoutContact,
      View divider,
      QMUIAlphaTextView txtAction,
      TextView txtJobInfo,
      TextView txtDate,
      TextView txtPhoneNumber,
      TextView txtNote,
      TextView txtName,
      TextView txtStatus,
      View viewJobInfoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box1 = box1;
    this.box2 = box2;
    this.btnDownPhoto = btnDownPhoto;
    this.groupContactOther = groupContactOther;
    this.groupPhoneContent = groupPhoneContent;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.imgPhotoUrl = imgPhotoUrl;
    this.layoutContact = layoutContact;
    this.divider = divider;
    this.txtAction = txtAction;
    this.txtJobInfo = txtJobInfo;
    this.txtDate = txtDate;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtNote = txtNote;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.viewJobInfoBg = viewJobInfoBg;
  }

  public abstract void setApplyDetails(@Nullable ApplyDetailsBean applyDetails);

  @Nullable
  public ApplyDetailsBean getApplyDetails() {
    return applyDetails;
  }

  public abstract void setActivity(@Nullable SignUpDetailsActivity activity);

  @Nullable
  public SignUpDetailsActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySignUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated and pass the component straight to inflateInternal.
    return ViewDataBinding.<ActivitySignUpDetailsBinding>inflateInternal(inflater, R.layout.activity_sign_up_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpDetailsBinding>inflateInternal(inflater, R.layout.activity_sign_up_details, null, false, component);
  }

  public static ActivitySignUpDetailsBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_sign_up_details, since the class is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignUpDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_sign_up_details);
  }
}
