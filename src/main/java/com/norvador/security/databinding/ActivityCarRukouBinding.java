/*
 * Typed base for the activity_car_rukou layout binding. It holds an EditText and a RelativeLayout
 * set once by the subclass, plus inflate and bind factories for that layout. The component-free
 * factories pass DataBindingUtil's default component to deprecated twins, which call
 * inflateInternal or bind and cast the result.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.norvador.security.R;

public abstract class ActivityCarRukouBinding extends ViewDataBinding {
  /**
   * Fields are alphabetical: etDesc, then rlXuanze, which is also the constructor order.
   */
  public final EditText etDesc;
  public final RelativeLayout rlXuanze;

  /**
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityCarRukouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, RelativeLayout rlXuanze) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.rlXuanze = rlXuanze;
  }

  /**
   * attachToRoot decides whether root receives the new view.
   */
  public static ActivityCarRukouBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarRukouBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityCarRukouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_rukou, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent or attaching.
   */
  public static ActivityCarRukouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarRukouBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityCarRukouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_rukou, null, false, bindingComponent);
  }

  /**
   * Binds an already-inflated view of activity_car_rukou.
   */
  public static ActivityCarRukouBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarRukouBinding bind(View view, Object bindingComponent) {
    return (ActivityCarRukouBinding)bind(bindingComponent, view, R.layout.activity_car_rukou);
  }
}
