/*
 * Declares the four view fields of the activity_regist layout and the static factories that build
 * or attach its binding. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload runs
 * ViewDataBinding's inflate or bind with this layout's id and casts the result to
 * ActivityRegistBinding.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.view.DeletableEditText;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  /**
   * Final references, set once by the constructor from views the subclass locates;
   * DeletableEditText is an app view type used as it stands.
   */
  public final Button btnLoginBtn;
  public final DeletableEditText detLoginPhoneNumber;
  public final EditText etPassward;
  public final TextView txtGetVcode;

  /**
   * ViewDataBinding is initialised first with the local field count, then the four views are
   * assigned in parameter order.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginBtn, DeletableEditText detLoginPhoneNumber, EditText etPassward,
      TextView txtGetVcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginBtn = btnLoginBtn;
    this.detLoginPhoneNumber = detLoginPhoneNumber;
    this.etPassward = etPassward;
    this.txtGetVcode = txtGetVcode;
  }

  /**
   * If attachToRoot is false, root only supplies layout params, and the caller adds the view
   * itself.
   */
  public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the result is cast to ActivityRegistBinding.
   */
  @Deprecated
  public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout's root layout params are not resolved until the view
   * joins a container.
   */
  public static ActivityRegistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  @Deprecated
  public static ActivityRegistBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_regist; uses the default component.
   */
  public static ActivityRegistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches or builds the binding for the view under this layout id, then casts it.
   */
  @Deprecated
  public static ActivityRegistBinding bind(View view, Object bindingComponent) {
    return (ActivityRegistBinding)bind(bindingComponent, view, R.layout.activity_regist);
  }
}
