/*
 * Gives typed access to the views of the activity_new_main layout and provides static factories to
 * inflate that layout or attach to a view built from it. There are 26 final view fields: 4
 * ImageViews, 9 LinearLayouts, 5 RelativeLayouts and 8 TextViews, all set by the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, each with R.layout.activity_new_main, and the object returned
 * is whatever the data binding library creates for that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type, not by position in the layout; a subclass fills them from
   * whatever slot it maps each id to.
   */
  public final ImageView imgMsg;
  public final ImageView imgMy;
  public final ImageView imgRenzhengStatus;
  public final ImageView imgTitleIcon;
  public final LinearLayout llChengwei;
  public final LinearLayout llChengweiApply;
  public final LinearLayout llCount;
  public final LinearLayout llDingdan;
  public final LinearLayout llOrderDfk;
  public final LinearLayout llOrderDrc;
  public final LinearLayout llOrderYrc;
  public final LinearLayout llPinglun;
  public final LinearLayout llRuchangList;
  public final RelativeLayout rlEnter;
  public final RelativeLayout rlStatus;
  public final RelativeLayout rlStatusSwitch;
  public final RelativeLayout rlTitlebar;
  public final RelativeLayout rrRuchangList;
  public final TextView txtBarTitle;
  public final TextView txtCheweiName;
  public final TextView txtDfuk;
  public final TextView txtDrc;
  public final TextView txtRcdd;
  public final TextView txtStatusEnable;
  public final TextView txtStatusInfo;
  public final TextView txtYrc;

  /**
   * Takes the 26 views in the same order the fields are declared and stores each unchanged, with
   * no null checks. Runs of same-typed parameters, such as the nine LinearLayouts, mean a subclass
   * that passes them in the wrong order still compiles but binds fields to the wrong views, so any
   * new view must be added both here and in the subclass call in matching position.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMsg, ImageView imgMy, ImageView imgRenzhengStatus, ImageView imgTitleIcon,
      LinearLayout llChengwei, LinearLayout llChengweiApply, LinearLayout llCount,
      LinearLayout llDingdan, LinearLayout llOrderDfk, LinearLayout llOrderDrc,
      LinearLayout llOrderYrc, LinearLayout llPinglun, LinearLayout llRuchangList,
      RelativeLayout rlEnter, RelativeLayout rlStatus, RelativeLayout rlStatusSwitch,
      RelativeLayout rlTitlebar, RelativeLayout rrRuchangList, TextView txtBarTitle,
      TextView txtCheweiName, TextView txtDfuk, TextView txtDrc, TextView txtRcdd,
      TextView txtStatusEnable, TextView txtStatusInfo, TextView txtYrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMsg = imgMsg;
    this.imgMy = imgMy;
    this.imgRenzhengStatus = imgRenzhengStatus;
    this.imgTitleIcon = imgTitleIcon;
    this.llChengwei = llChengwei;
    this.llChengweiApply = llChengweiApply;
    this.llCount = llCount;
    this.llDingdan = llDingdan;
    this.llOrderDfk = llOrderDfk;
    this.llOrderDrc = llOrderDrc;
    this.llOrderYrc = llOrderYrc;
    this.llPinglun = llPinglun;
    this.llRuchangList = llRuchangList;
    this.rlEnter = rlEnter;
    this.rlStatus = rlStatus;
    this.rlStatusSwitch = rlStatusSwitch;
    this.rlTitlebar = rlTitlebar;
    this.rrRuchangList = rrRuchangList;
    this.txtBarTitle = txtBarTitle;
    this.txtCheweiName = txtCheweiName;
    this.txtDfuk = txtDfuk;
    this.txtDrc = txtDrc;
    this.txtRcdd = txtRcdd;
    this.txtStatusEnable = txtStatusEnable;
    this.txtStatusInfo = txtStatusInfo;
    this.txtYrc = txtYrc;
  }

  /**
   * With attachToRoot false and a non-null root, the root supplies layout parameters only and the
   * caller attaches the view; with true it is added to root.
   */
  public static ActivityNewMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to inflateInternal, which uses it in place
   * of the default component.
   */
  @Deprecated
  public static ActivityNewMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityNewMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and false, returning a detached view with no parent layout
   * parameters.
   */
  public static ActivityNewMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityNewMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_main, null, false, bindingComponent);
  }

  /**
   * Expects a view hierarchy already inflated from activity_new_main, since that layout id is the
   * one the lookup is made for.
   */
  public static ActivityNewMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(View view, Object bindingComponent) {
    return (ActivityNewMainBinding)bind(bindingComponent, view, R.layout.activity_new_main);
  }
}
