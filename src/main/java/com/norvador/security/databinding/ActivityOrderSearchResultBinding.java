/*
 * Gives typed access to the search result layout's single RecyclerView through the data binding
 * library. Its inflate and bind factories mirror the order list binding: overloads without a
 * component use DataBindingUtil's default and forward to deprecated ones that name
 * R.layout.activity_order_search_result.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityOrderSearchResultBinding extends ViewDataBinding {
    public final android.support.v7.widget.RecyclerView rvOrderList;

    /**
     * Stores the one view passed in. _localFieldCount is handed to ViewDataBinding as the count of
     * observable fields to track.
     */
    protected ActivityOrderSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvOrderList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrderList = rvOrderList;
    }

    public static ActivityOrderSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOrderSearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.norvador.security.R.layout.activity_order_search_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderSearchResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return (ActivityOrderSearchResultBinding)ViewDataBinding.inflateInternal(inflater, com.norvador.security.R.layout.activity_order_search_result, null, false, bindingComponent);
    }
    public static ActivityOrderSearchResultBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_order_search_result layout; a binding of
     * another class fails the cast.
     */
    @Deprecated
    public static ActivityOrderSearchResultBinding bind(View view, Object bindingComponent) {
        return (ActivityOrderSearchResultBinding)bind(bindingComponent, view, com.norvador.security.R.layout.activity_order_search_result);
    }
}
