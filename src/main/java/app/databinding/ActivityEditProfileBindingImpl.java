/*
 * Locates every view of the profile-editing layout once, hands the views to the parent class, and
 * then keeps a dirty-flag word that drives rebinding. The static id table tells mapBindings which
 * slot of a 17-entry array each view id fills, and slot 0 is the root ConstraintLayout. The
 * private constructor casts each slot into the field order the parent constructor expects. The
 * layout declares no variables, so a rebind pass only clears the flags and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to
        // 16, leaving 0 for the root, so adding a view means adding an entry here and raising the
        // count of 17 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_avatar, 1);
        sViewsWithIds.put(R.id.avatar_icon, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.txt_sex, 5);
        sViewsWithIds.put(R.id.txt_sex_content, 6);
        sViewsWithIds.put(R.id.txt_identity, 7);
        sViewsWithIds.put(R.id.group_identity, 8);
        sViewsWithIds.put(R.id.rb_student, 9);
        sViewsWithIds.put(R.id.rb_no_student, 10);
        sViewsWithIds.put(R.id.txt_edu, 11);
        sViewsWithIds.put(R.id.txt_edu_content, 12);
        sViewsWithIds.put(R.id.txt_birthday, 13);
        sViewsWithIds.put(R.id.txt_birthday_content, 14);
        sViewsWithIds.put(R.id.viewBottom, 15);
        sViewsWithIds.put(R.id.btn_sava, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for each of the 16 mapped ids plus the root. mapBindings walks the tree
        // from root and fills the array before the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The casts follow the
        // parent constructor's parameter order; for example, slot 2 (the avatar_icon id) becomes
        // imgAvatar and slot 16 (btn_sava) becomes btnSave. A slot holding a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once lookup is done. setRootTag then marks the root so that
        // DataBindingUtil can find this binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value the field holds
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only consumes the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
