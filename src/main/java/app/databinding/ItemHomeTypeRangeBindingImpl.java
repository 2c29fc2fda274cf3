/*
 * Maps a range item layout into three image handles and its root ConstraintLayout. With no
 * variables or expressions, the binding only tracks dirty state: the constructor calls
 * invalidateAll(), and each executeBindings() pass simply clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Binds three images and has no expressions, so executeBindings() only clears the dirty flags.
 */
public class ItemHomeTypeRangeBindingImpl extends ItemHomeTypeRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The images sit at slots 1 to 3 by id. Slot 0, the root ConstraintLayout, is found by
        // binding tag, so its tag is the only one cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.homeType3OneImg, 1);
        viewsWithIds.put(R.id.homeType3TwoImg, 2);
        viewsWithIds.put(R.id.homeType3ThreeImg, 3);
    }

    public ItemHomeTypeRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemHomeTypeRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        this.layoutRange.setTag(null);
        setRootTag(root);
        // invalidate target binding to enable bindings
        invalidateAll();
    }

    /**
     * Although declared after the constructor, this is initialised before the constructor body
     * runs, so invalidateAll() overwrites -1 with 0x1.
     */
    private long mDirtyFlags = -1L;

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since there are no variables to hold.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and it makes hasPendingBindings() report false
        // until the next invalidation.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
        // flag 0 (0x1L): null
    // flag mapping end
}
