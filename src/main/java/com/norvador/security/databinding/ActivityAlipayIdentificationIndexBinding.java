/*
 * Gives typed access to five views of the activity_alipay_identification_index layout: two
 * buttons, an image, a linear container and a title text. The inflate overloads build the layout
 * with inflateInternal, and bind wraps a view tree that already exists; both use this layout's id.
 * Each short overload fills in DataBindingUtil's default component and delegates to the deprecated
 * form that takes one.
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

public abstract class ActivityAlipayIdentificationIndexBinding extends ViewDataBinding {
    public final Button btnLoginBtn;
    public final Button btnStart;
    public final ImageView imgIfImg;
    public final LinearLayout rlCenter;
    public final TextView txtIfTitle;
    /**
     * Views arrive in field-name order, so btnLoginBtn comes before btnStart. Both are Buttons, so
     * if the subclass swapped them the compiler would not notice.
     */
    protected ActivityAlipayIdentificationIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLoginBtn
        , Button btnStart
        , ImageView imgIfImg
        , LinearLayout rlCenter
        , TextView txtIfTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginBtn = btnLoginBtn;
        this.btnStart = btnStart;
        this.imgIfImg = imgIfImg;
        this.rlCenter = rlCenter;
        this.txtIfTitle = txtIfTitle;
    }
    //inflate
    public static ActivityAlipayIdentificationIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayIdentificationIndexBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach: the caller has to add the returned root to a container.
        return ViewDataBinding.<ActivityAlipayIdentificationIndexBinding>inflateInternal(inflater, R.layout.activity_alipay_identification_index, null, false, bindingComponent);
    }

    //inflate
    public static ActivityAlipayIdentificationIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayIdentificationIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the layout is added to root during inflation.
        return ViewDataBinding.<ActivityAlipayIdentificationIndexBinding>inflateInternal(inflater, R.layout.activity_alipay_identification_index, root, attachToRoot, bindingComponent);
    }
    //bind
    public static ActivityAlipayIdentificationIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayIdentificationIndexBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_alipay_identification_index tree, or the cast
        // to this binding type does not hold.
        return (ActivityAlipayIdentificationIndexBinding)bind(bindingComponent, view, R.layout.activity_alipay_identification_index);
    }
}
