/*
 * Holds typed references to the views of the activity_qiang_dan_detail layout, with one public
 * final field per view that has an id. These are one Button, two ImageViews, three LinearLayouts
 * and sixteen TextViews. The protected constructor stores them once, so callers read or update the
 * views directly through these fields. The factory overloads without a component fetch
 * DataBindingUtil's default component and defer to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_qiang_dan_detail and cast the
 * result to this abstract type.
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
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityQiangDanDetailBinding extends ViewDataBinding {
    public final Button btnQuickQiang;
    public final ImageView imgHeader;
    public final ImageView imgIcon;
    public final LinearLayout llCommentStart;
    public final LinearLayout llRenzhen;
    public final LinearLayout llTip;
    public final TextView tvCommentTitle;
    public final TextView tvJiajia;
    public final TextView tvJiajiaMoney;
    public final TextView tvJionTime;
    public final TextView tvJuli;
    public final TextView tvName;
    public final TextView tvOutTime;
    public final TextView tvStandTime;
    public final TextView tvStandTimeTitle;
    public final TextView tvStepTime;
    public final TextView tvStepTimeTitle;
    public final TextView tvTitle;
    public final TextView tvTotalMoney;
    public final TextView tvWantNeedMoney;
    public final TextView tvWantNeedMoneyTitle;
    public final TextView tvYuyueMoney;

    /**
     * The views arrive already located by the concrete subclass, in this parameter order, which
     * groups them by widget type rather than layout position. Adding a view means changing the
     * field list, this signature and the assignments together.
     */
    protected ActivityQiangDanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnQuickQiang, ImageView imgHeader, ImageView imgIcon, LinearLayout llCommentStart, LinearLayout llRenzhen, LinearLayout llTip, TextView tvCommentTitle, TextView tvJiajia, TextView tvJiajiaMoney, TextView tvJionTime, TextView tvJuli, TextView tvName, TextView tvOutTime, TextView tvStandTime, TextView tvStandTimeTitle, TextView tvStepTime, TextView tvStepTimeTitle, TextView tvTitle, TextView tvTotalMoney, TextView tvWantNeedMoney, TextView tvWantNeedMoneyTitle, TextView tvYuyueMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuickQiang = btnQuickQiang;
        this.imgHeader = imgHeader;
        this.imgIcon = imgIcon;
        this.llCommentStart = llCommentStart;
        this.llRenzhen = llRenzhen;
        this.llTip = llTip;
        this.tvCommentTitle = tvCommentTitle;
        this.tvJiajia = tvJiajia;
        this.tvJiajiaMoney = tvJiajiaMoney;
        this.tvJionTime = tvJionTime;
        this.tvJuli = tvJuli;
        this.tvName = tvName;
        this.tvOutTime = tvOutTime;
        this.tvStandTime = tvStandTime;
        this.tvStandTimeTitle = tvStandTimeTitle;
        this.tvStepTime = tvStepTime;
        this.tvStepTimeTitle = tvStepTimeTitle;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvWantNeedMoney = tvWantNeedMoney;
        this.tvWantNeedMoneyTitle = tvWantNeedMoneyTitle;
        this.tvYuyueMoney = tvYuyueMoney;
    }

    /**
     * With attachToRoot true, the inflated tree becomes a child of root. With false, root only
     * provides layout params and the caller attaches the returned root later.
     */
    public static ActivityQiangDanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component instead of the default one. inflateInternal inflates the layout and
     * returns its binding.
     */
    @Deprecated
    public static ActivityQiangDanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityQiangDanDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiang_dan_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view has no parent layout params until it is added
     * somewhere.
     */
    public static ActivityQiangDanDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes root to null and attachToRoot to false, then uses the given component.
     */
    @Deprecated
    public static ActivityQiangDanDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityQiangDanDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qiang_dan_detail, null, false, bindingComponent);
    }

    /**
     * Gets the binding for a view inflated from activity_qiang_dan_detail, using the default
     * component.
     */
    public static ActivityQiangDanDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind which layout the view belongs to. The cast holds only for
     * views from activity_qiang_dan_detail.
     */
    @Deprecated
    public static ActivityQiangDanDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityQiangDanDetailBinding) bind(bindingComponent, view, R.layout.activity_qiang_dan_detail);
    }
}
