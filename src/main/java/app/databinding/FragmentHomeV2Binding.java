/*
 * Exposes the views of the fragment_home_v2 layout, a SmartRefreshLayout and a RecyclerView, as
 * typed fields, and offers static factories that either inflate that layout or attach to a root
 * view that was already inflated. Each short overload fills in DataBindingUtil's default component
 * and calls the overload that takes one. Inflation goes through ViewDataBinding.inflateInternal
 * and attaching goes through ViewDataBinding.bind, both keyed by R.layout.fragment_home_v2. The
 * constructor only stores the views a subclass hands it, so the subclass decides which found view
 * becomes which field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

 @SuppressWarnings("unchecked")
 public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  public static FragmentHomeV2Binding bind(@NonNull View root) {
      return bind(root, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only if the root was inflated from fragment_home_v2, because the binding is
    // looked up by that layout id.
    return (FragmentHomeV2Binding)bind(bindingComponent, root, R.layout.fragment_home_v2);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root on its own, not added to any
    // view group.
    return (FragmentHomeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v2, null, false, bindingComponent);
  }
  /**
   * Static methods for DataBinding-enabled layouts.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the parent passed as root receives the inflated layout as a
    // child.
    return (FragmentHomeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views in this parameter order, and each one is stored unchanged in the
   * final field of the same name. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount
    , SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }
}
