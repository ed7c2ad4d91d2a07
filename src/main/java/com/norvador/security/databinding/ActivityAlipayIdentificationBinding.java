/*
 * Gives typed access to four views of the activity_alipay_identification layout: a button, an
 * image, a linear container and a title text. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; both use this
 * layout's id. The shorter overloads pass DataBindingUtil's default component. A concrete subclass
 * supplies the views to the protected constructor.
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

public abstract class ActivityAlipayIdentificationBinding extends ViewDataBinding {
    public final Button btnLoginBtn;
    public final ImageView imgIfImg;
    public final LinearLayout rlCenter;
    public final TextView txtIfTitle;
    /**
     * Parameters follow field-name order, and the subclass must pass its views in exactly that
     * order. The fields are final, so a binding never switches to another view later.
     */
    protected ActivityAlipayIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLoginBtn
        , ImageView imgIfImg
        , LinearLayout rlCenter
        , TextView txtIfTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginBtn = btnLoginBtn;
        this.imgIfImg = imgIfImg;
        this.rlCenter = rlCenter;
        this.txtIfTitle = txtIfTitle;
    }
    //inflate
    public static ActivityAlipayIdentificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayIdentificationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attach set to false, the returned root is not added to any view
        // group, so the caller must place it.
        return ViewDataBinding.<ActivityAlipayIdentificationBinding>inflateInternal(inflater, R.layout.activity_alipay_identification, null, false, bindingComponent);
    }

    //inflate
    public static ActivityAlipayIdentificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayIdentificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityAlipayIdentificationBinding>inflateInternal(inflater, R.layout.activity_alipay_identification, root, attachToRoot, bindingComponent);
    }
    //bind
    public static ActivityAlipayIdentificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlipayIdentificationBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_alipay_identification tree; the cast relies on
        // the library creating this binding type for that layout id.
        return (ActivityAlipayIdentificationBinding)bind(bindingComponent, view, R.layout.activity_alipay_identification);
    }
}
