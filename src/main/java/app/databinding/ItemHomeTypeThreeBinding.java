package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Binds three images and has no expressions, so r() only clears the dirty flags.
 */
public class ItemHomeTypeThreeBinding extends ItemHomeTypeRangeBinding {

    @c.b.i0
    private static final ViewDataBinding.j_2 includes = null;
    @c.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, which is why 4 slots are requested for these three ids.
        viewsWithIds.put(R.id.homeType3OneImg, 1);
        viewsWithIds.put(R.id.homeType3TwoImg, 2);
        viewsWithIds.put(R.id.homeType3ThreeImg, 3);
    }

    public ItemHomeTypeThreeBinding(@c.b.i0 c.o.k_2 bindingComponent, @c.b.h0 View root) {
        this(bindingComponent, root, c0(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemHomeTypeThreeBinding(c.o.k_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );

        this.rangeLayout.setTag(null);
        D0(root);
        // invalidate target binding to enable bindings
        Z();
    }

    /**
     * Although declared after the constructor, this is initialised before the constructor body
     * runs, so Z() overwrites -1 with 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void Z() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        r0();
    }

    @Override
    public boolean e0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean W0(int variableId, @c.b.i0 Object variable) {
        return true;
    }

    @Override
    public void r() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
        // flag 0 (0x1L): null
    // flag mapping end
}
