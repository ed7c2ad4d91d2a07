/*
 * Abstract data binding for the activity_ru_zhu_result layout. It exposes four RelativeLayout and
 * four TextView views as final fields. The static inflate and bind factories route the
 * default-component overloads to the deprecated ones, which call ViewDataBinding with this layout
 * id. Only a subclass, ActivityRuZhuResultBindingImpl, builds it, after locating the views.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityRuZhuResultBinding extends ViewDataBinding {
  public final RelativeLayout rl1;
  public final RelativeLayout rl2;
  public final RelativeLayout rl3;
  public final RelativeLayout rl4;
  public final TextView txt2;
  public final TextView txtSubmit;
  public final TextView txtSubmit2;
  public final TextView txtSubmit3;

  /**
   * Subclasses must supply the views in this exact parameter order. The fields are set once here
   * and stay fixed.
   */
  protected ActivityRuZhuResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, RelativeLayout rl4, TextView txt2,
      TextView txtSubmit, TextView txtSubmit2, TextView txtSubmit3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.txt2 = txt2;
    this.txtSubmit = txtSubmit;
    this.txtSubmit2 = txtSubmit2;
    this.txtSubmit3 = txtSubmit3;
  }

  public static ActivityRuZhuResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuZhuResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The layout id decides which binding type inflateInternal creates, so the cast to this class
    // holds.
    return (ActivityRuZhuResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ru_zhu_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityRuZhuResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuZhuResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and attachToRoot false leave the new views detached for the caller to place.
    return (ActivityRuZhuResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ru_zhu_result, null, false, bindingComponent);
  }

  public static ActivityRuZhuResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuZhuResultBinding bind(View view, Object bindingComponent) {
    // Returns this type only when the view was inflated from activity_ru_zhu_result.
    return (ActivityRuZhuResultBinding)bind(bindingComponent, view, R.layout.activity_ru_zhu_result);
  }
}
