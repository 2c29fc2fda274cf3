/*
 * Binds a sign-up details layout. The constructor collects nineteen view slots through
 * mapBindings, hands them to the superclass and calls invalidateAll() so that the first pass runs.
 * Setting applyDetails stores it, marks a dirty bit and requests a rebind. executeBindings() later
 * takes a snapshot of the bits and, when 0x2 or 0x4 is set, copies the job title into txtDate.
 * Setting activity only stores it. Every read and write of mDirtyFlags happens under the instance
 * lock, and the snapshot is cleared before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.club.study.hr.R;

public class ActivitySignUpDetailsBindingImpl extends ActivitySignUpDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     * The bits are 0x2 for applyDetails and 0x4, the bit invalidateAll() sets.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps view ids to their slot in the bindings array. Slots 0 and 1 are absent, so
        // mapBindings has to find them through the layout's binding tags rather than by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_logo, 2);
        viewsWithIds.put(R.id.txt_status, 3);
        viewsWithIds.put(R.id.box_1, 4);
        viewsWithIds.put(R.id.layoutContact, 5);
        viewsWithIds.put(R.id.viewJobInfoBg, 6);
        viewsWithIds.put(R.id.txt_job_info, 7);
        viewsWithIds.put(R.id.imgPhotoUrl, 8);
        viewsWithIds.put(R.id.btnDownPhoto, 9);
        viewsWithIds.put(R.id.txt_phone_number, 10);
        viewsWithIds.put(R.id.ll_btn, 11);
        viewsWithIds.put(R.id.txt_show_txt, 12);
        viewsWithIds.put(R.id.txt_show_txt_1, 13);
        viewsWithIds.put(R.id.groupContactOther, 14);
        viewsWithIds.put(R.id.groupPhoneContent, 15);
        viewsWithIds.put(R.id.box_2, 16);
        viewsWithIds.put(R.id.txt_conpamy_name, 17);
        viewsWithIds.put(R.id.img_arrow, 18);
    }

    public ActivitySignUpDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 is one more than the highest slot, 18, so every index cast below is
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private ActivitySignUpDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.galromex.app.widgets.LineTitleLayout) bindings[4]
                , (com.galromex.app.widgets.LineTitleLayout) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[11]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6]
        );
        // Slot 0 is the root ConstraintLayout. Its tag and txtDate's are cleared once mapBindings
        // has used them to locate the views.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.txtDate.setTag(null);
        // setRootTag stores this binding on the root view so that a later lookup from that view
        // returns it.
        setRootTag(root);
        // invalidate target binding to enable bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen here.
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
            // This replaces the flags rather than ORing into them. executeBindings() tests 6 = 0x2 | 0x4, so
            // this bit also rewrites txtDate.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass receives a local field count
        // of 0. So no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4 and 1 go to their setters, and a value of the wrong type fails the cast with
        // ClassCastException. Any other id returns false, which tells the caller the variable was
        // not consumed.
        boolean variableSet = true;
        if (4 == variableId) {
            setActivity((com.galromex.app.activity.SignUpDetailsActivity) variable);
        } else if (1 == variableId) {
            setApplyDetails((com.galromex.app.bean.ApplyDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyDetails(@Nullable com.galromex.app.bean.ApplyDetailsBean ApplyDetails) {
        // The field is written before the flag, so the executeBindings() pass that sees 0x2 reads the new value.
        this.applyDetails = ApplyDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are notified first. requestRebind() then asks for a later
        // executeBindings() pass instead of updating the view here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.galromex.app.activity.SignUpDetailsActivity Activity) {
        // No dirty bit is set here because executeBindings() never reads activity, so a new value needs no
        // rebind.
        this.activity = Activity;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset in one locked step. A setter that runs while the views are
        // being updated therefore sets fresh bits for the next pass, and this pass does not wipe
        // them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // applyDetails is read into a local once, so the whole pass uses one value even if the
        // field is replaced meanwhile.
        com.galromex.app.bean.ApplyDetailsBean applyDetails = this.applyDetails;

        java.lang.String jobTitle = null;
        com.galromex.app.bean.Job job = null;

        // Example: after only setApplyDetails the bits are 0x2, and 0x2 & 6 = 2, so the title is
        // read. After invalidateAll() the bits are 0x4, and 0x4 & 6 = 4, which also enters.
        if ((dirtyFlags & 6) != 0) {




                // read applyDetails.job
                job = applyDetails != null ? applyDetails.getJob() : null;

                // A null applyDetails or a null job leaves jobTitle null, and that null is what
                // txtDate receives.
                if (job != null) {
                    // read applyDetails.job.title
                    jobTitle = job.getTitle();
                }                    
        }
        if ((dirtyFlags & 6) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view unchanged when they match.
            TextViewBindingAdapter.setText(this.txtDate, jobTitle);
        }
    }
    // flag mapping
        // flag 1 (0x2L): applyDetails
        // flag 2 (0x4L): null
    // flag mapping end
}
