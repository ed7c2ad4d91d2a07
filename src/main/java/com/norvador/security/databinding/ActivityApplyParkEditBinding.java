/*
 * Typed base for the activity_apply_park_edit layout binding. It has one public final field per
 * id-carrying view, each set once in the constructor, plus static factories that either inflate
 * that layout or attach to a view already inflated from it. A concrete subclass supplies the
 * views. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal or bind
 * with this layout resource and cast the result to this type.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityApplyParkEditBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order of name, and the constructor takes them in the same
   * order. A subclass must pass each view in the matching position, because swapping two views of
   * the same type, such as etDesc and etJifei, would still compile.
   */
  public final EditText etChangku;
  public final EditText etDesc;
  public final EditText etJifei;
  public final EditText etProductName;
  public final EditText etYingye;
  public final ListView listview;
  public final LinearLayout llCk;
  public final LinearLayout llJifeiMiaoshu;
  public final LinearLayout llPay;
  public final LinearLayout llSubmit;
  public final LinearLayout llWrap1;
  public final LinearLayout llWrap2;
  public final LinearLayout llWrap3;
  public final LinearLayout llWrap4;
  public final LinearLayout llWrap5;
  public final LinearLayout llYingyeTime;
  public final RelativeLayout rlCkImg;
  public final TextView tvCheweiDili;
  public final TextView tvNext;
  public final TextView tvPre;
  public final TextView tvRukouAddress;
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected ActivityApplyParkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etChangku, EditText etDesc, EditText etJifei, EditText etProductName,
      EditText etYingye, ListView listview, LinearLayout llCk, LinearLayout llJifeiMiaoshu,
      LinearLayout llPay, LinearLayout llSubmit, LinearLayout llWrap1, LinearLayout llWrap2,
      LinearLayout llWrap3, LinearLayout llWrap4, LinearLayout llWrap5, LinearLayout llYingyeTime,
      RelativeLayout rlCkImg, TextView tvCheweiDili, TextView tvNext, TextView tvPre,
      TextView tvRukouAddress, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChangku = etChangku;
    this.etDesc = etDesc;
    this.etJifei = etJifei;
    this.etProductName = etProductName;
    this.etYingye = etYingye;
    this.listview = listview;
    this.llCk = llCk;
    this.llJifeiMiaoshu = llJifeiMiaoshu;
    this.llPay = llPay;
    this.llSubmit = llSubmit;
    this.llWrap1 = llWrap1;
    this.llWrap2 = llWrap2;
    this.llWrap3 = llWrap3;
    this.llWrap4 = llWrap4;
    this.llWrap5 = llWrap5;
    this.llYingyeTime = llYingyeTime;
    this.rlCkImg = rlCkImg;
    this.tvCheweiDili = tvCheweiDili;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvRukouAddress = tvRukouAddress;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Inflates with the given parent. As with LayoutInflater, attachToRoot decides whether the new
   * view is added to root.
   */
  public static ActivityApplyParkEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyParkEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast relies on this layout resource producing a binding of this type.
    return (ActivityApplyParkEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_park_edit, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * new root.
   */
  public static ActivityApplyParkEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyParkEditBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityApplyParkEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_park_edit, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyParkEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyParkEditBinding bind(View view, Object bindingComponent) {
    // Passes the layout id so the framework can choose the binding class for that layout.
    return (ActivityApplyParkEditBinding)bind(bindingComponent, view, R.layout.activity_apply_park_edit);
  }
}
