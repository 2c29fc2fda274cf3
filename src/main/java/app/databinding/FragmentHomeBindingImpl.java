/*
 * Connects two taps on the home layout to a presenter: the title calls openLocationPicker() and
 * the round layout calls openSearch(). The constructor maps four view slots, builds
 * PositionClickListener callbacks for positions 1 and 2, and calls invalidateAll(). The next
 * executeBindings() sees bit 0x2 and attaches both listeners. The presenter is read only at tap
 * time in onItemClick, so setPresenter never has to touch the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.club.study.hr.R;

/**
 * Dirty bits are 0x1 for presenter and 0x2, the bit invalidateAll() sets. Clicks on the title and the round
 * layout reach onItemClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only icons is found by id, at slot 3. Slots 0 to 2 come from binding tags, which is why
        // their tags are cleared in the constructor and the icons view's tag is not.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icons, 3);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.corelib.widgets.IconFontTextViewIcons) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.roundLayout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mCallback1, with position 1, goes on tvTitle, and mCallback2, with position 2, goes on
        // roundLayout in executeBindings().
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // invalidate target binding to enable bindings
        invalidateAll();
    }

    /**
     * This initialiser runs before the constructor body, so invalidateAll() replaces -1 with 0x2.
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
                // Only the 0x2 bit is set, and executeBindings() acts on that bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, and a value that is not a HomeJobFragment fails the cast. Every
        // other id returns false.
        if (4 == variableId) {
            setPresenter((app.featured.HomeJobFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.featured.HomeJobFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // executeBindings() ignores 0x1. onItemClick reads presenter when a click fires, so a new presenter
            // needs no listener change.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind request.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a bit set during this pass survives for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects are created once in the constructor, so each full invalidation
        // reattaches the same two instances.
        if ((dirtyFlags & 0x2L) != 0) {

            this.roundLayout.setOnClickListener(mCallback2);
            this.tvTitle.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // presenter
        app.featured.HomeJobFragment presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A tap that arrives with no presenter set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Example: a tap on tvTitle arrives as position 1 and calls openLocationPicker(). Any
            // position other than 1 or 2 is ignored.
            switch(position) {
                case 1: {
                    presenter.openLocationPicker();
                    break;
                }
                case 2: {
                    presenter.openSearch();
                    break;
                }
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): presenter
        // flag 1 (0x2L): null
    // flag mapping end
}
