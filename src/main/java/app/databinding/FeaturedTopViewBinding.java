/*
 * Gives typed access to the two views of the featured-top item layout, a LinearLayout and a
 * TextView. It also offers static factories that either inflate that layout or bind to an existing
 * view tree of it. The shorter factories add the default component from DataBindingUtil and end in
 * ViewDataBinding.bind or inflateInternal with the layout id.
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

public abstract class FeaturedTopViewBinding extends ViewDataBinding {
  @NonNull
        public final android.widget.LinearLayout layoutFeatured;
  @NonNull
        public final android.widget.TextView txtFeatured;


  /**
   * Stores the two views that a concrete subclass located. The component, root and field count go
   * unchanged to ViewDataBinding.
   */
  public FeaturedTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFeatured
        , android.widget.TextView txtFeatured
        ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.layoutFeatured = layoutFeatured;
      this.txtFeatured = txtFeatured;
  }

  public static FeaturedTopViewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedTopViewBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the ViewDataBinding result to this type for the item_featured_top_view layout.
      return (FeaturedTopViewBinding) ViewDataBinding.bind(component, view, R.layout.item_featured_top_view);
  }

  @NonNull
  public static FeaturedTopViewBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent and attachToRoot false, through the component overload.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters and may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FeaturedTopViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_top_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeaturedTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (FeaturedTopViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_top_view, null, false, component);
  }
}
