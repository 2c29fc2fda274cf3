/*
 * Abstract binding for the item_tags layout that exposes its single rounded button as btnType.
 * Every static bind and inflate overload resolves to ViewDataBinding with R.layout.item_tags and
 * casts the result to this type. The non-deprecated overloads pass DataBindingUtil's default
 * component.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemTagsBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton btnType;

  /**
   * Stores the button a subclass passes in; o, view and i go to ViewDataBinding unchanged.
   */
  public ItemTagsBinding(Object o, View view, int i,QMUIRoundButton btnType) {
    super(o, view, i);
    this.btnType = btnType;
  }

  /**
   * Binds a view tree that was already inflated from item_tags, using the default component.
   */
  public static ItemTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsBinding bind(@NonNull View view, @Nullable Object o) {
    return (ItemTagsBinding) ViewDataBinding.bind(o, view, R.layout.item_tags);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean boole) {
    return inflate(layoutInflater, viewGroup, boole, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemTagsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tags, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTagsBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable Object component) {
    return (ItemTagsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tags, null, false, component);
  }
}
