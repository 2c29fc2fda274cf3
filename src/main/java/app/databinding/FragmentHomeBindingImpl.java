package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.click.OnItemClickCallback;
import com.club.study.hr.R;

/**
 * Dirty bits are 0x1 for presenter and 0x2, the bit Z() sets. Clicks on the title and the round
 * layout reach onItemClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnItemClickCallback.Listener {

    @c.b.i0
    private static final ViewDataBinding.j_2 includes = null;
    @c.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only icons needs an id entry. Slots 1 and 2 are the title and round layout and slot 0 is
        // the root, which gives 4 slots.
        viewsWithIds.put(R.id.icons, 3);
    }
    @c.b.h0
    private final ConstraintLayout mRoot;
    @c.b.i0
    private final View.OnClickListener mCallback1;
    @c.b.i0
    private final View.OnClickListener mCallback2;

    public FragmentHomeBindingImpl(@c.b.i0 c.o.k_2 bindingComponent, @c.b.h0 View root) {
        this(bindingComponent, root, c0(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentHomeBindingImpl(c.o.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.corelib.widgets.IconFontTextViewIcons) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.roundLayout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvTitle.setTag(null);
        D0(root);
        // Position 1 goes on tvTitle and position 2 on roundLayout below. onItemClick maps 1 to
        // openLocationPicker and 2 to openSearch.
        mCallback1 = new OnItemClickCallback(this, 1);
        mCallback2 = new OnItemClickCallback(this, 2);
        // invalidate target binding to enable bindings
        Z();
    }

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
                // Only the 0x2 bit is set, and r() acts on that bit alone.
                mDirtyFlags = 0x2L;
        }
        r0();
    }

    @Override
    public boolean e0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean W0(int variableId, @c.b.i0 Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setPresenter((app.featured.HomeJobFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@c.b.i0 app.featured.HomeJobFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // r() ignores 0x1. onItemClick reads presenter when a click fires, so a new presenter
            // needs no listener change.
            mDirtyFlags |= 0x1L;
        }
        e(4);
        super.r0();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on the 0x2 bit. Presenter changes never reinstall them.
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



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter drops the click. Positions other than 1 and 2 are ignored.
        if (presenterJavaLangObjectNull) {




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
