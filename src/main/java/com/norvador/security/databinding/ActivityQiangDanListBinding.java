/*
 * Declares the typed view fields for the activity_qiang_dan_list layout and the static factories
 * that create or attach a binding for it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls ViewDataBinding with this layout's id and casts the result to this type.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvador.security.R;
import com.norvador.security.view.PullToRefreshView;

public abstract class ActivityQiangDanListBinding extends ViewDataBinding {
  /**
   * Final view references that the subclass constructor fills from the views mapped out of the
   * layout; they are fixed once the binding is built.
   */
  public final ImageView imgDefault;
  public final ListView lvPark;
  public final PullToRefreshView ptrvParkList;

  /**
   * Passes the local field count to ViewDataBinding before assigning the three view fields.
   */
  protected ActivityQiangDanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefault, ListView lvPark, PullToRefreshView ptrvParkList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefault = imgDefault;
    this.lvPark = lvPark;
    this.ptrvParkList = ptrvParkList;
  }

  /**
   * If attachToRoot is false, the new view is not added to root, though root's layout params still
   * shape the inflated view.
   */
  public static ActivityQiangDanListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the inflated view is cast to ActivityQiangDanListBinding.
   */
  @Deprecated
  public static ActivityQiangDanListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityQiangDanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiang_dan_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params of the layout's root
   * element are not applied until the view is added to a parent.
   */
  public static ActivityQiangDanListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiangDanListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityQiangDanListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiang_dan_list, null, false, bindingComponent);
  }

  /**
   * For a view that is already the root of an activity_qiang_dan_list inflation; the default
   * component is used.
   */
  public static ActivityQiangDanListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the given view under this layout id and casts it to this
   * type.
   */
  @Deprecated
  public static ActivityQiangDanListBinding bind(View view, Object bindingComponent) {
    return (ActivityQiangDanListBinding)bind(bindingComponent, view, R.layout.activity_qiang_dan_list);
  }
}
