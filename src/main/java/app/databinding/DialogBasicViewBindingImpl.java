/*
 * Fills a basic dialog's views from a DialogMsgBean and routes taps on the cancel and confirm
 * texts to a BasicDialog. The constructor locates six views by binding tag, builds two
 * PositionClickListener callbacks with positions 1 and 2, and calls invalidateAll(). setDialogMsg
 * and setClickHandler store the value, set a dirty bit, notify observers and request a rebind.
 * executeBindings() attaches the listeners when the invalidate bit is set, and writes the texts
 * and cancel visibility on the invalidate or message bit. onItemClick reads clickHandler when a
 * tap fires, so the handler in place at that moment is the one called.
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

import app.ui.click.PositionClickListener;
import com.app.corelib.bean.DialogMsgBean;
import com.app.corelib.widgets.BasicDialog;

/**
 * Dirty bits are 0x1 for clickHandler, 0x2 for dialogMsg, and 0x4, the bit invalidateAll() sets. Clicks on
 * cancel and confirm arrive through onItemClick.
 */
public class DialogBasicViewBindingImpl extends DialogBasicViewBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // With no id map, mapBindings finds every slot through the layout's binding tags. That is
        // why each mapped view has its tag cleared in the constructor.
        viewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogBasicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, match the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DialogBasicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.tvCancel.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The positions 1 and 2 given here are the values onItemClick switches on to tell cancel
        // from confirm.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // invalidate target binding to enable bindings
        invalidateAll();
    }

    /**
     * Field initialisers run after the superclass constructor but before the constructor body. So
     * this -1 is already in place when invalidateAll() replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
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
                // Only the 0x4 bit is set. executeBindings() tests 0x6 for the texts, so this refreshes every
                // text and visibility as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 1 select clickHandler and dialogMsg, and a value of the wrong type fails the
        // cast. Any other id returns false.
        if (3 == variableId) {
            setClickHandler((BasicDialog) variable);
        } else if (1 == variableId) {
            setDialogMsg((DialogMsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BasicDialog clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // executeBindings() never tests 0x1. onItemClick reads clickHandler when a click fires, so a new
            // handler takes effect without reinstalling listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDialogMsg(@Nullable DialogMsgBean DialogMsg) {
        this.dialogMsg = DialogMsg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The field is read once, so every text written in one pass comes from the same bean.
        DialogMsgBean dialogMsg = this.dialogMsg;
        java.lang.String dialogMsgCancle = null;
        int tvCancelViewGONETvCancelViewVISIBLE = 0;
        java.lang.String dialogMsgTitle = null;
        java.lang.String dialogMsgMessage = null;
        java.lang.String dialogMsgOk = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // When dialogMsg is null, all four strings stay null. Because "".equals(null) is
                // false, the cancel text and divider then stay VISIBLE; only an exact empty string
                // hides them. Example: a cancel text of "" gives GONE, and a null cancel text
                // gives VISIBLE.
                if (dialogMsg != null) {
                    // read dialogMsg.cancle
                    dialogMsgCancle = dialogMsg.getCancle();
                    // read dialogMsg.title
                    dialogMsgTitle = dialogMsg.getTitle();
                    // read dialogMsg.message
                    dialogMsgMessage = dialogMsg.getMessage();
                    // read dialogMsg.ok
                    dialogMsgOk = dialogMsg.getOk();
                }


                // read "".equals(dialogMsg.cancle)
                boolean dialogMsgCancleEmpty = "".equals(dialogMsgCancle);
            if((dirtyFlags & 0x6L) != 0) {
                if(dialogMsgCancleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // an empty cancel text hides the cancel button and its divider
                tvCancelViewGONETvCancelViewVISIBLE = ((dialogMsgCancleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll() sets 0x4, so the listeners are attached on the first pass and on
        // later full invalidations, not on every message change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
        // Example: setDialogMsg sets 0x2, and 0x2 & 0x6 = 2, so all four texts and both
        // visibilities are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvCancel, dialogMsgCancle);
            this.tvCancel.setVisibility(tvCancelViewGONETvCancelViewVISIBLE);
            // The divider shares the cancel text's visibility, so the two appear and disappear
            // together.
            this.divider.setVisibility(tvCancelViewGONETvCancelViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvConfirm, dialogMsgOk);
            TextViewBindingAdapter.setText(this.tvMessage, dialogMsgMessage);
            TextViewBindingAdapter.setText(this.tvTitle, dialogMsgTitle);
        }
    }
    /**
     * position is the value the PositionClickListener was built with. Position 1 calls
     * onCancelClicked, position 2 calls onConfirmClicked, and any other value does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        BasicDialog clickHandler = this.clickHandler;


        // A tap that arrives while clickHandler is null is dropped without an error.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            switch(position) {
                case 1: {
                    clickHandler.onCancelClicked();
                    break;
                }
                case 2: {
                    clickHandler.onConfirmClicked();
                    break;
                }
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): clickHandler
        // flag 1 (0x2L): dialogMsg
        // flag 2 (0x4L): null
    // flag mapping end
}
