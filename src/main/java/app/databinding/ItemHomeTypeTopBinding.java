/*
 * Exposes the single Banner view of the item_home_type_top layout as a typed field, and offers
 * static factories to inflate the layout or attach to an existing root. The short overloads add
 * DataBindingUtil's default component and forward to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_home_type_top
 * and cast the result to this type. The constructor just stores the banner a subclass passes in.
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

 @SuppressWarnings("unchecked")
 public abstract class ItemHomeTypeTopBinding extends ViewDataBinding {
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  public static ItemHomeTypeTopBinding bind(@NonNull View root) {
      return bind(root, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static ItemHomeTypeTopBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a root inflated from item_home_type_top, because the binding is
    // chosen by layout id.
    return (ItemHomeTypeTopBinding)bind(bindingComponent, root, R.layout.item_home_type_top);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static ItemHomeTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHomeTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return (ItemHomeTypeTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_top, null, false, bindingComponent);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static ItemHomeTypeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHomeTypeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A true attachToRoot adds the inflated layout to the given parent.
    return (ItemHomeTypeTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_type_top, root, attachToRoot, bindingComponent);
  }

  /**
   * This field is typed as the Banner class from com.youth.banner.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the banner is kept as given.
   */
  public ItemHomeTypeTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.youth.banner.Banner banner
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
