/*
 * Concrete binding for activity_location that locates nine child views by id, plus the root, and
 * hands them to the base class. It declares no variables, so a rebind only clears its dirty state.
 * The static id table fixes each view's slot in the array that mapBindings fills. The private
 * constructor reads those slots back by the same numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.corelib.widgets.IconFontTextViewIcons;
import com.club.study.hr.R;

public class ActivityLocationBindingImpl extends ActivityLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to an array slot. Slot 0 is kept for the root, so the slots run from 1 to 9
        // and the array size passed to mapBindings is 10.
        sViewsWithIds.put(R.id.icons, 1);
        sViewsWithIds.put(R.id.txt_location, 2);
        sViewsWithIds.put(R.id.group_histroy, 3);
        sViewsWithIds.put(R.id.txt_history_title, 4);
        sViewsWithIds.put(R.id.list_history, 5);
        sViewsWithIds.put(R.id.txt_hot_title, 6);
        sViewsWithIds.put(R.id.list_hot_city, 7);
        sViewsWithIds.put(R.id.txt_all_provice, 8);
        sViewsWithIds.put(R.id.list_all_provice, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must stay one more than the largest slot in sViewsWithIds; otherwise reading
        // bindings[9] would go past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 3, the view with id group_histroy, goes first as historyGroup.
        super(bindingComponent, root, 0
            , (Group) bindings[3]
            , (IconFontTextViewIcons) bindings[1]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first requestRebind is scheduled. executeBindings
        // then only resets the flags.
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
