/*
 * Follows the same pattern as the personal-info binding, but for activity_personal_update_info. It
 * holds seven public final view fields, set once by the protected constructor, plus static inflate
 * and bind factories. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the fixed layout
 * id and cast the result to this abstract type.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalUpdateInfoBinding extends ViewDataBinding {
    public final CircleImageView imgHeader;
    public final ImageView imgZhimaGo;
    public final RelativeLayout rlChangePassword;
    public final RelativeLayout rlHeader;
    public final TextView tvChangePasswordHint;
    public final TextView tvName;
    public final TextView tvZhima;

    /**
     * Parameters come in field order, which groups views by widget type, so a subclass must pass
     * the views in exactly this order.
     */
    protected ActivityPersonalUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imgHeader, ImageView imgZhimaGo, RelativeLayout rlChangePassword, RelativeLayout rlHeader, TextView tvChangePasswordHint, TextView tvName, TextView tvZhima) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.imgZhimaGo = imgZhimaGo;
        this.rlChangePassword = rlChangePassword;
        this.rlHeader = rlHeader;
        this.tvChangePasswordHint = tvChangePasswordHint;
        this.tvName = tvName;
        this.tvZhima = tvZhima;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only lends its
     * layout params.
     */
    public static ActivityPersonalUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityPersonalUpdateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_update_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params and stays unattached
     * until the caller adds it.
     */
    public static ActivityPersonalUpdateInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalUpdateInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityPersonalUpdateInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_update_info, null, false, bindingComponent);
    }

    /**
     * Returns the binding for a view inflated from activity_personal_update_info, using the
     * default component.
     */
    public static ActivityPersonalUpdateInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalUpdateInfoBinding bind(View view, Object bindingComponent) {
        return (ActivityPersonalUpdateInfoBinding) bind(bindingComponent, view, R.layout.activity_personal_update_info);
    }
}
