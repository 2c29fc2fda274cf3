/*
 * Gives typed access to item_home_type_range: three ImageViews and the ConstraintLayout that holds
 * them, all assigned once in the constructor. The inflate overloads build the layout and its
 * binding through ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view
 * already built from that layout. The overloads without a component first fetch DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Base class for item_home_type_range: the square image on the left (homeType3OneImg), the upper
 * right one (homeType3TwoImg, ivRight) and the lower right one (homeType3ThreeImg, ivCenter).
 */
public abstract class ItemHomeTypeRangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutRange;

  /**
   * The view parameters come in the order left, center, right, layout, which is not the order of
   * their slots in the subclass. A subclass must therefore pass each located view to the matching
   * parameter.
   */
  protected ItemHomeTypeRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      ImageView ivCenter,
      ImageView ivRight,
      ConstraintLayout layoutRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivCenter = ivCenter;
    this.ivRight = ivRight;
    this.layoutRange = layoutRange;
  }

  @NonNull
  public static ItemHomeTypeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTypeRangeBinding>inflateInternal(inflater, R.layout.item_home_type_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTypeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTypeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTypeRangeBinding>inflateInternal(inflater, R.layout.item_home_type_range, null, false, component);
  }

  public static ItemHomeTypeRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTypeRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created, so a view not built from
    // item_home_type_range cannot yield this binding.
    return (ItemHomeTypeRangeBinding)ViewDataBinding.bind(component, view, R.layout.item_home_type_range);
  }
}
