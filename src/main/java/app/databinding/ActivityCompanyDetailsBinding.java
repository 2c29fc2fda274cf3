/*
 * Holds typed references to the views of activity_company_details and the company value bound to
 * them, and offers static factories that create the binding. Each inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind, which look up the concrete class for the layout
 * through DataBindingUtil's mapper. That concrete class then fills the final fields through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.club.study.hr.R;
import com.galromex.app.bean.Company;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Base class for activity_company_details; the subclass binds the company's name, address and
 * description into the three text views.
 */
public abstract class ActivityCompanyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authSuccessImage;

  @NonNull
  public final TextView authTipText;

  @NonNull
  public final ImageView imgAuthCard;

  @NonNull
  public final TextView jobCountText;

  @NonNull
  public final RecyclerView jobList;

  @NonNull
  public final QMUIRoundButton roundButton;

  @NonNull
  public final QMUITopBar titleBar;

  @NonNull
  public final TextView txtCompanyAddress;

  @NonNull
  public final TextView txtCompanyDesc;

  @NonNull
  public final TextView txtCompanyName;

  /**
   * Written only by the concrete setCompany; getCompany returns null until a company is set.
   */
  @Bindable
  protected Company mCompany;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete class passes 0
   * because it watches no observable fields. Views arrive in alphabetical order of field name, not
   * in layout order.
   */
  protected ActivityCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authSuccessImage,
      TextView authTipText,
      ImageView imgAuthCard,
      TextView jobCountText,
      RecyclerView jobList,
      QMUIRoundButton roundButton,
      QMUITopBar titleBar,
      TextView txtCompanyAddress,
      TextView txtCompanyDesc,
      TextView txtCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSuccessImage = authSuccessImage;
    this.authTipText = authTipText;
    this.imgAuthCard = imgAuthCard;
    this.jobCountText = jobCountText;
    this.jobList = jobList;
    this.roundButton = roundButton;
    this.titleBar = titleBar;
    this.txtCompanyAddress = txtCompanyAddress;
    this.txtCompanyDesc = txtCompanyDesc;
    this.txtCompanyName = txtCompanyName;
  }

  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated root is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_company_details, null, false, component);
  }

  public static ActivityCompanyDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_company_details, because the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_company_details);
  }
}
