/*
 * Abstract binding for the item_gird_list layout that exposes its single RecyclerView as listGrid.
 * Every static bind and inflate overload resolves to ViewDataBinding with R.layout.item_gird_list
 * and casts the result to this type. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.club.study.hr.R;

public abstract class ItemGirdListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView listGrid;

  /**
   * list is stored as listGrid; o, view and i go to ViewDataBinding unchanged.
   */
  public ItemGirdListBinding(Object o, View view, int i, RecyclerView list) {
    super(o, view, i);
    this.listGrid = list;
  }

  /**
   * Binds a view tree that was already inflated from item_gird_list, using the default component.
   */
  public static ItemGirdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGirdListBinding bind(@NonNull View view, @Nullable Object o) {
    return (ItemGirdListBinding) ViewDataBinding.bind(o, view, R.layout.item_gird_list);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  @NonNull
  public static ItemGirdListBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGirdListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean boole) {
    return inflate(layoutInflater, viewGroup, boole, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent may be null; attachToParent and component are passed to inflateInternal as they are.
   */
  @NonNull
  @Deprecated
  public static ItemGirdListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemGirdListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_gird_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemGirdListBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable Object component) {
    return (ItemGirdListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_gird_list, null, false, component);
  }
}
