/*
 * Holds direct references to the views of the profile-editing layout and offers static ways to get
 * a binding for it. A binding can come from inflating the layout or from attaching to a view tree
 * that is already inflated. Each factory ends in one of two ViewDataBinding entry points, bind or
 * inflateInternal, and passes the layout resource id. The shorter overloads fill in the default
 * binding component from DataBindingUtil. The view fields are final and are set once in the
 * constructor, which a concrete subclass calls after it has located every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;

/**
 * Declares no bindable variable, so it carries only view fields and leaves the update logic to a
 * concrete subclass.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
        public final android.widget.ImageView imgAvatar;
  @NonNull
        public final android.widget.TextView btnSave;
  @NonNull
        public final android.widget.EditText editName;
  @NonNull
        public final android.widget.RadioGroup groupIdentity;
  @NonNull
        public final android.widget.RadioButton rbNoStudent;
  @NonNull
        public final android.widget.RadioButton rbStudent;
  @NonNull
        public final com.qmuiteam.qmui.alpha.QMUIAlphaTextView txtAvatar;
  @NonNull
        public final com.qmuiteam.qmui.alpha.QMUIAlphaTextView txtBirthday;
  @NonNull
        public final android.widget.TextView txtBirthdayContent;
  @NonNull
        public final com.qmuiteam.qmui.alpha.QMUIAlphaTextView txtEdu;
  @NonNull
        public final android.widget.TextView txtEduContent;
  @NonNull
        public final android.widget.TextView txtIdentity;
  @NonNull
        public final android.widget.TextView txtName;
  @NonNull
        public final android.widget.TextView txtSex;
  @NonNull
        public final android.widget.TextView txtSexContent;
  @NonNull
        public final android.view.View viewBottom;


  /**
   * Takes the views in a fixed order and stores each in the matching field. The component, root
   * and _localFieldCount are forwarded unchanged to ViewDataBinding.
   */
  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatar
        , android.widget.TextView btnSave
        , android.widget.EditText editName
        , android.widget.RadioGroup groupIdentity
        , android.widget.RadioButton rbNoStudent
        , android.widget.RadioButton rbStudent
        , com.qmuiteam.qmui.alpha.QMUIAlphaTextView txtAvatar
        , com.qmuiteam.qmui.alpha.QMUIAlphaTextView txtBirthday
        , android.widget.TextView txtBirthdayContent
        , com.qmuiteam.qmui.alpha.QMUIAlphaTextView txtEdu
        , android.widget.TextView txtEduContent
        , android.widget.TextView txtIdentity
        , android.widget.TextView txtName
        , android.widget.TextView txtSex
        , android.widget.TextView txtSexContent
        , android.view.View viewBottom
        ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.imgAvatar = imgAvatar;
      this.btnSave = btnSave;
      this.editName = editName;
      this.groupIdentity = groupIdentity;
      this.rbNoStudent = rbNoStudent;
      this.rbStudent = rbStudent;
      this.txtAvatar = txtAvatar;
      this.txtBirthday = txtBirthday;
      this.txtBirthdayContent = txtBirthdayContent;
      this.txtEdu = txtEdu;
      this.txtEduContent = txtEduContent;
      this.txtIdentity = txtIdentity;
      this.txtName = txtName;
      this.txtSex = txtSex;
      this.txtSexContent = txtSexContent;
      this.viewBottom = viewBottom;
  }

  /**
   * Binds to an already inflated root view of this layout. It is the same as calling the
   * two-argument form with the default component.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityEditProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_profile);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself. The call goes
   * through the component overload to inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. When it is false, root only
   * supplies layout parameters, following LayoutInflater's rules, and root may be null.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }
}
