/*
 * Declares the typed handle for the order list layout: one public final field per view with an id,
 * set once by the protected constructor. Static inflate and bind factories obtain an instance
 * through the Android data binding library. Each factory without a binding component fetches the
 * default one from DataBindingUtil and forwards to the deprecated overload of the same shape. That
 * overload names R.layout.activity_order_list and casts the library's result to this type.
 * ActivityOrderListBindingImpl extends this class and supplies the views after mapping the
 * inflated tree.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
    /**
     * Each field refers to a view of the inflated layout. Being final, it keeps that same view for
     * the life of the binding and is never reassigned after the constructor.
     */
    public final android.widget.ImageView ivSx;
    public final android.widget.ListView lvOrderList;
    public final com.norvador.security.view.PullToRefreshView pullrefreshLayout;
    public final android.widget.RelativeLayout rlNoOrder;
    public final android.widget.RelativeLayout rlShaixuan;
    public final android.widget.RelativeLayout rlTc;
    public final android.widget.RelativeLayout rlTj;
    public final org.angmarch.views.NiceSpinner spinnerSelect;
    public final android.widget.TextView tvChepai;
    public final android.widget.TextView tvCz;
    public final android.widget.TextView tvDaifukuan;
    public final android.widget.TextView tvDaiqueren;
    public final android.widget.TextView tvDjdy;
    public final android.widget.TextView tvGroundLock;
    public final android.widget.TextView tvMonthlyRent;
    public final android.widget.TextView tvNianfen1;
    public final android.widget.TextView tvNianfen2;
    public final android.widget.TextView tvNianfen3;
    public final android.widget.TextView tvOrderType;
    public final android.widget.TextView tvQueren;
    public final android.widget.TextView tvQuxiao;
    public final android.widget.TextView tvRiqi;
    public final android.widget.TextView tvShaixuan;
    public final android.widget.TextView tvTempParking;
    public final android.widget.TextView tvWancheng;
    public final android.widget.TextView tvYiquxiao;
    public final android.widget.TextView tvYiwancheng;
    public final android.widget.TextView tvYuefen;
    public final android.widget.TextView tvYuefen1;
    public final android.widget.TextView tvYuefen10;
    public final android.widget.TextView tvYuefen11;
    public final android.widget.TextView tvYuefen12;
    public final android.widget.TextView tvYuefen2;
    public final android.widget.TextView tvYuefen3;
    public final android.widget.TextView tvYuefen4;
    public final android.widget.TextView tvYuefen5;
    public final android.widget.TextView tvYuefen6;
    public final android.widget.TextView tvYuefen7;
    public final android.widget.TextView tvYuefen8;
    public final android.widget.TextView tvYuefen9;

    /**
     * The view parameters come in this fixed order, which a subclass must follow when passing
     * views. _localFieldCount goes to ViewDataBinding as the number of observable fields to track,
     * and ActivityOrderListBindingImpl passes 0. _bindingComponent is typed Object and passed on
     * unchanged.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSx
        , android.widget.ListView lvOrderList
        , com.norvador.security.view.PullToRefreshView pullrefreshLayout
        , android.widget.RelativeLayout rlNoOrder
        , android.widget.RelativeLayout rlShaixuan
        , android.widget.RelativeLayout rlTc
        , android.widget.RelativeLayout rlTj
        , org.angmarch.views.NiceSpinner spinnerSelect
        , android.widget.TextView tvChepai
        , android.widget.TextView tvCz
        , android.widget.TextView tvDaifukuan
        , android.widget.TextView tvDaiqueren
        , android.widget.TextView tvDjdy
        , android.widget.TextView tvGroundLock
        , android.widget.TextView tvMonthlyRent
        , android.widget.TextView tvNianfen1
        , android.widget.TextView tvNianfen2
        , android.widget.TextView tvNianfen3
        , android.widget.TextView tvOrderType
        , android.widget.TextView tvQueren
        , android.widget.TextView tvQuxiao
        , android.widget.TextView tvRiqi
        , android.widget.TextView tvShaixuan
        , android.widget.TextView tvTempParking
        , android.widget.TextView tvWancheng
        , android.widget.TextView tvYiquxiao
        , android.widget.TextView tvYiwancheng
        , android.widget.TextView tvYuefen
        , android.widget.TextView tvYuefen1
        , android.widget.TextView tvYuefen10
        , android.widget.TextView tvYuefen11
        , android.widget.TextView tvYuefen12
        , android.widget.TextView tvYuefen2
        , android.widget.TextView tvYuefen3
        , android.widget.TextView tvYuefen4
        , android.widget.TextView tvYuefen5
        , android.widget.TextView tvYuefen6
        , android.widget.TextView tvYuefen7
        , android.widget.TextView tvYuefen8
        , android.widget.TextView tvYuefen9
        ) {
        // The base constructor runs first, so the view fields are still unassigned while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSx = ivSx;
        this.lvOrderList = lvOrderList;
        this.pullrefreshLayout = pullrefreshLayout;
        this.rlNoOrder = rlNoOrder;
        this.rlShaixuan = rlShaixuan;
        this.rlTc = rlTc;
        this.rlTj = rlTj;
        this.spinnerSelect = spinnerSelect;
        this.tvChepai = tvChepai;
        this.tvCz = tvCz;
        this.tvDaifukuan = tvDaifukuan;
        this.tvDaiqueren = tvDaiqueren;
        this.tvDjdy = tvDjdy;
        this.tvGroundLock = tvGroundLock;
        this.tvMonthlyRent = tvMonthlyRent;
        this.tvNianfen1 = tvNianfen1;
        this.tvNianfen2 = tvNianfen2;
        this.tvNianfen3 = tvNianfen3;
        this.tvOrderType = tvOrderType;
        this.tvQueren = tvQueren;
        this.tvQuxiao = tvQuxiao;
        this.tvRiqi = tvRiqi;
        this.tvShaixuan = tvShaixuan;
        this.tvTempParking = tvTempParking;
        this.tvWancheng = tvWancheng;
        this.tvYiquxiao = tvYiquxiao;
        this.tvYiwancheng = tvYiwancheng;
        this.tvYuefen = tvYuefen;
        this.tvYuefen1 = tvYuefen1;
        this.tvYuefen10 = tvYuefen10;
        this.tvYuefen11 = tvYuefen11;
        this.tvYuefen12 = tvYuefen12;
        this.tvYuefen2 = tvYuefen2;
        this.tvYuefen3 = tvYuefen3;
        this.tvYuefen4 = tvYuefen4;
        this.tvYuefen5 = tvYuefen5;
        this.tvYuefen6 = tvYuefen6;
        this.tvYuefen7 = tvYuefen7;
        this.tvYuefen8 = tvYuefen8;
        this.tvYuefen9 = tvYuefen9;
    }

    /**
     * Inflates the layout under root with the default component. As with LayoutInflater,
     * attachToRoot decides whether the new tree is added to root.
     */
    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets a caller name the binding component. inflateInternal inflates activity_order_list and
     * returns its binding, which is cast to this type.
     */
    @Deprecated
    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrderListBinding)ViewDataBinding.inflateInternal(inflater, com.norvador.security.R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is attached nowhere and the caller must
     * place it.
     */
    public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as the parent and false for attachToRoot, matching the parent-less overload
     * above.
     */
    @Deprecated
    public static ActivityOrderListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityOrderListBinding)ViewDataBinding.inflateInternal(inflater, com.norvador.security.R.layout.activity_order_list, null, false, bindingComponent);
    }
    /**
     * Binds an existing view, which must be the root of an inflated activity_order_list layout,
     * using the default component.
     */
    public static ActivityOrderListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the layout id. If the result is a binding of another
     * class, the cast throws ClassCastException.
     */
    @Deprecated
    public static ActivityOrderListBinding bind(View view, Object bindingComponent) {
        return (ActivityOrderListBinding)bind(bindingComponent, view, com.norvador.security.R.layout.activity_order_list);
    }
}
