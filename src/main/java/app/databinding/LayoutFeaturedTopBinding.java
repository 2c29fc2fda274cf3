/*
 * Abstract binding for the layout_featured_top layout. It exposes the rounded root layout and four
 * text views, holds one bindable job info variable and leaves that variable's setter to a
 * subclass. The static bind and inflate overloads resolve to ViewDataBinding with
 * R.layout.layout_featured_top and cast the result to this type. The non-deprecated overloads pass
 * DataBindingUtil's default component.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galromex.app.bean.JobInfoBean;

public abstract class LayoutFeaturedTopBinding extends ViewDataBinding {

  /**
   * Implementations update the views through setJobInfo.
   */
  @Bindable
  protected JobInfoBean mJobInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDesc;

  /**
   * The root view is kept as a public field here, so code holding the binding can reach it
   * directly.
   */
  @NonNull
  public final QMUIRoundLinearLayout rootLayout;

  /**
   * rootLayout is the first parameter even though it is declared last. A subclass must pass views
   * in this parameter order, and because the four text views share one type, a swap still
   * compiles.
   */
  public LayoutFeaturedTopBinding(Object o, View view, int i, QMUIRoundLinearLayout rootLayout,TextView txtName, TextView txtPrice, TextView txtCount, TextView txtDesc) {
    super(o, view, i);
    this.txtName = txtName;
    this.rootLayout = rootLayout;
    this.txtPrice = txtPrice;
    this.txtCount = txtCount;
    this.txtDesc = txtDesc;
  }

  /**
   * Binds a view tree that was already inflated from layout_featured_top, using the default
   * component.
   */
  public static LayoutFeaturedTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeaturedTopBinding bind(@NonNull View view, @Nullable Object o) {
    return (LayoutFeaturedTopBinding) ViewDataBinding.bind(o, view, R.layout.layout_featured_top);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  @NonNull
  public static LayoutFeaturedTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeaturedTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean boole) {
    return inflate(layoutInflater, viewGroup, boole, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeaturedTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutFeaturedTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_featured_top, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeaturedTopBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable Object component) {
    return (LayoutFeaturedTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_featured_top, null, false, component);
  }

  /**
   * Returns the last value given to setJobInfo, or null if none has been given.
   */
  @Nullable
  public JobInfoBean getJobInfo() {
    return mJobInfo;
  }

  /**
   * Subclasses decide how the value reaches the text views; this class only keeps the field and
   * the getter.
   */
  public abstract void setJobInfo(@Nullable JobInfoBean jobInfo);
}
