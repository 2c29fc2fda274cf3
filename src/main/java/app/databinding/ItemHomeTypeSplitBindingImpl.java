package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * There are no variables, so r() has nothing to bind and only clears the flags.
 */
public class ItemHomeTypeSplitBindingImpl extends ItemHomeTypeSplitBinding {

    @c.b.i0
    private static final ViewDataBinding.j_2 includes = null;
    @c.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the CardView root, so two slots are requested.
        viewsWithIds.put(R.id.homeTypeSplitImg, 1);
    }
    @c.b.h0
    private final CardView mRoot;

    public ItemHomeTypeSplitBindingImpl(@c.b.i0 c.o.k_2 bindingComponent, @c.b.h0 View root) {
        this(bindingComponent, root, c0(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ItemHomeTypeSplitBindingImpl(c.o.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );

        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        D0(root);
        // invalidate target binding to enable bindings
        Z();
    }

    /**
     * -1 makes X() true until the first r(). Z() then resets it to the single bit 0x1.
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
