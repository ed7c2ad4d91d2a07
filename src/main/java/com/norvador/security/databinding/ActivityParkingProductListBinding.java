/*
 * Declares the typed handle for the parking product list layout. It exposes one public final
 * ExpandableListView field, which the constructor sets once. Static inflate and bind factories
 * hand R.layout.activity_parking_product_list to the data binding library, which builds the
 * concrete subclass that supplies the view.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.norvador.security.R;

public abstract class ActivityParkingProductListBinding extends ViewDataBinding {
  public final ExpandableListView elvParkProductList;

  /**
   * _localFieldCount is passed straight to the library; the subclass uses 0, so no observable
   * fields are watched.
   */
  protected ActivityParkingProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView elvParkProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvParkProductList = elvParkProductList;
  }

  public static ActivityParkingProductListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingProductListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityParkingProductListBinding>inflateInternal(inflater, R.layout.activity_parking_product_list, root, attachToRoot, component);
  }

  public static ActivityParkingProductListBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingProductListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityParkingProductListBinding>inflateInternal(inflater, R.layout.activity_parking_product_list, null, false, component);
  }

  public static ActivityParkingProductListBinding bind(View view) {
    // The view must already come from activity_parking_product_list, because the library picks the
    // binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingProductListBinding bind(View view,
      Object component) {
    return (ActivityParkingProductListBinding)bind(component, view, R.layout.activity_parking_product_list);
  }
}
