/*
 * Gives typed access to the item_home_type_bottom layout through one ImageView field, which a
 * subclass constructor fills. Static factories either inflate the layout or bind a view that
 * already holds it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, and those do the work through ViewDataBinding. No variables are
 * declared, so callers only reach homeTypeBottomImg through the returned object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Base class for item_home_type_bottom: one promote image and no variables.
 */
public abstract class ItemHomeTypeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeTypeBottomImg;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the image view must already have
   * been located in the inflated layout.
   */
  protected ItemHomeTypeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeTypeBottomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTypeBottomImg = homeTypeBottomImg;
  }

  @NonNull
  public static ItemHomeTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTypeBottomBinding>inflateInternal(inflater, R.layout.item_home_type_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout parameters from a
    // parent, and the caller must add it somewhere.
    return ViewDataBinding.<ItemHomeTypeBottomBinding>inflateInternal(inflater, R.layout.item_home_type_bottom, null, false, component);
  }

  public static ItemHomeTypeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTypeBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (ItemHomeTypeBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_home_type_bottom);
  }
}
