/*
 * Typed base for the activity_apply_park_list layout binding. It holds four view fields set once
 * by the subclass constructor and static factories that inflate the layout or bind an existing
 * view. The factories without a component forward to deprecated twins using DataBindingUtil's
 * default component, and those twins call inflateInternal or bind with this layout and cast the
 * result.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityApplyParkListBinding extends ViewDataBinding {
  /**
   * Fields are alphabetical, and the constructor takes them in that order. Note that
   * titlebarIvRight is a TextView despite its name.
   */
  public final ImageView imgDefault;
  public final ListView listview;
  public final ImageView titlebarIvLeft;
  public final TextView titlebarIvRight;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ActivityApplyParkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefault, ListView listview, ImageView titlebarIvLeft, TextView titlebarIvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefault = imgDefault;
    this.listview = listview;
    this.titlebarIvLeft = titlebarIvLeft;
    this.titlebarIvRight = titlebarIvRight;
  }

  /**
   * attachToRoot decides, as in LayoutInflater, whether the inflated view is added to root.
   */
  public static ActivityApplyParkListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyParkListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityApplyParkListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_park_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityApplyParkListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyParkListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityApplyParkListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_park_list, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_apply_park_list.
   */
  public static ActivityApplyParkListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyParkListBinding bind(View view, Object bindingComponent) {
    return (ActivityApplyParkListBinding)bind(bindingComponent, view, R.layout.activity_apply_park_list);
  }
}
