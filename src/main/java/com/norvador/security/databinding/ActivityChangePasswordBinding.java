/*
 * Typed view-holder for the password-change layout. It exposes three text-entry fields and one
 * text view as final references. Static factories either inflate R.layout.activity_change_password
 * or attach to a view that is already inflated. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), so every creation path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A subclass fills
 * the fields through the protected constructor.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  public final EditText etNewPassword;
  public final EditText etNewPasswordAgain;
  public final EditText etOldPassword;
  public final TextView tvSure;

  /**
   * Each field is assigned once, after the base constructor. A subclass must pass the views in
   * this parameter order, because two EditText arguments could be swapped without any compile or
   * cast error.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewPassword, EditText etNewPasswordAgain,
      EditText etOldPassword, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etOldPassword = etOldPassword;
    this.tvSure = tvSure;
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given and nothing is attached, so the returned root is not yet part of any view
    // tree.
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
  }

  public static ActivityChangePasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(View view, Object bindingComponent) {
    return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
  }
}
