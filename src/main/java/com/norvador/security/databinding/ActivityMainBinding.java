/*
 * Typed view-holder for the main layout, holding nineteen final view references: eight image
 * views, a LinearLayout, a ListView, a RelativeLayout and eight text views. A subclass sets all of
 * them once through the protected constructor. Static factories inflate R.layout.activity_main or
 * bind to a view that is already inflated. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so every creation path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ImageView imgTitleIcon;
  public final ImageView ivDisuoguanli;
  public final ImageView ivGoinscan;
  public final ImageView ivLkpbyhand;
  public final ImageView ivMessage;
  public final ImageView ivOrderDetail;
  public final ImageView ivParkingManagement;
  public final ImageView ivPersonal;
  public final LinearLayout llSelectPark;
  /**
   * A ListView, so its rows come from an adapter set on it, not from this binding.
   */
  public final ListView lvPark;
  public final RelativeLayout rlDisuoguanli;
  public final TextView title;
  public final TextView tvCurrentInNum;
  public final TextView tvHj;
  public final TextView tvKeguanglishuliang;
  public final TextView tvOnTheShelfParkingNum;
  public final TextView tvParkName;
  public final TextView tvTimeOutNum;
  public final TextView tvWaitEnterNum;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its views in exactly
   * this order, because any two of the same type could be swapped without a compile or cast error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTitleIcon, ImageView ivDisuoguanli, ImageView ivGoinscan, ImageView ivLkpbyhand,
      ImageView ivMessage, ImageView ivOrderDetail, ImageView ivParkingManagement,
      ImageView ivPersonal, LinearLayout llSelectPark, ListView lvPark,
      RelativeLayout rlDisuoguanli, TextView title, TextView tvCurrentInNum, TextView tvHj,
      TextView tvKeguanglishuliang, TextView tvOnTheShelfParkingNum, TextView tvParkName,
      TextView tvTimeOutNum, TextView tvWaitEnterNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitleIcon = imgTitleIcon;
    this.ivDisuoguanli = ivDisuoguanli;
    this.ivGoinscan = ivGoinscan;
    this.ivLkpbyhand = ivLkpbyhand;
    this.ivMessage = ivMessage;
    this.ivOrderDetail = ivOrderDetail;
    this.ivParkingManagement = ivParkingManagement;
    this.ivPersonal = ivPersonal;
    this.llSelectPark = llSelectPark;
    this.lvPark = lvPark;
    this.rlDisuoguanli = rlDisuoguanli;
    this.title = title;
    this.tvCurrentInNum = tvCurrentInNum;
    this.tvHj = tvHj;
    this.tvKeguanglishuliang = tvKeguanglishuliang;
    this.tvOnTheShelfParkingNum = tvOnTheShelfParkingNum;
    this.tvParkName = tvParkName;
    this.tvTimeOutNum = tvTimeOutNum;
    this.tvWaitEnterNum = tvWaitEnterNum;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root
    // supplies only its layout parameters.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflated without a parent, so the returned root is not yet in any view tree.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object bindingComponent) {
    // The layout id tells the base class which binding type to build for the view, and the cast
    // assumes that type is this class.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
