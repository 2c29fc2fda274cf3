/*
 * Declares the views and the bindable commonList for the item_common_list layout, and offers
 * static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_common_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Filling the views from commonList is left to the subclass
 * through setCommonList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;
import com.galromex.app.bean.CommonListBean;
import com.galromex.app.widgets.FlowLayout;

/**
 * Base class for item_common_list; the subclass writes commonList's title and salary text.
 */
public abstract class ItemCommonListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FlowLayout listTags;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView txtNums;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only the subclass's setCommonList writes this field, so getCommonList returns null until that
   * setter runs.
   */
  @Bindable
  protected CommonListBean commonList;

  /**
   * The views are stored in the parameter order given here, so a subclass must pass its mapped
   * views in this same order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      FlowLayout listTags,
      TextView moreText,
      TextView txtNums,
      Button actionButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.listTags = listTags;
    this.moreText = moreText;
    this.txtNums = txtNums;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setCommonList(@Nullable CommonListBean commonList);

  @Nullable
  public CommonListBean getCommonList() {
    return commonList;
  }

  @NonNull
  public static ItemCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent and attach flag are passed on unchanged. The type argument makes the
    // returned binding typed as this class.
    return ViewDataBinding.<ItemCommonListBinding>inflateInternal(inflater, R.layout.item_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything.
    return ViewDataBinding.<ItemCommonListBinding>inflateInternal(inflater, R.layout.item_common_list, null, false, component);
  }

  public static ItemCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_common_list, the layout id given to
    // ViewDataBinding.bind.
    return (ItemCommonListBinding)ViewDataBinding.bind(component, view, R.layout.item_common_list);
  }
}
