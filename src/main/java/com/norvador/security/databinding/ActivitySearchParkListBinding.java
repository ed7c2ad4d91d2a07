/*
 * Abstract data binding for the activity_search_park_list layout. It exposes no view fields, only
 * the root that ViewDataBinding holds. Its inflate and bind factories pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with this layout id.
 * ActivitySearchParkListBindingImpl is the subclass that constructs it.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvador.security.R;

public abstract class ActivitySearchParkListBinding extends ViewDataBinding {
  protected ActivitySearchParkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySearchParkListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchParkListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Because the layout id decides which binding class is made, the cast to this type holds.
    return (ActivitySearchParkListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_park_list, root, attachToRoot, bindingComponent);
  }

  public static ActivitySearchParkListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchParkListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The views are inflated without a parent and left unattached.
    return (ActivitySearchParkListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_park_list, null, false, bindingComponent);
  }

  public static ActivitySearchParkListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchParkListBinding bind(View view, Object bindingComponent) {
    // The result is this type only for a view inflated from activity_search_park_list.
    return (ActivitySearchParkListBinding)bind(bindingComponent, view, R.layout.activity_search_park_list);
  }
}
