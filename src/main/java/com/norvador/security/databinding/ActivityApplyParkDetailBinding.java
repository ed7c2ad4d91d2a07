/*
 * Exposes nineteen views of the activity_apply_park_detail layout as public final fields: nine
 * LinearLayouts, two RelativeLayouts and eight TextViews. The inflate overloads build that layout,
 * and bind wraps an existing view tree built from it. Each short overload fills in
 * DataBindingUtil's default component and delegates to the deprecated form that takes one. A
 * concrete subclass resolves the views and passes them to the protected constructor, which only
 * stores them.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityApplyParkDetailBinding extends ViewDataBinding {
    public final LinearLayout llCk;
    public final LinearLayout llJifeiMiaoshu;
    public final LinearLayout llPay;
    public final LinearLayout llWrap1;
    public final LinearLayout llWrap2;
    public final LinearLayout llWrap3;
    public final LinearLayout llWrap4;
    public final LinearLayout llWrap5;
    public final LinearLayout llYingyeTime;
    public final RelativeLayout rlDiliAddress;
    public final RelativeLayout rlRukouAddress;
    public final TextView tvCheweiMiaoshu;
    public final TextView tvDiliAddress;
    public final TextView tvJifeiDesc;
    public final TextView tvParkName;
    public final TextView tvProductName;
    public final TextView tvRukouAddress;
    public final TextView tvYinyeTime;
    public final TextView txtDel;
    /**
     * Parameters are ordered by field name, and the subclass must pass its views in exactly this
     * order. Two neighbours of the same type, such as llWrap1 and llWrap2, could be swapped
     * without any compiler error, because the types match.
     */
    protected ActivityApplyParkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCk
        , LinearLayout llJifeiMiaoshu
        , LinearLayout llPay
        , LinearLayout llWrap1
        , LinearLayout llWrap2
        , LinearLayout llWrap3
        , LinearLayout llWrap4
        , LinearLayout llWrap5
        , LinearLayout llYingyeTime
        , RelativeLayout rlDiliAddress
        , RelativeLayout rlRukouAddress
        , TextView tvCheweiMiaoshu
        , TextView tvDiliAddress
        , TextView tvJifeiDesc
        , TextView tvParkName
        , TextView tvProductName
        , TextView tvRukouAddress
        , TextView tvYinyeTime
        , TextView txtDel
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. The view fields are assigned
        // afterwards, so they are still unset while the parent constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCk = llCk;
        this.llJifeiMiaoshu = llJifeiMiaoshu;
        this.llPay = llPay;
        this.llWrap1 = llWrap1;
        this.llWrap2 = llWrap2;
        this.llWrap3 = llWrap3;
        this.llWrap4 = llWrap4;
        this.llWrap5 = llWrap5;
        this.llYingyeTime = llYingyeTime;
        this.rlDiliAddress = rlDiliAddress;
        this.rlRukouAddress = rlRukouAddress;
        this.tvCheweiMiaoshu = tvCheweiMiaoshu;
        this.tvDiliAddress = tvDiliAddress;
        this.tvJifeiDesc = tvJifeiDesc;
        this.tvParkName = tvParkName;
        this.tvProductName = tvProductName;
        this.tvRukouAddress = tvRukouAddress;
        this.tvYinyeTime = tvYinyeTime;
        this.txtDel = txtDel;
    }
    //inflate
    public static ActivityApplyParkDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves placing the root to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyParkDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityApplyParkDetailBinding>inflateInternal(inflater, R.layout.activity_apply_park_detail, null, false, bindingComponent);
    }

    //inflate
    public static ActivityApplyParkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root during inflation; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyParkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityApplyParkDetailBinding>inflateInternal(inflater, R.layout.activity_apply_park_detail, root, attachToRoot, bindingComponent);
    }
    //bind
    public static ActivityApplyParkDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyParkDetailBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_apply_park_detail tree; the cast relies on the
        // library creating this binding type for that layout id.
        return (ActivityApplyParkDetailBinding)bind(bindingComponent, view, R.layout.activity_apply_park_detail);
    }
}
