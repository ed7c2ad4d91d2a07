/*
 * Typed view-holder for the activity_ditu_chose layout. It exposes a map view, a left image view
 * and a right text view as final references that a subclass sets. Static factories inflate that
 * layout or bind an existing view. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.norvador.security.R;

public abstract class ActivityDituChoseBinding extends ViewDataBinding {
  public final MapView mvMapview;
  public final ImageView titlebarIvLeft;
  /**
   * This is a TextView, not an image view. A subclass casts its view to this type, so the layout
   * must hold a TextView at that id or construction fails with a ClassCastException.
   */
  public final TextView titlebarIvRight;

  protected ActivityDituChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mvMapview, ImageView titlebarIvLeft, TextView titlebarIvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvMapview = mvMapview;
    this.titlebarIvLeft = titlebarIvLeft;
    this.titlebarIvRight = titlebarIvRight;
  }

  public static ActivityDituChoseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDituChoseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return (ActivityDituChoseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ditu_chose, root, attachToRoot, bindingComponent);
  }

  public static ActivityDituChoseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDituChoseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the returned root is detached, and the caller places it.
    return (ActivityDituChoseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ditu_chose, null, false, bindingComponent);
  }

  public static ActivityDituChoseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDituChoseBinding bind(View view, Object bindingComponent) {
    return (ActivityDituChoseBinding)bind(bindingComponent, view, R.layout.activity_ditu_chose);
  }
}
