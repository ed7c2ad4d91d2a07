/*
 * Typed base for the activity_car_park_manager layout binding. It has an image field, an
 * expandable list field and static factories that inflate that layout or bind a view already
 * inflated from it. Calls without a component use DataBindingUtil's default component through the
 * deprecated twins, which cast the framework's result to this type.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.norvador.security.R;

public abstract class ActivityCarParkManagerBinding extends ViewDataBinding {
  public final ImageView imgDefault;
  /**
   * An ExpandableListView, so its adapter supplies groups and their children rather than a flat
   * list.
   */
  public final ExpandableListView listview;

  /**
   * The views arrive in alphabetical field order: imgDefault, then listview.
   */
  protected ActivityCarParkManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDefault, ExpandableListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefault = imgDefault;
    this.listview = listview;
  }

  /**
   * attachToRoot chooses whether root receives the inflated view.
   */
  public static ActivityCarParkManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarParkManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityCarParkManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_park_manager, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityCarParkManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarParkManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityCarParkManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_park_manager, null, false, bindingComponent);
  }

  /**
   * Attaches to an existing view of this layout instead of inflating.
   */
  public static ActivityCarParkManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarParkManagerBinding bind(View view, Object bindingComponent) {
    return (ActivityCarParkManagerBinding)bind(bindingComponent, view, R.layout.activity_car_park_manager);
  }
}
