/*
 * Exposes the views of the fragment_user layout as typed fields and holds one bindable view model
 * of type UserFragment. The static bind and inflate overloads work like those of the other
 * bindings: the short forms add DataBindingUtil's default component, and all of them resolve
 * through R.layout.fragment_user. A subclass builds the instance by passing the found views to the
 * constructor in a fixed order and supplies setViewModel. getViewModel returns whatever that
 * setter last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.featured.UserFragment;
import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

 @SuppressWarnings("unchecked")
 public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  public static FragmentUserBinding bind(@NonNull View root) {
      return bind(root, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static FragmentUserBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes the root came from fragment_user, because the binding is chosen by that
    // layout id.
    return (FragmentUserBinding)bind(bindingComponent, root, R.layout.fragment_user);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root comes back unattached.
    return (FragmentUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, bindingComponent);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the supplied parent receives the inflated layout.
    return (FragmentUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
  }

  /**
   * primaryButton and isStudentButton are QMUI round buttons. Only primaryButton gets a click
   * listener in the subclass.
   */
  @NonNull
  public final QMUIRoundButton primaryButton;
  @NonNull
  public final QMUIRoundButton isStudentButton;
  @NonNull
  public final ImageView headerImage;
  /**
   * line1, line2, line3, space1, spaceAboutApp and spaceExit are typed only as View, so callers
   * can use just the base View API on them.
   */
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final View line3;
  /**
   * mineHeaderList is the only list view in this layout.
   */
  @NonNull
  public final RecyclerView mineHeaderList;
  @NonNull
  public final QMUIRoundLinearLayout roundLayout;
  @NonNull
  public final View space1;
  @NonNull
  public final View spaceAboutApp;
  @NonNull
  public final View spaceExit;
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final LinearLayout linearLayoutFive;
  @NonNull
  public final TextView textSix;
  @NonNull
  public final TextView textSeven;
  @NonNull
  public final LinearLayout linearLayoutEight;
  @NonNull
  public final LinearLayout linearLayoutNine;
  @NonNull
  public final LinearLayout linearLayoutTen;
  @NonNull
  public final TextView mobileText;
  @NonNull
  public final TextView textEleven;
  @NonNull
  public final TextView textTwelve;
  @NonNull
  public final TextView textThirteen;
  @NonNull
  public final TextView textFourteen;
  @NonNull
  public final ImageView viewBg;
  /**
   * The subclass writes this field in setViewModel, and its click handling reads it at the moment
   * of each click. It is null until a model is set.
   */
  @Bindable
  public UserFragment mViewModel;

  /**
   * The subclass must pass the views in exactly this order, because each parameter is assigned to
   * the field of the same name, and a mismatch would put a view in the wrong field or fail the
   * cast.
   */
  public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    , QMUIRoundButton primaryButton, QMUIRoundButton isStudentButton, ImageView headerImage
    , View line1, View line2, View line3, RecyclerView mineHeaderList, QMUIRoundLinearLayout roundLayout
    , View space1, View spaceAboutApp, View spaceExit, TextView textOne, TextView textTwo
    , TextView textThree, TextView textFour, LinearLayout linearLayoutFive, TextView textSix
    , TextView textSeven, LinearLayout linearLayoutEight, LinearLayout linearLayoutNine
    , LinearLayout linearLayoutTen, TextView mobileText, TextView textEleven, TextView textTwelve
    , TextView textThirteen, TextView textFourteen, ImageView viewBg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.isStudentButton = isStudentButton;
    this.headerImage = headerImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mineHeaderList = mineHeaderList;
    this.roundLayout = roundLayout;
    this.space1 = space1;
    this.spaceAboutApp = spaceAboutApp;
    this.spaceExit = spaceExit;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.linearLayoutFive = linearLayoutFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.linearLayoutEight = linearLayoutEight;
    this.linearLayoutNine = linearLayoutNine;
    this.linearLayoutTen = linearLayoutTen;
    this.mobileText = mobileText;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.viewBg = viewBg;
  }
  /**
   * The subclass stores the model in mViewModel, marks the binding dirty and notifies listeners of
   * the change.
   */
  public abstract void setViewModel(@Nullable UserFragment viewModel);
  @Nullable
  public UserFragment getViewModel() {
    return mViewModel;
  }
}
