/*
 * Exposes the single TextView of the item_list_title layout as the titleText field, and offers
 * static factories to inflate the layout or attach to an existing root. Overloads without a
 * component take DataBindingUtil's default component and delegate. The component overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_list_title and cast
 * to this type. The constructor only stores the TextView it receives from a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

 @SuppressWarnings("unchecked")
 public abstract class ItemListTitleBinding extends ViewDataBinding {
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  public static ItemListTitleBinding bind(@NonNull View root) {
      return bind(root, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static ItemListTitleBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only if the root was inflated from item_list_title.
    return (ItemListTitleBinding)bind(bindingComponent, root, R.layout.item_list_title);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated root is returned without a parent and is not attached anywhere.
    return (ItemListTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_title, null, false, bindingComponent);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the given parent receives the inflated layout.
    return (ItemListTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and titleText is kept as passed.
   */
  public ItemListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
