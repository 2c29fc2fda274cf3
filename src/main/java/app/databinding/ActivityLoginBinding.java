/*
 * Holds typed references to the views of activity_login and the LoginActivity value the layout
 * binds, with static factories that inflate the layout or bind an existing view. The factories end
 * in ViewDataBinding's inflateInternal or bind, which pick the concrete class for the layout; that
 * class fills the final fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;
import com.galromex.app.activity.LoginActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base class for activity_login; the subclass routes the login button's click to the activity.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final EditText editAuthCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final QMUITopBar titleBar;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtPrivateContent;

  /**
   * Set only through the concrete setActivity; getActivity returns null until then.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * Views come in alphabetical order of field name; _localFieldCount is the number of observable
   * fields the concrete class watches, 0 here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      CheckBox checkAgree,
      EditText editAuthCode,
      EditText editPhone,
      QMUITopBar titleBar,
      TextView txtCountDown,
      TextView txtPrivateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkAgree = checkAgree;
    this.editAuthCode = editAuthCode;
    this.editPhone = editPhone;
    this.titleBar = titleBar;
    this.txtCountDown = txtCountDown;
    this.txtPrivateContent = txtPrivateContent;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the component overloads are deprecated and
    // the others use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must come from activity_login, since bind looks up the class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
