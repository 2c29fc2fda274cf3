/*
 * Concrete binding for the job details layout. The constructor maps the inflated view tree into a
 * 32-slot array, passes the views to the superclass, creates three click callbacks and marks
 * everything dirty. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock, copies the title, salary, apply
 * count and gender text from the job data into text views, attaches the click listeners only on a
 * full invalidation, and then runs the included tip binding. Clicks reach onItemClick with a
 * callback id and are routed to methods of the bound screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.club.study.hr.R;
import app.ui.click.PositionClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galromex.app.activity.JobDetailsActivity;
import com.galromex.app.bean.Gender;
import com.galromex.app.bean.JobInfoBean;
import com.galromex.app.widgets.FlowLayout;
import com.galromex.app.widgets.LineTitleLayout;

public class ActivityJobDetailsBindingImpl extends ActivityJobDetailsBinding implements PositionClickListener.OnItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 32 matches the slot count given to mapBindings. The tip layout is included inside slot 1,
    // the content container, and its binding takes slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(1, new String[]{"view_tip_content"}, new int[]{9}, new int[]{R.layout.view_tip_content});

    // Views that have an id and no expression are mapped to slots 10 to 31. Slot 0 is the root,
    // slot 1 the content container, slots 2 to 8 the views with expressions or listeners, and slot
    // 9 the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_job_nums, 10);
    sViewsWithIds.put(R.id.list_tags, 11);
    sViewsWithIds.put(R.id.groupContact, 12);
    sViewsWithIds.put(R.id.layoutContactBg, 13);
    sViewsWithIds.put(R.id.txtContactTitle, 14);
    sViewsWithIds.put(R.id.txtContactValue, 15);
    sViewsWithIds.put(R.id.btnCopyValue, 16);
    sViewsWithIds.put(R.id.layoutDesc, 17);
    sViewsWithIds.put(R.id.line_title_1, 18);
    sViewsWithIds.put(R.id.txt_desc, 19);
    sViewsWithIds.put(R.id.title_line_1, 20);
    sViewsWithIds.put(R.id.layoutImages, 21);
    sViewsWithIds.put(R.id.txt_address, 22);
    sViewsWithIds.put(R.id.box_conpamy, 23);
    sViewsWithIds.put(R.id.txt_conpamy_name, 24);
    sViewsWithIds.put(R.id.img_arrow, 25);
    sViewsWithIds.put(R.id.txt_report_tip, 26);
    sViewsWithIds.put(R.id.txt_report, 27);
    sViewsWithIds.put(R.id.line_title_2, 28);
    sViewsWithIds.put(R.id.list_job, 29);
    sViewsWithIds.put(R.id.txt_bottom_tip, 30);
    sViewsWithIds.put(R.id.txt_what_apply, 31);
  }
  /**
   * Dirty bits: 0x1 means the tip binding reported a change, 0x2 means activity was set, 0x4 means
   * jobInfo was set, and 0x8 means a full invalidation. The initial -1 is replaced with 0x8 by the
   * invalidateAll call in the constructor.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final ConstraintLayout mLayoutContent;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivityJobDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the slot array first and then delegates, because the superclass constructor needs the
    // views as arguments.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityJobDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields; field 0 is the tip binding, whose changes arrive
    // in onFieldChange. Each slot cast must match the superclass parameter at that position. For
    // example, companyBox is taken from slot 23, and sViewsWithIds gives slot 23 to
    // R.id.box_conpamy.
    super(bindingComponent, root, 1
            ,(LineTitleLayout) bindings[23]
            ,(QMUIRoundButton) bindings[16]
            ,(Group) bindings[12]
            ,(ImageView) bindings[25]
            ,(Layer) bindings[6]
            ,(QMUIRoundLinearLayout) bindings[13]
            ,(ConstraintLayout) bindings[17]
            ,(LinearLayout) bindings[21]
            ,(LineTitleLayout) bindings[18]
            ,(TextView) bindings[28]
            ,(RecyclerView) bindings[29]
            ,(FlowLayout) bindings[11]
            ,(LinearLayout) bindings[8]
            ,(View) bindings[20]
            ,(TextView) bindings[22]
            ,(TextView) bindings[30]
            ,(QMUIAlphaTextView) bindings[24]
            ,(TextView) bindings[14]
            ,(TextView) bindings[15]
            ,(TextView) bindings[19]
            ,(TextView) bindings[10]
            ,(TextView) bindings[2]
            ,(ImageView) bindings[7]
            ,(TextView) bindings[3]
            ,(TextView) bindings[4]
            ,(QMUIRoundButton) bindings[27]
            ,(TextView) bindings[26]
            ,(TextView) bindings[5]
            ,(TextView) bindings[31]
            ,(ViewTipContentBinding) bindings[9]
    );
    // Clears the tags of the mapped slot 0 to 8 views once mapping is done.
    this.layer.setTag(null);
    this.layoutContainer.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mLayoutContent = (ConstraintLayout) bindings[1];
    this.mLayoutContent.setTag(null);
    this.txtTitle.setTag(null);
    this.imgIcon.setTag(null);
    this.txtSalary.setTag(null);
    this.txtApplyCount.setTag(null);
    this.txtGender.setTag(null);
    // Makes this binding the container of the tip binding, so the tip binding's rebind requests go
    // through this one.
    setContainedBinding(this.viewTipContent);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    // Sets bit 0x8, so the first pass writes every text and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the tip binding, so both bindings follow one lifecycle.
    this.viewTipContent.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * True if any dirty bit is set here or the tip binding has pending work. The lock is released
   * before the child is asked.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (viewTipContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  /**
   * Replaces all bits with 0x8 instead of adding to them, because a full pass already covers every
   * partial change. The child is invalidated too, so executeBindingsOn redraws it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    viewTipContent.invalidateAll();
    requestRebind();
  }

  /**
   * Variable id 4 maps to activity and id 1 to jobInfo. Any other id returns false to signal it
   * was not handled. A value of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    switch (variableId) {
        case 4 :
        setActivity((JobDetailsActivity) variable);
        return true;
        case 1 :
        setJobInfo((JobInfoBean) variable);
        return true;
    }
    return false;
  }

  /**
   * Routes a listener id to the screen: 1 calls openCompanyDetails, 2 calls showFavoriteTip and 3
   * calls signUp. activity is read on each click, so setActivity needs no listener rebinding, and
   * a null activity makes the click do nothing.
   */
  @Override
  public final void onItemClick(int childId, View self) {
      switch(childId) {
            case 1 :
        {
                JobDetailsActivity callback = activity;
                // activity != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.openCompanyDetails();
                }
                break;
            }
            case 2 :
        {
                JobDetailsActivity callback = activity;
                // activity != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.showFavoriteTip();
                }
                break;
            }
            case 3 :
        {
                JobDetailsActivity callback = activity;
                // activity != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.signUp();
                }
                break;
            }
        }
    }
  /**
   * Only local field 0, the tip binding, is observed; any other id reports no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewTipChanged((ViewTipContentBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1 and returns true, so the change is treated as needing a rebind. Every
   * other field id is ignored.
   */
  private boolean onViewTipChanged(ViewTipContentBinding ViewTipRef, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }


  @Override
  public void setJobInfo(@Nullable JobInfoBean JobInfo) {
    // The field is written before the dirty bit is set under the lock. A pass that sees bit 0x4
    // takes the same lock first, so it reads the new value.
    this.jobInfo = JobInfo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Id 1 is the same id setVariable maps to jobInfo.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable JobDetailsActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
        // No mask tested in executeBindings contains 0x2; the listeners read activity themselves
        // at click time.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Takes a snapshot of the bits and clears them under the lock. A setter that runs during this
    // pass then sets fresh bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String jobInfoGenderGenderTxt = null;
    java.lang.String jobInfoSalaryDesc = null;
    java.lang.String jobInfoApplyAmountPeopl = null;
    Gender jobInfoGender = null;
    JobInfoBean jobInfo = this.jobInfo;
    int jobInfoApplyAmount = 0;
    java.lang.String jobInfoTitle = null;

    // Reads the job data only when jobInfo was set or a full invalidation is pending. If jobInfo
    // is null, every text value stays null and the count stays 0.
    if ((dirtyFlags & 0xcL) != 0) {



                if (jobInfo != null) {
                    // read jobInfo.gender
                    jobInfoGender = jobInfo.getGender();
                    // read jobInfo.applyAmount
                    jobInfoApplyAmount = jobInfo.getApplyAmount();
                    // read jobInfo.title
                    jobInfoTitle = jobInfo.getTitle();
                    // read jobInfo.salaryDesc
                    jobInfoSalaryDesc = jobInfo.getSalaryDesc();
                }


                // Gender may be null even when job data is present; the gender text then stays
                // null.
                if (jobInfoGender != null) {
                    // read jobInfo.gender.genderTxt
                    jobInfoGenderGenderTxt = jobInfoGender.getGenderTxt();
                }
                // Joins the count with a fixed suffix by string concatenation. With 5 applicants
                // the text is 5 followed by the suffix, and with no job data it is 0 followed by
                // the suffix.
                jobInfoApplyAmountPeopl = (jobInfoApplyAmount) + ("\u4eba\u62a5\u540d");
    }
    // Listeners are attached only on a full invalidation; they never change, so later passes skip
    // this step.
    if ((dirtyFlags & 0x8L) != 0) {
            this.layer.setOnClickListener(mCallback1);
            this.layoutContainer.setOnClickListener(mCallback3);
            this.imgIcon.setOnClickListener(mCallback2);
    }
    // Uses the values computed under the same 0xc mask, so the text views are written only when
    // jobInfo was set or a full invalidation is pending.
    if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, jobInfoTitle);
            TextViewBindingAdapter.setText(this.txtSalary, jobInfoSalaryDesc);
            TextViewBindingAdapter.setText(this.txtApplyCount, jobInfoApplyAmountPeopl);
            TextViewBindingAdapter.setText(this.txtGender, jobInfoGenderGenderTxt);
    }
        // Runs the tip binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(viewTipContent);
  }
}
