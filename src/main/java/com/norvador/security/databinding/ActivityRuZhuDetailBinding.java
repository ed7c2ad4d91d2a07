/*
 * Abstract data binding for the activity_ru_zhu_detail layout. It exposes three EditText, two
 * ImageView and three LinearLayout views from that layout as final fields. Its static factories
 * inflate or bind that layout through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that do the work. Only a subclass can
 * call the constructor; ActivityRuZhuDetailBindingImpl maps the views and hands them in.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvador.security.R;

public abstract class ActivityRuZhuDetailBinding extends ViewDataBinding {
  public final EditText etIdcard;
  public final EditText etMing;
  public final EditText etXing;
  public final ImageView imgIdcardLeft;
  public final ImageView imgIdcardRight;
  public final LinearLayout llCk;
  public final LinearLayout llGongzuo;
  public final LinearLayout llZizhi;

  /**
   * Subclasses must pass the views in exactly this parameter order. Each field is assigned once
   * here and never changes afterwards.
   */
  protected ActivityRuZhuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdcard, EditText etMing, EditText etXing, ImageView imgIdcardLeft,
      ImageView imgIdcardRight, LinearLayout llCk, LinearLayout llGongzuo, LinearLayout llZizhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etMing = etMing;
    this.etXing = etXing;
    this.imgIdcardLeft = imgIdcardLeft;
    this.imgIdcardRight = imgIdcardRight;
    this.llCk = llCk;
    this.llGongzuo = llGongzuo;
    this.llZizhi = llZizhi;
  }

  public static ActivityRuZhuDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuZhuDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding made for it. The cast holds
    // because the layout id decides which binding type is created.
    return (ActivityRuZhuDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ru_zhu_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityRuZhuDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuZhuDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated views stay detached until the caller
    // adds them somewhere.
    return (ActivityRuZhuDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ru_zhu_detail, null, false, bindingComponent);
  }

  public static ActivityRuZhuDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuZhuDetailBinding bind(View view, Object bindingComponent) {
    // The view must have been inflated from activity_ru_zhu_detail for the returned binding to be
    // of this type.
    return (ActivityRuZhuDetailBinding)bind(bindingComponent, view, R.layout.activity_ru_zhu_detail);
  }
}
