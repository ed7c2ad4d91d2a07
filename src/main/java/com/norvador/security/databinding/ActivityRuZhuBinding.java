/*
 * Declares typed fields for the 14 named views of the activity_ru_zhu layout, together with the
 * static factories that inflate or attach its binding. The constructor first initialises
 * ViewDataBinding and then assigns every field from its argument. The factories without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding with this layout's id and cast the result to
 * ActivityRuZhuBinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

/**
 * Subclasses must supply all 14 views through the constructor.
 */
public abstract class ActivityRuZhuBinding extends ViewDataBinding {
  /**
   * All fields are final and filled once in the constructor; callers read the views directly from
   * them.
   */
  public final EditText etIdcard;
  public final EditText etMing;
  public final EditText etXing;
  public final ImageView imgIdcardLeft;
  public final ImageView imgIdcardRight;
  public final ImageView imgSelect;
  public final LinearLayout llCk;
  public final LinearLayout llGongzuo;
  public final LinearLayout llZizhi;
  public final RelativeLayout rlCkImg;
  public final RelativeLayout rlGongzuoImg;
  public final RelativeLayout rlZizhiImg;
  public final TextView tvUserXieyi;
  public final TextView txtSubmit;

  /**
   * The parameters are grouped by view type: three EditTexts, three ImageViews, three
   * LinearLayouts, three RelativeLayouts and two TextViews. A subclass must pass its views in
   * exactly this order, because neighbouring parameters of the same type would accept swapped
   * views without a compile error.
   */
  protected ActivityRuZhuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdcard, EditText etMing, EditText etXing, ImageView imgIdcardLeft,
      ImageView imgIdcardRight, ImageView imgSelect, LinearLayout llCk, LinearLayout llGongzuo,
      LinearLayout llZizhi, RelativeLayout rlCkImg, RelativeLayout rlGongzuoImg,
      RelativeLayout rlZizhiImg, TextView tvUserXieyi, TextView txtSubmit) {
    // The local field count goes to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdcard = etIdcard;
    this.etMing = etMing;
    this.etXing = etXing;
    this.imgIdcardLeft = imgIdcardLeft;
    this.imgIdcardRight = imgIdcardRight;
    this.imgSelect = imgSelect;
    this.llCk = llCk;
    this.llGongzuo = llGongzuo;
    this.llZizhi = llZizhi;
    this.rlCkImg = rlCkImg;
    this.rlGongzuoImg = rlGongzuoImg;
    this.rlZizhiImg = rlZizhiImg;
    this.tvUserXieyi = tvUserXieyi;
    this.txtSubmit = txtSubmit;
  }

  /**
   * If attachToRoot is false, root only supplies layout params, and the caller adds the view
   * itself.
   */
  public static ActivityRuZhuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; the inflated binding is cast to ActivityRuZhuBinding.
   */
  @Deprecated
  public static ActivityRuZhuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityRuZhuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ru_zhu, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout's root layout params are not applied until the view is
   * placed in a container.
   */
  public static ActivityRuZhuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate, with a null root and attachToRoot false.
   */
  @Deprecated
  public static ActivityRuZhuBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityRuZhuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ru_zhu, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_ru_zhu; uses the default component.
   */
  public static ActivityRuZhuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets or creates the binding for the view under this layout id and casts it.
   */
  @Deprecated
  public static ActivityRuZhuBinding bind(View view, Object bindingComponent) {
    return (ActivityRuZhuBinding)bind(bindingComponent, view, R.layout.activity_ru_zhu);
  }
}
