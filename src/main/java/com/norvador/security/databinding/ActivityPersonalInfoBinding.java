/*
 * Exposes each view with an id in the activity_personal_info layout as a public final field, and
 * offers static factories that create the binding. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and forward to their deprecated
 * counterparts. Those counterparts do the work through ViewDataBinding.inflateInternal or bind
 * with the fixed layout resource, then cast the result. The class is abstract, so the object
 * returned is a concrete subclass that locates the views and passes them to the protected
 * constructor. After that the fields never change, and callers reach the views directly through
 * them.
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

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
    /**
     * Fields are grouped by widget type, not by position in the layout, and the constructor
     * parameters follow this same order. A new view must therefore be added to the field list, the
     * parameter list and the assignments together.
     */
    public final CircleImageView ciHead;
    public final ImageView iconAllOrder;
    public final ImageView iconChangePassword;
    public final ImageView iconOpenVoicePrompts;
    public final ImageView iconOwnMerchant;
    public final ImageView iconPhone;
    public final ImageView imgZhimaGo;
    public final ImageView imgZhimaIcon;
    public final ImageView ivIsOpenVoicePrompts;
    public final ImageView ivTuiguang;
    public final ImageView ivYhxy;
    public final ImageView ivYsxy;
    public final RelativeLayout rlChangePassword;
    public final RelativeLayout rlOpenVoicePrompts;
    public final RelativeLayout rlOwnMerchant;
    public final RelativeLayout rlPersonalInfo;
    public final RelativeLayout rlPersonalName;
    public final RelativeLayout rlPersonalPhone;
    public final RelativeLayout rlTuiguang;
    public final RelativeLayout rlYhxy;
    public final RelativeLayout rlYsxy;
    public final RelativeLayout rlZhima;
    public final TextView tvChangePassword;
    public final TextView tvChangePasswordHint;
    public final TextView tvName;
    public final TextView tvNameHint;
    public final TextView tvOpenVoicePrompts;
    public final TextView tvOwnMerchant;
    public final TextView tvOwnMerchantHint;
    public final TextView tvPersonNameHead;
    public final TextView tvPersonPhoneHead;
    public final TextView tvPhoneHint;
    public final TextView tvPhoneNum;
    public final TextView tvTuiguang;
    public final TextView tvTuiguangzhi;
    public final TextView tvYhxy;
    public final TextView tvYsxy;
    public final TextView tvZhima;
    public final TextView tvZhimaTip;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. The views arrive already located, so this constructor only stores them.
     */
    protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ciHead, ImageView iconAllOrder, ImageView iconChangePassword, ImageView iconOpenVoicePrompts, ImageView iconOwnMerchant, ImageView iconPhone, ImageView imgZhimaGo, ImageView imgZhimaIcon, ImageView ivIsOpenVoicePrompts, ImageView ivTuiguang, ImageView ivYhxy, ImageView ivYsxy, RelativeLayout rlChangePassword, RelativeLayout rlOpenVoicePrompts, RelativeLayout rlOwnMerchant, RelativeLayout rlPersonalInfo, RelativeLayout rlPersonalName, RelativeLayout rlPersonalPhone, RelativeLayout rlTuiguang, RelativeLayout rlYhxy, RelativeLayout rlYsxy, RelativeLayout rlZhima, TextView tvChangePassword, TextView tvChangePasswordHint, TextView tvName, TextView tvNameHint, TextView tvOpenVoicePrompts, TextView tvOwnMerchant, TextView tvOwnMerchantHint, TextView tvPersonNameHead, TextView tvPersonPhoneHead, TextView tvPhoneHint, TextView tvPhoneNum, TextView tvTuiguang, TextView tvTuiguangzhi, TextView tvYhxy, TextView tvYsxy, TextView tvZhima, TextView tvZhimaTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ciHead = ciHead;
        this.iconAllOrder = iconAllOrder;
        this.iconChangePassword = iconChangePassword;
        this.iconOpenVoicePrompts = iconOpenVoicePrompts;
        this.iconOwnMerchant = iconOwnMerchant;
        this.iconPhone = iconPhone;
        this.imgZhimaGo = imgZhimaGo;
        this.imgZhimaIcon = imgZhimaIcon;
        this.ivIsOpenVoicePrompts = ivIsOpenVoicePrompts;
        this.ivTuiguang = ivTuiguang;
        this.ivYhxy = ivYhxy;
        this.ivYsxy = ivYsxy;
        this.rlChangePassword = rlChangePassword;
        this.rlOpenVoicePrompts = rlOpenVoicePrompts;
        this.rlOwnMerchant = rlOwnMerchant;
        this.rlPersonalInfo = rlPersonalInfo;
        this.rlPersonalName = rlPersonalName;
        this.rlPersonalPhone = rlPersonalPhone;
        this.rlTuiguang = rlTuiguang;
        this.rlYhxy = rlYhxy;
        this.rlYsxy = rlYsxy;
        this.rlZhima = rlZhima;
        this.tvChangePassword = tvChangePassword;
        this.tvChangePasswordHint = tvChangePasswordHint;
        this.tvName = tvName;
        this.tvNameHint = tvNameHint;
        this.tvOpenVoicePrompts = tvOpenVoicePrompts;
        this.tvOwnMerchant = tvOwnMerchant;
        this.tvOwnMerchantHint = tvOwnMerchantHint;
        this.tvPersonNameHead = tvPersonNameHead;
        this.tvPersonPhoneHead = tvPersonPhoneHead;
        this.tvPhoneHint = tvPhoneHint;
        this.tvPhoneNum = tvPhoneNum;
        this.tvTuiguang = tvTuiguang;
        this.tvTuiguangzhi = tvTuiguangzhi;
        this.tvYhxy = tvYhxy;
        this.tvYsxy = tvYsxy;
        this.tvZhima = tvZhima;
        this.tvZhimaTip = tvZhimaTip;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app has set one,
     * and defers to the four-argument overload.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params and the caller attaches the returned root later. inflateInternal inflates
     * R.layout.activity_personal_info and returns the binding tied to it.
     */
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent-derived layout params and stays
     * detached until the caller adds it.
     */
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like the four-argument deprecated overload with root fixed to null and attachToRoot
     * to false.
     */
    @Deprecated
    public static ActivityPersonalInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, null, false, bindingComponent);
    }

    /**
     * Returns the binding for a view already inflated from activity_personal_info, using the
     * default component.
     */
    public static ActivityPersonalInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind which binding to produce for the view. The cast holds only
     * for views that came from activity_personal_info.
     */
    @Deprecated
    public static ActivityPersonalInfoBinding bind(View view, Object bindingComponent) {
        return (ActivityPersonalInfoBinding) bind(bindingComponent, view, R.layout.activity_personal_info);
    }
}
