/*
 * Turns one job bean into the text of five views in a company-jobs list item: pay type, salary,
 * applicant count, gender and title. setJobInfo, or setVariable with id 1, stores the bean, raises
 * dirty bit 0x1, notifies property 1 and schedules a rebind; invalidateAll raises bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, reads every value it needs from the
 * bean with null checks at each level, and builds the combined strings. It then writes all five
 * views together. The views come from a seven-slot array filled by mapBindings once at
 * construction.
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

public class ItemCompanyJobsBindingImpl extends ItemCompanyJobsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tag list has an id entry, at slot 6. Slots 0 to 5 are the root and the five
        // views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.list_tags, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCompanyJobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCompanyJobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example, slot 6 becomes
        // listTags, slot 4 btnPayType and slot 1 txtTitle.
        super(bindingComponent, root, 0
            , (com.galromex.app.widgets.FlowLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each located view's tag once lookup is done; setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.btnPayType.setTag(null);
        this.txtSalary.setTag(null);
        this.txtApplyCount.setTag(null);
        this.txtGender.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the rebind-all bit. executeBindings treats it like a new bean because it
                // tests both bits.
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
        // Only id 1 is accepted; any other id returns false. The cast throws ClassCastException
        // for an object of another type.
        boolean variableSet = true;
        // variable id 1: jobInfo
        if (1 == variableId) {
            setJobInfo((com.galromex.app.bean.JobInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobInfo(@Nullable com.galromex.app.bean.JobInfoBean JobInfo) {
        // The bean is written before the flag so that the scheduled pass reads this one.
        this.jobInfo = JobInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under one lock, so bits set by a concurrent setter
        // schedule a new pass rather than vanish.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobInfoSalaryPayTypeName = null;
        com.galromex.app.bean.SalaryPayType jobInfoSalaryPayType = null;
        com.galromex.app.bean.Gender jobInfoGender = null;
        com.galromex.app.bean.SalaryType jobInfoSalaryType = null;
        java.lang.String jobInfoGenderGenderTxt = null;
        // Primitive values start at 0, so with a null bean the salary and the applicant count fall
        // back to 0.
        int jobInfoSalary = 0;
        java.lang.String jobInfoSalaryTypeName = null;
        java.lang.String jobInfoSalaryJavaLangStringIntegerToString = null;
        java.lang.String jobInfoSalaryStringB1 = null;
        java.lang.String jobInfoApplyAmountStringB0 = null;
        java.lang.String jobInfoTitle = null;
        // The bean is read once into a local so the whole pass works on one bean, even if
        // setJobInfo runs meanwhile.
        com.galromex.app.bean.JobInfoBean jobInfo = this.jobInfo;
        int jobInfoApplyAmount = 0;

        // 0x3 tests the bean bit and the rebind-all bit at once. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are computed even before any bean is
        // set. The salary text is the number, a fixed suffix, then the salary type name; for
        // example, salary 3000 with type name N gives 3000, the suffix, then N. An applyAmount of
        // 12 gives 12 followed by its own fixed suffix.
        if ((dirtyFlags & 0x3L) != 0) {
                // Getters are called only on a non-null bean. The nested pay type, gender and
                // salary type objects are null-checked again before their names are read.
                if (jobInfo != null) {
                    // read jobInfo.salaryPayType
                    jobInfoSalaryPayType = jobInfo.getSalaryPayType();
                    // read jobInfo.gender
                    jobInfoGender = jobInfo.getGender();
                    // read jobInfo.salaryType
                    jobInfoSalaryType = jobInfo.getSalaryType();
                    // read jobInfo.title
                    jobInfoTitle = jobInfo.getTitle();
                    // read jobInfo.salary
                    jobInfoSalary = jobInfo.getSalary();
                    // read jobInfo.applyAmount
                    jobInfoApplyAmount = jobInfo.getApplyAmount();
                }


                // read jobInfo.salaryPayType.name
                jobInfoSalaryPayTypeName = (jobInfoSalaryPayType) != null ? jobInfoSalaryPayType.getName() : null;
                // read jobInfo.gender.genderTxt
                jobInfoGenderGenderTxt = (jobInfoGender) != null ? jobInfoGender.getGenderTxt() : null;
                // read jobInfo.salaryType.name
                jobInfoSalaryTypeName = (jobInfoSalaryType) != null ? jobInfoSalaryType.getName() : null;
                // read jobInfo.salary.toString()
                jobInfoSalaryJavaLangStringIntegerToString = (jobInfoSalary)+"";
                // read (jobInfo.salary.toString()) + ("元")
                jobInfoSalaryStringB1 = (jobInfoSalaryJavaLangStringIntegerToString) + ("元");
                // read (jobInfo.applyAmount) + ("人已报名")
                jobInfoApplyAmountStringB0 = (jobInfoApplyAmount) + ("人已报名");
                // read ((jobInfo.salary) + ("元")) + ((jobInfo.salaryType.name))
                jobInfoSalaryStringB1 = (jobInfoSalaryStringB1) + (jobInfoSalaryTypeName);
        }
        // Uses the same mask as above, so the views are written only in a pass where the values
        // were recomputed. A null value is passed straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one, which avoids needless relayout in recycled list items.
            TextViewBindingAdapter.setText(this.btnPayType, jobInfoSalaryPayTypeName);
            TextViewBindingAdapter.setText(this.txtSalary, jobInfoSalaryStringB1);
            TextViewBindingAdapter.setText(this.txtApplyCount, jobInfoApplyAmountStringB0);
            TextViewBindingAdapter.setText(this.txtGender, jobInfoGenderGenderTxt);
            TextViewBindingAdapter.setText(this.txtTitle, jobInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
