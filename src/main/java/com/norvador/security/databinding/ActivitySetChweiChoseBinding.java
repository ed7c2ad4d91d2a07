/*
 * Holds typed, non-null references to the seventeen views of the activity_set_chwei_chose layout,
 * including a map view, a list view, an edit text and several text views, and offers static ways
 * to obtain the binding. Each inflate or bind overload without a component delegates to the
 * overload that takes one, passing the default component from DataBindingUtil. That overload hands
 * the layout resource to ViewDataBinding, which creates the binding instance. The protected
 * constructor sets every view field once, so the references never change after construction.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.norvador.security.R;

/**
 * Subclasses must supply every view, already cast, through the constructor; this class only stores
 * them and adds no binding logic.
 */
public abstract class ActivitySetChweiChoseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearchMap;
    @NonNull
    public final ImageView imgSeachIcon;
    @NonNull
    public final ListView listview;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final LinearLayout llLancherLayout;
    @NonNull
    public final MapView mvMapview;
    @NonNull
    public final RelativeLayout rlContentLayout;
    @NonNull
    public final RelativeLayout rlDashboard;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlTitlebar;
    @NonNull
    public final ImageView titlebarIvLeft;
    /**
     * Despite its name this field is a TextView, so callers set text on it rather than an image.
     */
    @NonNull
    public final TextView titlebarIvRight;
    @NonNull
    public final TextView titlebarTv;
    @NonNull
    public final TextView tvAddrTitle;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCurrentAddress;
    /**
     * The first three arguments go to ViewDataBinding; _localFieldCount is the number of
     * observable fields the subclass tracks, and the remaining arguments must be in this exact
     * order, because each is assigned positionally to the field of the same name.
     */
    protected ActivitySetChweiChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etSearchMap, ImageView imgSeachIcon, ListView listview, LinearLayout llButtons,
        LinearLayout llLancherLayout, MapView mvMapview, RelativeLayout rlContentLayout,
        RelativeLayout rlDashboard, RelativeLayout rlSearch, RelativeLayout rlTitlebar,
        ImageView titlebarIvLeft, TextView titlebarIvRight, TextView titlebarTv,
        TextView tvAddrTitle, TextView tvCancel, TextView tvConfirm, TextView tvCurrentAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchMap = etSearchMap;
        this.imgSeachIcon = imgSeachIcon;
        this.listview = listview;
        this.llButtons = llButtons;
        this.llLancherLayout = llLancherLayout;
        this.mvMapview = mvMapview;
        this.rlContentLayout = rlContentLayout;
        this.rlDashboard = rlDashboard;
        this.rlSearch = rlSearch;
        this.rlTitlebar = rlTitlebar;
        this.titlebarIvLeft = titlebarIvLeft;
        this.titlebarIvRight = titlebarIvRight;
        this.titlebarTv = titlebarTv;
        this.tvAddrTitle = tvAddrTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCurrentAddress = tvCurrentAddress;
    }

    /**
     * Inflates the layout, optionally into root, using the default component. With attachToRoot
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivitySetChweiChoseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Callers passing their own component bypass the default; the layout id tells ViewDataBinding
     * which binding class to build.
     */
    @Deprecated
    @NonNull
    public static ActivitySetChweiChoseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetChweiChoseBinding>inflateInternal(inflater, R.layout.activity_set_chwei_chose, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view is not attached to any container.
     */
    @NonNull
    public static ActivitySetChweiChoseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivitySetChweiChoseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySetChweiChoseBinding>inflateInternal(inflater, R.layout.activity_set_chwei_chose, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivitySetChweiChoseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_set_chwei_chose; the layout
     * id passed to the parent bind selects the matching binding.
     */
    @Deprecated
    @NonNull
    public static ActivitySetChweiChoseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetChweiChoseBinding)bind(component, view, R.layout.activity_set_chwei_chose);
    }
}
