/*
 * Fills the company-details binding from an inflated tree and copies three strings from the bound
 * Company into the name, address and description views. mapBindings collects the views into an
 * array, the private constructor casts them into the parent's fields, and setCompany or
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.club.study.hr.R;
import com.galromex.app.bean.Company;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityCompanyDetailsBindingImpl extends ActivityCompanyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the tagged text views (binding_1 to binding_3); the views found by id
        // alone take slots 4 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.authTipText, 5);
        sViewsWithIds.put(R.id.authSuccessImage, 6);
        sViewsWithIds.put(R.id.imgAuthCard, 7);
        sViewsWithIds.put(R.id.jobCountText, 8);
        sViewsWithIds.put(R.id.jobList, 9);
        sViewsWithIds.put(R.id.roundButton, 10);
    }

    /**
     * After construction the value is 0x2; setCompany then makes it 0x3, which executeBindings
     * reads and resets to 0.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCompanyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, counted as the root in slot 0 plus three tagged text views plus seven views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (QMUIRoundButton) bindings[10]
            , (QMUITopBar) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root and the three text views carried binding tags; clearing them frees each view's
        // tag, and setRootTag records this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCompanyAddress.setTag(null);
        this.txtCompanyDesc.setTag(null);
        this.txtCompanyName.setTag(null);
        setRootTag(root);
        // Runs last so the first bindings pass sees every field assigned.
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
            // Any nonzero bit, including the initial 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the company variable
        if (1 == variableId) {
            setCompany((Company) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(@Nullable Company Company) {
        this.mCompany = Company;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass is sure to see it;
            // notifyPropertyChanged(1) informs listeners registered on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setCompany arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Company company = mCompany;
        java.lang.String companyCompanyName = null;
        java.lang.String companyCompanyAddress = null;
        java.lang.String companyCompanyDesc = null;

        // 0x3 matches either bit, so both a new company and a full refresh write all three texts.
        // With a null company the three strings stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                    // read company.companyAddress
                    companyCompanyAddress = company.getCompanyAddress();
                    // read company.companyDesc
                    companyCompanyDesc = company.getCompanyDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtCompanyAddress, companyCompanyAddress);
            TextViewBindingAdapter.setText(this.txtCompanyDesc, companyCompanyDesc);
            TextViewBindingAdapter.setText(this.txtCompanyName, companyCompanyName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
