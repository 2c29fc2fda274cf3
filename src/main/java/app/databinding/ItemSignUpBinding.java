/*
 * Declares the typed binding for the item_sign_up layout: seven views (a divider and six text
 * views) plus one bindable SignUpBean. A subclass supplies setSignUp and the code that copies the
 * bean's fields into the text views; the static inflate and bind methods create or attach the
 * binding for that layout, using the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.club.study.hr.R;
import com.galromex.app.bean.SignUpBean;

public abstract class ItemSignUpBinding extends ViewDataBinding {
  /**
   * Null until setSignUp is called; the subclass treats null as "no data" and writes null text
   * values.
   */
  @Bindable
  protected SignUpBean signUp;

  /**
   * A divider view; only its reference is held, and the binding sets no data on it.
   */
  @NonNull
  public final View line1;

  /**
   * Held for callers; the data expressions in the subclass do not write to it.
   */
  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtSalaryPayType;

  @NonNull
  public final TextView txtSalaryDesc;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order matters: the subclass passes views from fixed slots of its mapped array, so
   * swapping two parameters would bind text to the wrong view.
   */
  public ItemSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView txtContact, TextView txtSalaryPayType, TextView txtSalaryDesc,
      TextView txtGender, TextView txtStatus, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.txtContact = txtContact;
    this.txtSalaryPayType = txtSalaryPayType;
    this.txtSalaryDesc = txtSalaryDesc;
    this.txtGender = txtGender;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must store the bean and request a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setSignUp(@Nullable SignUpBean signUp);

  @Nullable
  public SignUpBean getSignUp() {
    return signUp;
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sign_up and creates the binding in one step; the root and attachToRoot values
    // are passed straight to inflateInternal.
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view later.
    return ViewDataBinding.<ItemSignUpBinding>inflateInternal(inflater, R.layout.item_sign_up, null, false, component);
  }

  public static ItemSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws on the cast if the view does not belong to item_sign_up.
    return (ItemSignUpBinding)ViewDataBinding.bind(component, view, R.layout.item_sign_up);
  }
}
