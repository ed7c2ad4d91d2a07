/*
 * Declares the three view fields of the activity_regist_set_passwrd layout and the static
 * factories for its binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those do the
 * inflate or bind through ViewDataBinding with this layout's id and cast the result to
 * ActivityRegistSetPasswrdBinding.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.norvador.security.R;
import com.norvador.security.view.DeletableEditText;

public abstract class ActivityRegistSetPasswrdBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views found in the layout; DeletableEditText is an app
   * view type taken as it stands.
   */
  public final Button btnLoginBtn;
  public final DeletableEditText detLoginPhoneNumber;
  public final EditText etPassward;

  /**
   * The local field count goes to ViewDataBinding before the three views are stored.
   */
  protected ActivityRegistSetPasswrdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLoginBtn, DeletableEditText detLoginPhoneNumber,
      EditText etPassward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginBtn = btnLoginBtn;
    this.detLoginPhoneNumber = detLoginPhoneNumber;
    this.etPassward = etPassward;
  }

  /**
   * If attachToRoot is false, the view takes root's layout params but is not added to root.
   */
  public static ActivityRegistSetPasswrdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the binding is cast to this type.
   */
  @Deprecated
  public static ActivityRegistSetPasswrdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityRegistSetPasswrdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist_set_passwrd, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the layout's root layout params wait until the view is added to a
   * container.
   */
  public static ActivityRegistSetPasswrdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate, with root null and attachToRoot false.
   */
  @Deprecated
  public static ActivityRegistSetPasswrdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityRegistSetPasswrdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist_set_passwrd, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from activity_regist_set_passwrd and uses the default
   * component.
   */
  public static ActivityRegistSetPasswrdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for the view under this layout id and casts it.
   */
  @Deprecated
  public static ActivityRegistSetPasswrdBinding bind(View view, Object bindingComponent) {
    return (ActivityRegistSetPasswrdBinding)bind(bindingComponent, view, R.layout.activity_regist_set_passwrd);
  }
}
