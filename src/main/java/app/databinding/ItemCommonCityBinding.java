/*
 * Declares the typed binding for the item_common_city layout, exposing its round button and a
 * bindable city string. The static inflate and bind methods all end in ViewDataBinding calls with
 * that layout id, and setCity is left to a subclass that also schedules the view update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemCommonCityBinding extends ViewDataBinding {
  /**
   * Read by getCity. Assigned through setCity, which schedules a rebind.
   */
  @Bindable
  protected String city;

  /**
   * Laid out by the layout inflater; constructed with a non-null view from the mapped layout.
   */
  @NonNull
  public final QMUIRoundButton button;

  /**
   * The subclass passes the views it located in the inflated layout; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  public ItemCommonCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implementations store the value and mark the binding dirty so the next rebind pushes it to the
   * button.
   */
  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return city;
  }

  @NonNull
  public static ItemCommonCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCityBinding>inflateInternal(inflater, R.layout.item_common_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not computed
    // against any container.
    return ViewDataBinding.<ItemCommonCityBinding>inflateInternal(inflater, R.layout.item_common_city, null, false, component);
  }

  public static ItemCommonCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_common_city; binding a different layout
    // fails here.
    return (ItemCommonCityBinding)ViewDataBinding.bind(component, view, R.layout.item_common_city);
  }
}
