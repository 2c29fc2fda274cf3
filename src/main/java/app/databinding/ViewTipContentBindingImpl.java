/*
 * Concrete binding for view_tip_content that locates seven child views by id plus the root, and
 * passes the children to the base constructor; it has no variables. Its lifecycle is only
 * bookkeeping: construction marks it dirty and schedules a rebind, and executeBindings resets the
 * flags. hasPendingBindings reports whether the flags are non-zero.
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
import com.galromex.app.widgets.LineTitleLayout;

public class ViewTipContentBindingImpl extends ViewTipContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here are the indices the private constructor reads back. Slot 0 is the
        // root, so the seven ids take slots 1 to 7 and mapBindings gets size 8.
        sViewsWithIds.put(R.id.ll_line_1, 1);
        sViewsWithIds.put(R.id.txt_view_1, 2);
        sViewsWithIds.put(R.id.txt_view_2, 3);
        sViewsWithIds.put(R.id.txt_view_3, 4);
        sViewsWithIds.put(R.id.txt_view_4, 5);
        sViewsWithIds.put(R.id.ll_view_bottom_1, 6);
        sViewsWithIds.put(R.id.ll_view_bottom_2, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewTipContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTipContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (ll_line_1) is the LineTitleLayout, slots 6 and 7 are the bottom LinearLayouts,
        // and slots 2 to 5 are the TextViews in order.
        super(bindingComponent, root, 0
            , (LineTitleLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so any id gets true and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
