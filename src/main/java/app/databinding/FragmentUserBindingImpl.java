/*
 * Concrete binding for fragment_user that turns clicks on fourteen views into onMenuClick calls on
 * the UserFragment view model. The constructor collects 28 views from the root through
 * mapBindings, passes them to the superclass in field order, tags them, and creates fourteen
 * PositionClickListener objects, each numbered 1 to 14 and using this binding as its callback.
 * executeBindings attaches those listeners when the full-invalidation bit is set. onItemClick maps
 * the number to a menu code and reads mViewModel at that moment. The dirty flags are guarded by
 * synchronizing on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;
import com.club.study.hr.R;

public class FragmentUserBindingImpl extends FragmentUserBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thirteen views listed here take slots 15 to 27. Slots 1 to 14 hold the views that
        // get click listeners and are not listed in this map. Slot 0 is the root, so the array
        // size of 28 covers slots 0 to 27.
        sViewsWithIds.put(R.id.view_bg, 15);
        sViewsWithIds.put(R.id.roundLayout, 16);
        sViewsWithIds.put(R.id.txt_moblie, 17);
        sViewsWithIds.put(R.id.btnIsStudent, 18);
        sViewsWithIds.put(R.id.txt_1, 19);
        sViewsWithIds.put(R.id.txt_2, 20);
        // line1 and line3 are looked up with ids from com.matisse.R rather than the app's own R.
        sViewsWithIds.put(com.matisse.R.id.line1, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.space1, 23);
        sViewsWithIds.put(R.id.ll_mine_header, 24);
        sViewsWithIds.put(com.matisse.R.id.line3, 25);
        sViewsWithIds.put(R.id.space_about_app, 26);
        sViewsWithIds.put(R.id.space_exit, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener field is final and is created once in the constructor. It is attached to its
     * view only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full invalidation. The starting value
     * of -1L has every bit set.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 passed here is the size of the bindings array, one slot more than the highest
        // index, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            );
        // Tags are cleared on the views that were found for binding.
        this.primaryButton.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Four views receive fixed string tags instead of null, and code that reads getTag on
        // these views will see these strings.
        this.textThree.setTag("0");
        this.textFour.setTag(null);
        this.linearLayoutFive.setTag("0");
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.linearLayoutEight.setTag("21");
        this.linearLayoutNine.setTag("11");
        this.linearLayoutTen.setTag("-1");
        this.textEleven.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textFourteen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.ui.click.PositionClickListener(this, 6);
        mCallback14 = new app.ui.click.PositionClickListener(this, 14);
        mCallback11 = new app.ui.click.PositionClickListener(this, 11);
        mCallback9 = new app.ui.click.PositionClickListener(this, 9);
        mCallback4 = new app.ui.click.PositionClickListener(this, 4);
        mCallback2 = new app.ui.click.PositionClickListener(this, 2);
        mCallback10 = new app.ui.click.PositionClickListener(this, 10);
        mCallback8 = new app.ui.click.PositionClickListener(this, 8);
        mCallback7 = new app.ui.click.PositionClickListener(this, 7);
        mCallback5 = new app.ui.click.PositionClickListener(this, 5);
        mCallback12 = new app.ui.click.PositionClickListener(this, 12);
        mCallback3 = new app.ui.click.PositionClickListener(this, 3);
        mCallback13 = new app.ui.click.PositionClickListener(this, 13);
        mCallback1 = new app.ui.click.PositionClickListener(this, 1);
        // This sets bit 0x2 so that the first executeBindings attaches all the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and bit 0x2 alone is enough to trigger the listener
                // block in executeBindings.
                mDirtyFlags = 2;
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
        // Id 4 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not set and stores nothing.
        if (4 == variableId) {
            setViewModel((app.featured.UserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.featured.UserFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new model does not reattach listeners. The
            // model still takes effect, because onItemClick reads mViewModel on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and reset under the lock, so a change made during this pass
            // sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend only on this binding and not on the view model, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback4);
            this.headerImage.setOnClickListener(mCallback1);
            this.textThree.setOnClickListener(mCallback5);
            this.textFour.setOnClickListener(mCallback12);
            this.linearLayoutFive.setOnClickListener(mCallback6);
            this.textSix.setOnClickListener(mCallback14);
            this.textSeven.setOnClickListener(mCallback13);
            this.linearLayoutEight.setOnClickListener(mCallback8);
            this.linearLayoutNine.setOnClickListener(mCallback7);
            this.linearLayoutTen.setOnClickListener(mCallback9);
            this.textEleven.setOnClickListener(mCallback2);
            this.textTwelve.setOnClickListener(mCallback3);
            this.textThirteen.setOnClickListener(mCallback10);
            this.textFourteen.setOnClickListener(mCallback11);
        }
    }
    // Maps the clicked view's position to the menu code passed to the view model.
    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local, so every case in one click sees the same model.
        // When the model is null, no case makes a call.
        app.featured.UserFragment viewModel = mViewModel;
        // inlined boolean for "viewModel != null"
        boolean viewModelJavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel1JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel2JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel3JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel4JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel5JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel6JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel7JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel8JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel9JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel10JavaLangObjectNull = false;
        // inlined boolean for "viewModel != null"
        boolean viewModel11JavaLangObjectNull = false;
        // Numbers 1 to 4 all send 100, numbers 5 and 6 send 101, and numbers 7 to 14 send 102 to
        // 109 in order. Any other number makes no call.
        switch (position) {
            // This case is reached from headerImage through mCallback1.
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMenuClick(100);
                }
                break;
            }
            // This case is reached from textEleven through mCallback2.
            case 2: {

                viewModel1JavaLangObjectNull = (viewModel) != (null);
                if (viewModel1JavaLangObjectNull) {



                    viewModel.onMenuClick(100);
                }
                break;
            }
            // This case is reached from textTwelve through mCallback3.
            case 3: {

                viewModel2JavaLangObjectNull = (viewModel) != (null);
                if (viewModel2JavaLangObjectNull) {



                    viewModel.onMenuClick(100);
                }
                break;
            }
            // This case is reached from primaryButton through mCallback4.
            case 4: {

                viewModel3JavaLangObjectNull = (viewModel) != (null);
                if (viewModel3JavaLangObjectNull) {



                    viewModel.onMenuClick(100);
                }
                break;
            }
            // This case is reached from textThree through mCallback5.
            case 5: {

                viewModel4JavaLangObjectNull = (viewModel) != (null);
                if (viewModel4JavaLangObjectNull) {



                    viewModel.onMenuClick(101);
                }
                break;
            }
            // This case is reached from linearLayoutFive through mCallback6.
            case 6: {

                viewModel5JavaLangObjectNull = (viewModel) != (null);
                if (viewModel5JavaLangObjectNull) {



                    viewModel.onMenuClick(101);
                }
                break;
            }
            // This case is reached from linearLayoutNine through mCallback7, which sends 102.
            case 7: {

                viewModel6JavaLangObjectNull = (viewModel) != (null);
                if (viewModel6JavaLangObjectNull) {



                    viewModel.onMenuClick(102);
                }
                break;
            }
            // This case is reached from linearLayoutEight through mCallback8, which sends 103.
            case 8: {

                viewModel7JavaLangObjectNull = (viewModel) != (null);
                if (viewModel7JavaLangObjectNull) {



                    viewModel.onMenuClick(103);
                }
                break;
            }
            // This case is reached from linearLayoutTen through mCallback9.
            case 9: {

                viewModel8JavaLangObjectNull = (viewModel) != (null);
                if (viewModel8JavaLangObjectNull) {



                    viewModel.onMenuClick(104);
                }
                break;
            }
            // This case is reached from textThirteen through mCallback10.
            case 10: {

                viewModel9JavaLangObjectNull = (viewModel) != (null);
                if (viewModel9JavaLangObjectNull) {



                    viewModel.onMenuClick(105);
                }
                break;
            }
            // This case is reached from textFourteen through mCallback11.
            case 11: {

                viewModel10JavaLangObjectNull = (viewModel) != (null);
                if (viewModel10JavaLangObjectNull) {



                    viewModel.onMenuClick(106);
                }
                break;
            }
            // This case is reached from textFour through mCallback12.
            case 12: {

                viewModel11JavaLangObjectNull = (viewModel) != (null);
                if (viewModel11JavaLangObjectNull) {



                    viewModel.onMenuClick(107);
                }
                break;
            }
            // This case is reached from textSeven through mCallback13. Cases 12 to 14 share one
            // boolean, and each case writes it before reading it.
            case 13: {

                viewModel11JavaLangObjectNull = (viewModel) != (null);
                if (viewModel11JavaLangObjectNull) {



                    viewModel.onMenuClick(108);
                }
                break;
            }
            // This case is reached from textSix through mCallback14.
            case 14: {

                viewModel11JavaLangObjectNull = (viewModel) != (null);
                if (viewModel11JavaLangObjectNull) {



                    viewModel.onMenuClick(109);
                }
                break;
            }
        }
    }
}
