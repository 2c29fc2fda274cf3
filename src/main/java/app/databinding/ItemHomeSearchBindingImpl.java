/*
 * Binds a JobInfoBean to a search result card. It writes the title, gender text, salary text and
 * pay type name into four views and leaves the tags layout, the numbers text and the report text
 * untouched. The setter and executeBindings share one long of dirty bits: setJobInfo sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, then
 * recomputes every text when either bit is set. Each nested read is null-checked, so a null bean
 * or sub-object does not throw; the dependent value stays at its default.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.club.study.hr.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.galromex.app.bean.Gender;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.bean.SalaryPayType;
import com.galromex.app.bean.SalaryType;
import com.galromex.app.widgets.FlowLayout;

public class ItemHomeSearchBindingImpl extends ItemHomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the three views without a data expression are found by id, in slots 5 to 7. Slots 1
        // to 4 hold the four views that executeBindings writes, which mapBindings fills without an
        // entry here.
        sViewsWithIds.put(R.id.list_tags, 5);
        sViewsWithIds.put(R.id.txt_nums, 6);
        sViewsWithIds.put(R.id.txtReport, 7);
    }

    // views
    @NonNull
    private final CardView mboundView0;

    public ItemHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[5]
            , (QMUIRoundButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag on each view that mapBindings located without an id, now that mapping no
        // longer needs it.
        this.payTypeButton.setTag(null);
        this.salaryText.setTag(null);
        this.genderText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. It replaces any pending 0x1 rather than
                // adding to it, which is harmless because executeBindings tests both bits with one
                // mask.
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
        // Id 1 is the one this binding uses for its JobInfoBean. Any other id is refused with
        // false, and the value is ignored.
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
        // notifyPropertyChanged tells listeners on this binding that the property changed.
        // requestRebind then schedules executeBindings to push the new values into the views.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setJobInfo that arrives during the view
            // updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jobInfoSalary = 0;
        java.lang.String jobInfoSalarySalarytypeName = null;
        java.lang.String jobInfoTitle = null;
        JobInfoBean jobInfo = mJobInfo;
        SalaryPayType jobInfoSalaryPayType = null;
        java.lang.String jobInfoSalarySalarytypeNameJavaLangString = null;
        Gender jobInfoGender = null;
        java.lang.String jobInfoSalaryType = null;
        java.lang.String jobInfoGenderGenderTxt = null;
        java.lang.String jobInfoSalaryPayTypeName = null;
        SalaryType jobInfoSalaryType1 = null;

        // Both bits map to the same work, so any change recomputes all four strings. Example:
        // salary 3000 with a salary type named "/day" gives "3000元/day".
        if ((dirtyFlags & 0x3L) != 0) {



                if (jobInfo != null) {
                    // read jobInfo.gender
                    jobInfoGender = jobInfo.getGender();
                    // read jobInfo.title
                    jobInfoTitle = jobInfo.getTitle();
                    // read jobInfo.salary
                    jobInfoSalary = jobInfo.getSalary();
                    // read jobInfo.salaryPayType
                    jobInfoSalaryPayType = jobInfo.getSalaryPayType();
                    // read jobInfo.salaryType
                    jobInfoSalaryType1 = jobInfo.getSalaryType();
                }
                if (jobInfoGender != null) {
                    // read jobInfo.gender.genderTxt
                    jobInfoGenderGenderTxt = jobInfoGender.getGenderTxt();
                }
                // read (jobInfo.salary) + ("元")
                jobInfoSalaryType = (jobInfoSalary) + ("元");
                if (jobInfoSalaryPayType != null) {
                    // read jobInfo.salaryPayType.name
                    jobInfoSalaryPayTypeName = jobInfoSalaryPayType.getName();
                }
                if (jobInfoSalaryType1 != null) {
                    // read jobInfo.salaryType.name
                    jobInfoSalarySalarytypeName = jobInfoSalaryType1.getName();
                }


                // read ((jobInfo.salary) + ("元")) + (jobInfo.salaryType.name)
                jobInfoSalarySalarytypeNameJavaLangString = ((jobInfoSalaryType) + ("")) + (jobInfoSalarySalarytypeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.genderText, jobInfoGenderGenderTxt);
            TextViewBindingAdapter.setText(this.payTypeButton, jobInfoSalaryPayTypeName);
            TextViewBindingAdapter.setText(this.salaryText, jobInfoSalarySalarytypeNameJavaLangString);
            TextViewBindingAdapter.setText(this.titleText, jobInfoTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
