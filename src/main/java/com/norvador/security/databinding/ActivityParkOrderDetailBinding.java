/*
 * Gives code typed access to the views of the park order detail layout. There are 44 public final
 * fields: buttons, image views, linear and relative layouts, and text views. The constructor sets
 * each field exactly once from arguments supplied by the subclass. The static inflate and bind
 * factories pass R.layout.activity_park_order_detail to the data binding library, which creates
 * that subclass. A binding therefore always refers to the views of the single layout instance it
 * came from.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityParkOrderDetailBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, so the Button, ImageView and LinearLayout groups fall
   * together only because their prefixes sort together.
   */
  public final Button btnCancel;

  public final Button btnComment;

  public final Button btnJiesuan;

  public final Button btnRuchang;

  public final Button btnX;

  public final ImageView imgIcon;

  public final ImageView imgTip;

  public final ImageView imgXinghao;

  /**
   * These containers hold whole sections of the layout, so setting their visibility also hides or
   * shows every child inside them.
   */
  public final LinearLayout llComment;

  public final LinearLayout llCommentStart;

  public final LinearLayout llDingdangenzongI;

  public final LinearLayout llDingdangenzongT;

  public final LinearLayout llJinchu;

  public final LinearLayout llJujue;

  public final LinearLayout llPayTip;

  /**
   * Although it is a TextView, orderSortTime sits among the layout fields because the order is by
   * name, not by type.
   */
  public final TextView orderSortTime;

  /**
   * The RelativeLayout fields are declared separately from the LinearLayout ones, so code that
   * changes their layout parameters must use RelativeLayout.LayoutParams.
   */
  public final RelativeLayout rlOutTime;

  public final RelativeLayout rlRealMoney;

  public final RelativeLayout rlWaitEnter;

  /**
   * The text view fields from here to the end continue in name order; the subclass chooses each
   * one's slot by its view id, not by its position here.
   */
  public final TextView tvCommentDate;

  public final TextView tvJiajia;

  public final TextView tvJiajiaMoney;

  public final TextView tvJinchuTime;

  public final TextView tvJionTime;

  public final TextView tvJuli;

  public final TextView tvOrderDate;

  public final TextView tvOrderNum;

  public final TextView tvOrderNumCopy;

  public final TextView tvOutTime;

  public final TextView tvRealMoney;

  public final TextView tvRealMoneyTitle;

  public final TextView tvStandTime;

  public final TextView tvStepTime;

  public final TextView tvTingkaoZhong;

  public final TextView tvTipInfo;

  public final TextView tvTitle;

  public final TextView tvTotalMoney;

  public final TextView tvWantNeedMoney;

  public final TextView tvYuyueMoney;

  public final TextView txtCarNum;

  public final TextView txtJujue;

  public final TextView txtMobile;

  public final TextView txtNotEnter;

  public final TextView txtOrderStatus;

  /**
   * The parameter order must match the subclass's argument list exactly. Most parameters are
   * TextViews, so swapping two of them still compiles but wires a field to the wrong view.
   */
  protected ActivityParkOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnComment, Button btnJiesuan,
      Button btnRuchang, Button btnX, ImageView imgIcon, ImageView imgTip, ImageView imgXinghao,
      LinearLayout llComment, LinearLayout llCommentStart, LinearLayout llDingdangenzongI,
      LinearLayout llDingdangenzongT, LinearLayout llJinchu, LinearLayout llJujue,
      LinearLayout llPayTip, TextView orderSortTime, RelativeLayout rlOutTime,
      RelativeLayout rlRealMoney, RelativeLayout rlWaitEnter, TextView tvCommentDate,
      TextView tvJiajia, TextView tvJiajiaMoney, TextView tvJinchuTime, TextView tvJionTime,
      TextView tvJuli, TextView tvOrderDate, TextView tvOrderNum, TextView tvOrderNumCopy,
      TextView tvOutTime, TextView tvRealMoney, TextView tvRealMoneyTitle, TextView tvStandTime,
      TextView tvStepTime, TextView tvTingkaoZhong, TextView tvTipInfo, TextView tvTitle,
      TextView tvTotalMoney, TextView tvWantNeedMoney, TextView tvYuyueMoney, TextView txtCarNum,
      TextView txtJujue, TextView txtMobile, TextView txtNotEnter, TextView txtOrderStatus) {
    // _localFieldCount sizes the library's table of watched observable fields; the subclass passes
    // 0, so nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnJiesuan = btnJiesuan;
    this.btnRuchang = btnRuchang;
    this.btnX = btnX;
    this.imgIcon = imgIcon;
    this.imgTip = imgTip;
    this.imgXinghao = imgXinghao;
    this.llComment = llComment;
    this.llCommentStart = llCommentStart;
    this.llDingdangenzongI = llDingdangenzongI;
    this.llDingdangenzongT = llDingdangenzongT;
    this.llJinchu = llJinchu;
    this.llJujue = llJujue;
    this.llPayTip = llPayTip;
    this.orderSortTime = orderSortTime;
    this.rlOutTime = rlOutTime;
    this.rlRealMoney = rlRealMoney;
    this.rlWaitEnter = rlWaitEnter;
    this.tvCommentDate = tvCommentDate;
    this.tvJiajia = tvJiajia;
    this.tvJiajiaMoney = tvJiajiaMoney;
    this.tvJinchuTime = tvJinchuTime;
    this.tvJionTime = tvJionTime;
    this.tvJuli = tvJuli;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvOutTime = tvOutTime;
    this.tvRealMoney = tvRealMoney;
    this.tvRealMoneyTitle = tvRealMoneyTitle;
    this.tvStandTime = tvStandTime;
    this.tvStepTime = tvStepTime;
    this.tvTingkaoZhong = tvTingkaoZhong;
    this.tvTipInfo = tvTipInfo;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWantNeedMoney = tvWantNeedMoney;
    this.tvYuyueMoney = tvYuyueMoney;
    this.txtCarNum = txtCarNum;
    this.txtJujue = txtJujue;
    this.txtMobile = txtMobile;
    this.txtNotEnter = txtNotEnter;
    this.txtOrderStatus = txtOrderStatus;
  }

  public static ActivityParkOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false and root is
    // non-null, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityParkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_park_order_detail, root, attachToRoot, component);
  }

  public static ActivityParkOrderDetailBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the new root view has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkOrderDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityParkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_park_order_detail, null, false, component);
  }

  public static ActivityParkOrderDetailBinding bind(View view) {
    // The view must already come from activity_park_order_detail, because the library picks the
    // binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkOrderDetailBinding bind(View view, Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityParkOrderDetailBinding)bind(component, view, R.layout.activity_park_order_detail);
  }
}
