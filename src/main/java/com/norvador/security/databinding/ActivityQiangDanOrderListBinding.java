/*
 * Declares the two view fields of the activity_qiang_dan_order_list layout and the static ways to
 * get a binding for it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. These inflate or
 * bind through ViewDataBinding using this layout's id and cast the result.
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

public abstract class ActivityQiangDanOrderListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass finds in the layout.
   */
  public final ImageView imgDefault;
  public final ListView lvPark;

  /**
   * Hands the local field count to ViewDataBinding, then stores the two views.
   */
  protected ActivityQiangDanOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDefault, ListView lvPark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefault = imgDefault;
    this.lvPark = lvPark;
  }

  /**
   * If attachToRoot is false, root only supplies layout params and the view is not added to it.
   */
  public static ActivityQiangDanOrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the inflated binding is cast to ActivityQiangDanOrderListBinding.
   */
  @Deprecated
  public static ActivityQiangDanOrderListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityQiangDanOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiang_dan_order_list, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the layout's root layout params wait until the view is placed in a
   * container.
   */
  public static ActivityQiangDanOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with root null and attachToRoot false.
   */
  @Deprecated
  public static ActivityQiangDanOrderListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityQiangDanOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiang_dan_order_list, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_qiang_dan_order_list, using the default component.
   */
  public static ActivityQiangDanOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for the view under this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityQiangDanOrderListBinding bind(View view, Object bindingComponent) {
    return (ActivityQiangDanOrderListBinding)bind(bindingComponent, view, R.layout.activity_qiang_dan_order_list);
  }
}
