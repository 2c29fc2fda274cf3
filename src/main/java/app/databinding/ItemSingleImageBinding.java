/*
 * Gives typed access to the item_single_image layout through its imgHeader ImageView, which a
 * subclass constructor receives already located. Static inflate overloads create the layout
 * together with its binding. Bind overloads wrap a view that was inflated from that layout
 * elsewhere. The forms without a component look up DataBindingUtil's default component and hand
 * off to the deprecated forms, which call ViewDataBinding directly.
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
 * Base class for item_single_image: one header image and no variables.
 */
public abstract class ItemSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  /**
   * The field is final and set here once, so it refers to the same ImageView for the binding's
   * whole life.
   */
  protected ItemSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned binding's root has no parent yet.
    return ViewDataBinding.<ItemSingleImageBinding>inflateInternal(inflater, R.layout.item_single_image, null, false, component);
  }

  public static ItemSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSingleImageBinding)ViewDataBinding.bind(component, view, R.layout.item_single_image);
  }
}
