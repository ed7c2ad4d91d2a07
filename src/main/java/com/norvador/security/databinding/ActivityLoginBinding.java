/*
 * Typed view-holder for the login layout. It gives final references to a button, a
 * DeletableEditText, a plain EditText, a RelativeLayout, one ImageView and five text views, all
 * set once by a subclass through the protected constructor. Static factories inflate
 * R.layout.activity_login or bind to an existing view. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.view.DeletableEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final Button btnLoginBtn;
  /**
   * A project view type rather than a platform one, so the layout must declare that class at this
   * id for the subclass cast to succeed.
   */
  public final DeletableEditText detLoginPhoneNumber;
  public final EditText etPassward;
  /**
   * A TextView despite the iv prefix; a subclass must cast its view to this type.
   */
  public final TextView ivJujue;
  public final ImageView ivQueren;
  public final RelativeLayout rlTanchuang;
  public final TextView tvHj;
  public final TextView txtReg;
  public final TextView yinsixieyi;
  public final TextView yonghuxieyi;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass its views in exactly this
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginBtn, DeletableEditText detLoginPhoneNumber, EditText etPassward,
      TextView ivJujue, ImageView ivQueren, RelativeLayout rlTanchuang, TextView tvHj,
      TextView txtReg, TextView yinsixieyi, TextView yonghuxieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginBtn = btnLoginBtn;
    this.detLoginPhoneNumber = detLoginPhoneNumber;
    this.etPassward = etPassward;
    this.ivJujue = ivJujue;
    this.ivQueren = ivQueren;
    this.rlTanchuang = rlTanchuang;
    this.tvHj = tvHj;
    this.txtReg = txtReg;
    this.yinsixieyi = yinsixieyi;
    this.yonghuxieyi = yonghuxieyi;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attaching; the returned root is not yet in any view tree.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object bindingComponent) {
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
