/*
 * Typed view-holder for the lock order detail layout. It holds nine final references, one
 * LinearLayout and eight text views, which a subclass fills once through the protected
 * constructor. Static factories either inflate R.layout.activity_lock_order_detail or bind to an
 * existing view. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The binding sets no values itself, so any content reaches these views only
 * through the references.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityLockOrderDetailBinding extends ViewDataBinding {
  /**
   * A container rather than a text view, so child views can be added to it or removed from it.
   */
  public final LinearLayout llPriceList;
  public final TextView tvActualPayment;
  public final TextView tvBillingPrice;
  public final TextView tvGroundLockId;
  public final TextView tvPhoneNumber;
  public final TextView tvUseName;
  public final TextView txtAddressName;
  public final TextView txtParkName;
  public final TextView txtParkTimeContent;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. A subclass must pass
   * its views to match, because eight TextView arguments could be swapped without any cast error.
   */
  protected ActivityLockOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPriceList, TextView tvActualPayment,
      TextView tvBillingPrice, TextView tvGroundLockId, TextView tvPhoneNumber, TextView tvUseName,
      TextView txtAddressName, TextView txtParkName, TextView txtParkTimeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPriceList = llPriceList;
    this.tvActualPayment = tvActualPayment;
    this.tvBillingPrice = tvBillingPrice;
    this.tvGroundLockId = tvGroundLockId;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUseName = tvUseName;
    this.txtAddressName = txtAddressName;
    this.txtParkName = txtParkName;
    this.txtParkTimeContent = txtParkTimeContent;
  }

  public static ActivityLockOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the view is added to root. When it is false, root is used only for
    // layout parameters.
    return (ActivityLockOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_order_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityLockOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockOrderDetailBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated without a parent, so the returned root is not yet in any view tree.
    return (ActivityLockOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_order_detail, null, false, bindingComponent);
  }

  public static ActivityLockOrderDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockOrderDetailBinding bind(View view, Object bindingComponent) {
    return (ActivityLockOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_lock_order_detail);
  }
}
