/*
 * Gives typed access to the cover image, content container, tip text and title text of the
 * staggered-grid item layout, and offers static factories that produce a binding for it. The
 * inflating factories create the layout and its binding together; bind wraps a view tree already
 * inflated from that layout. The shorter overloads add the default component from DataBindingUtil
 * and end in ViewDataBinding.bind or inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

public abstract class StaggeredGridItemBinding extends ViewDataBinding {
  @NonNull
        public final ImageView imgCover;
  @NonNull
        public final ConstraintLayout layoutContent;
  @NonNull
        public final TextView txtTip;
  @NonNull
        public final TextView txtTitle;


  /**
   * Stores the four views in the order a concrete subclass passes them. The component, root and
   * field count go unchanged to ViewDataBinding.
   */
  public StaggeredGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCover
        , ConstraintLayout layoutContent
        , TextView txtTip
        , TextView txtTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.imgCover = imgCover;
      this.layoutContent = layoutContent;
      this.txtTip = txtTip;
      this.txtTitle = txtTitle;
  }

  public static StaggeredGridItemBinding bind(@NonNull View view) {
      // Shorthand for the deprecated overload, using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaggeredGridItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (StaggeredGridItemBinding) ViewDataBinding.bind(component, view, R.layout.item_staggered_grid);
  }

  @NonNull
  public static StaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Detached inflation, with a null parent and attachToRoot false, through the component
      // overload.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // root may be null; with attachToRoot false it only supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (StaggeredGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_staggered_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StaggeredGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (StaggeredGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_staggered_grid, null, false, component);
  }
}
