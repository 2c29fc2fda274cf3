/*
 * Concrete binding for item_sign_up that copies fields of a SignUpBean (job title, salary text,
 * pay-type name, gender text and apply-status name) into five text views. setSignUp or
 * invalidateAll sets a dirty bit under the object lock and asks for a rebind; executeBindings
 * snapshots and clears the bits, walks the bean's nested objects with a null check at each level,
 * and then writes all five texts together. The divider and contact view are located by id and
 * never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.club.study.hr.R;
import com.galromex.app.bean.SignUpBean;

public class ItemSignUpBindingImpl extends ItemSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are located by resource id into slots 6 and 7; the remaining views sit
        // in slots 1 to 5 through binding tags.
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(com.club.study.hr.R.id.txt_contact, 7);
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, tagged text views at 1 to 5, id-mapped views at 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 6 divider, 7 contact, 5 pay type, 4 salary description, 3 gender, 2 status,
        // 1 title, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
             , (android.view.View) bindings[6]
             , (android.widget.TextView) bindings[7]
             , (android.widget.TextView) bindings[5]
             , (android.widget.TextView) bindings[4]
             , (android.widget.TextView) bindings[3]
             , (android.widget.TextView) bindings[2]
             , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their binding tags cleared; the divider and contact view were
        // found by id and carry no such tag.
        this.txtSalaryPayType.setTag(null);
        this.txtSalaryDesc.setTag(null);
        this.txtGender.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 requests a full refresh, covered by the 0x3 mask tested in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the signUp variable
        if (1 == variableId) {
            // Id 1 is the signUp variable; any other id is rejected by returning false.
            setSignUp((SignUpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUp(@Nullable SignUpBean SignUp) {
        this.signUp = SignUp;
        synchronized(this) {
            // For example, a new bean turns flags 0 into 0x1, and the next executeBindings
            // refreshes all five texts.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches setVariable, so observers of signUp are told of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps a concurrent setter's bit for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy is read once so the whole pass uses one bean even if setSignUp replaces it
        // meanwhile.
        com.galromex.app.bean.SignUpBean signUp = this.signUp;
        java.lang.String stringSignUpApplyStatusName = null;
        com.galromex.app.bean.ApplyStatus signUpApplyStatus = null;
        com.galromex.app.bean.Job signUpJob = null;
        java.lang.String signUpJobSalaryDesc = null;
        java.lang.String signUpJobSalaryPayTypeName = null;
        com.galromex.app.bean.SalaryPayType signUpJobSalaryPayType = null;
        java.lang.String signUpJobTitle = null;
        com.galromex.app.bean.Gender signUpJobGender = null;
        java.lang.String signUpJobGenderGenderTxt = null;

        // Each level is read only when its parent is non-null, so a missing object leaves every
        // value below it null: with signUp set but job null, the title, salary description,
        // pay-type name and gender text stay null while the status name is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (signUp != null) {
                    // read signUp.applyStatus
                    signUpApplyStatus = signUp.getApplyStatus();
                    // read signUp.job
                    signUpJob = signUp.getJob();
                }


                if (signUpApplyStatus != null) {
                    // read signUp.applyStatus.name
                    stringSignUpApplyStatusName = signUpApplyStatus.getName();
                }
                if (signUpJob != null) {
                    // read signUp.job.salaryPayType
                    signUpJobSalaryPayType = signUpJob.getSalaryPayType();
                    // read signUp.job.title
                    signUpJobTitle = signUpJob.getTitle();
                    // read signUp.job.salaryDesc
                    signUpJobSalaryDesc = signUpJob.getSalaryDesc();
                    // read signUp.job.gender
                    signUpJobGender = signUpJob.getGender();
                }


                if (signUpJobSalaryPayType != null) {
                    // read signUp.job.salaryPayType.name
                    signUpJobSalaryPayTypeName = signUpJobSalaryPayType.getName();
                }


                if (signUpJobGender != null) {
                    // read signUp.job.gender.genderTxt
                    signUpJobGenderGenderTxt = signUpJobGender.getGenderTxt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are written on each pass, null values included, so a view never keeps
            // the text of a previously bound bean.
            TextViewBindingAdapter.setText(this.txtSalaryPayType, signUpJobSalaryPayTypeName);
            TextViewBindingAdapter.setText(this.txtSalaryDesc, signUpJobSalaryDesc);
            TextViewBindingAdapter.setText(this.txtGender, signUpJobGenderGenderTxt);
            TextViewBindingAdapter.setText(this.txtStatus, stringSignUpApplyStatusName);
            TextViewBindingAdapter.setText(this.txtTitle, signUpJobTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signUp
        flag 1 (0x2L): null
    flag mapping end*/
}
