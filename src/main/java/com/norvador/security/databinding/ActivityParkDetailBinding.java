/*
 * Declares the typed handle for the park detail layout. Seven public final TextView fields are set
 * once by the constructor. Static inflate and bind factories pass R.layout.activity_park_detail to
 * the data binding library, which builds the concrete subclass that fills those fields.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityParkDetailBinding extends ViewDataBinding {
  public final TextView tvAddress;

  public final TextView tvChangku;

  public final TextView tvCheweiTitle;

  public final TextView tvJifei;

  public final TextView tvMiaoshu;

  public final TextView tvRukou;

  public final TextView tvTime;

  /**
   * Arguments come in name order of the fields, not layout order, and the subclass matches each
   * one to its slot in the bindings array; a swapped pair of TextView arguments would still
   * compile but point at the wrong view.
   */
  protected ActivityParkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvChangku, TextView tvCheweiTitle, TextView tvJifei,
      TextView tvMiaoshu, TextView tvRukou, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvChangku = tvChangku;
    this.tvCheweiTitle = tvCheweiTitle;
    this.tvJifei = tvJifei;
    this.tvMiaoshu = tvMiaoshu;
    this.tvRukou = tvRukou;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  public static ActivityParkDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityParkDetailBinding>inflateInternal(inflater, R.layout.activity_park_detail, root, attachToRoot, component);
  }

  /**
   * A null parent is passed on, so the inflated root gets no layout parameters from a parent.
   */
  public static ActivityParkDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityParkDetailBinding>inflateInternal(inflater, R.layout.activity_park_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_park_detail; the library chooses the binding
   * class by that layout id.
   */
  public static ActivityParkDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkDetailBinding bind(View view, Object component) {
    return (ActivityParkDetailBinding)bind(component, view, R.layout.activity_park_detail);
  }
}
