/*
 * Binds activity_login and sends the login button's click to the bound LoginActivity. The
 * constructor maps eight view slots, creates one PositionClickListener that calls back into
 * onItemClick, and requests a rebind. executeBindings attaches that listener on a full refresh,
 * and onItemClick reads mActivity at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.club.study.hr.R;
import com.galromex.app.activity.LoginActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the tagged login button (binding_1); the views found by id alone take slots
        // 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.editPhone, 3);
        sViewsWithIds.put(R.id.editAuthCode, 4);
        sViewsWithIds.put(R.id.txtCountDown, 5);
        sViewsWithIds.put(R.id.checkAgree, 6);
        sViewsWithIds.put(R.id.txtPrivateContent, 7);
    }

    /**
     * 0x1 marks a new activity and 0x2 a full refresh; the initial all-ones value becomes 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged login button and the six views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (QMUITopBar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the button and the root.
        this.btnLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Position 1 is the login button; onItemClick sends it to activity.login().
        mCallback1 = new PositionClickListener(this, 1);
        // Comes after the listener is created, so a pass run from this request never installs a
        // null listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the binding id of the activity variable
        if (4 == variableId) {
            // setActivity sets bit 0x1 and calls notifyPropertyChanged with this same id.
            setActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setActivity during the pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // The listener reads mActivity when the click fires, so only a full rebind installs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
        }
    }

    /**
     * Called by mCallback1 on every click of the login button.
     */
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // activity
        LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // A click that arrives before setActivity, or after the activity is set to null, does
        // nothing.
        if (activityJavaLangObjectNull) {
            activity.login();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
