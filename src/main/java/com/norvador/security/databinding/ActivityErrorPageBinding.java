/*
 * Typed view-holder for the error-page layout. It declares no view fields, so it only gives
 * callers factories that inflate R.layout.activity_error_page or bind an existing view. Overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvador.security.R;

public abstract class ActivityErrorPageBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, since the layout exposes no id-tagged views.
   */
  protected ActivityErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityErrorPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityErrorPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_page, root, attachToRoot, bindingComponent);
  }

  public static ActivityErrorPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorPageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attaching, so the caller places the returned root itself.
    return (ActivityErrorPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_page, null, false, bindingComponent);
  }

  public static ActivityErrorPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorPageBinding bind(View view, Object bindingComponent) {
    return (ActivityErrorPageBinding)bind(bindingComponent, view, R.layout.activity_error_page);
  }
}
