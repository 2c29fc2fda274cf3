/*
 * Concrete binding for a layout with no bound variables and no expressions. The constructor maps
 * three slots, passes the two id-mapped views to the superclass and clears the root's tag. Each
 * binding pass only resets the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

public class FeaturedTopViewBindingImpl extends FeaturedTopViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two ids go to slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.layoutWeekRank, 1);
    sViewsWithIds.put(R.id.txt_list_title, 2);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mRootJob;

  public FeaturedTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count, which covers the root and the two views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeaturedTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no local fields are observed; the two views are passed in slot order, 1 and then 2.
    super(bindingComponent, root, 0
            ,(LinearLayout) bindings[1]
            ,(TextView) bindings[2]
    );
    this.mRootJob = (ConstraintLayout) bindings[0];
    this.mRootJob.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Returns true for any id without storing the value, because the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to write; clearing the bit set by invalidateAll is what makes
   * hasPendingBindings return false afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
