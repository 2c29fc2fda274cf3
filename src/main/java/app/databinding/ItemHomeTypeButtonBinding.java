/*
 * Gives typed access to the item_home_type_button layout through its layoutContent LinearLayout,
 * which a subclass constructor supplies after locating it in the inflated view. Static factories
 * either inflate the layout or wrap a view that already holds it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding with R.layout.item_home_type_button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Base class for item_home_type_button: the row that the adapter fills with button children.
 */
public abstract class ItemHomeTypeButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  protected ItemHomeTypeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static ItemHomeTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemHomeTypeButtonBinding>inflateInternal(inflater, R.layout.item_home_type_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTypeButtonBinding>inflateInternal(inflater, R.layout.item_home_type_button, null, false, component);
  }

  public static ItemHomeTypeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTypeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, so the view must come
    // from item_home_type_button.
    return (ItemHomeTypeButtonBinding)ViewDataBinding.bind(component, view, R.layout.item_home_type_button);
  }
}
