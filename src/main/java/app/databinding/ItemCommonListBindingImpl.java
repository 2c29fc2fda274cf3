/*
 * Keeps a list item's title and salary-description text views in step with one bound bean.
 * setCommonList, or setVariable with id 1, stores the bean, sets dirty bit 0x1, notifies property
 * 1 and schedules a rebind. executeBindings later takes and clears the flags under the lock and
 * copies the bean's title and salary description into the two text views. invalidateAll sets bit
 * 0x2 instead, which forces the same copy without a new bean. The views are found once through a
 * six-slot array built by mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.club.study.hr.R;

public class ItemCommonListBindingImpl extends ItemCommonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the three views without binding expressions are listed here, at slots 3 to 5. Slots
        // 0 to 2 hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.list_tags, 3);
        sViewsWithIds.put(R.id.txt_nums, 4);
        sViewsWithIds.put(R.id.txtReport, 5);
    }

    public ItemCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card plus five child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.galromex.app.widgets.FlowLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the three views that mapBindings located by tag (the root card,
        // moreText and titleText) once lookup is done.
        this.cardView.setTag(null);
        this.moreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough. executeBindings tests both bits with the 0x3
                // mask, so a pending 0x1 bit overwritten here would have done the same work.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged. The
        // cast throws ClassCastException if the object is not the expected bean type.
        boolean variableSet = true;
        // variable id 1: commonList
        if (1 == variableId) {
            setCommonList((com.galromex.app.bean.CommonListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonList(@Nullable com.galromex.app.bean.CommonListBean CommonList) {
        // The bean is stored before the flag so that the pass scheduled below reads the new one. A
        // null bean is allowed and blanks both texts.
        this.commonList = CommonList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and then clears the flags in one locked step. A setter running during this pass
        // therefore sets fresh bits and schedules another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonListTitle = null;
        com.galromex.app.bean.CommonListBean commonList = this.commonList;
        java.lang.String salaryDescCommonListSalaryDesc = null;

        // 0x3 covers both the bean bit and the rebind-all bit. For example, after setCommonList
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, and the text views are set to null.
                if (commonList != null) {
                    // read commonList.title
                    commonListTitle = commonList.getTitle();
                    // read commonList.salaryDesc
                    salaryDescCommonListSalaryDesc = commonList.getSalaryDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.moreText, salaryDescCommonListSalaryDesc);
            TextViewBindingAdapter.setText(this.titleText, commonListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonList
        flag 1 (0x2L): null
    flag mapping end*/
}
