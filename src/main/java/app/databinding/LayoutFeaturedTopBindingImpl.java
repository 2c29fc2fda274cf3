/*
 * Fills a featured job header from a JobInfoBean: the company name into txtName, the salary plus
 * the salary type name into txtPrice, and the title into txtDesc. setJobInfo stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, when either is set, recomputes and writes all three texts.
 * The rank text and the rounded background are located by id but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galromex.app.bean.Company;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.bean.SalaryType;

public class LayoutFeaturedTopBindingImpl extends LayoutFeaturedTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views with no data expression get id entries, in slots 4 and 5. Slots 1 to 3 are
        // the three written texts, which mapBindings locates without entries here.
        sViewsWithIds.put(R.id.txtRank, 4);
        sViewsWithIds.put(R.id.layoutRoundBg, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFeaturedTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 for the root, 1 to 3 for the bound texts, and 4 and 5 for the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFeaturedTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundLinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tag on each view located without an id, once mapping is complete.
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtDesc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 1 is accepted; it is used for the JobInfoBean here and in notifyPropertyChanged.
        // Other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setJobInfo((JobInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobInfo(@Nullable JobInfoBean JobInfo) {
        this.mJobInfo = JobInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting in one locked block keeps a concurrent setJobInfo from being
            // erased. Its bit lands after the reset and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jobInfoSalary = 0;
        SalaryType jobInfoSalaryType1 = null;
        java.lang.String jobInfoSalarySalarytypeName = null;
        java.lang.String jobInfoSalarySalarytypeNameJavaLangString = null;
        java.lang.String jobInfoTitle = null;
        JobInfoBean jobInfo = mJobInfo;
        Company jobInfoCompany = null;
        java.lang.String jobInfoSalary1 = null;
        java.lang.String jobInfoCompanyCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter runs only on a non-null bean. With a null bean, the company and
                // salary type stay null and the salary stays 0.
                if (jobInfo != null) {
                    // read jobInfo.title
                    jobInfoTitle = jobInfo.getTitle();
                    // read jobInfo.company
                    jobInfoCompany = jobInfo.getCompany();
                    // read jobInfo.salary
                    jobInfoSalary = jobInfo.getSalary();
                    // read jobInfo.salaryType
                    jobInfoSalaryType1 = jobInfo.getSalaryType();
                }


                if (jobInfoCompany != null) {
                    // read jobInfo.company.companyName
                    jobInfoCompanyCompanyName = jobInfoCompany.getCompanyName();
                }
                // read (jobInfo.salary) + ("元")
                jobInfoSalary1 = (jobInfoSalary) + ("元");
                if (jobInfoSalaryType1 != null) {
                    // read jobInfo.salaryType.name
                    jobInfoSalarySalarytypeName = jobInfoSalaryType1.getName();
                }


                // read ((jobInfo.salary) + ("元")) + (jobInfo.salaryType.name)
                jobInfoSalarySalarytypeNameJavaLangString = ((jobInfoSalary1) + ("")) + (jobInfoSalarySalarytypeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtName, jobInfoCompanyCompanyName);
            TextViewBindingAdapter.setText(this.txtPrice, jobInfoSalarySalarytypeNameJavaLangString);
            TextViewBindingAdapter.setText(this.txtDesc, jobInfoTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
