/*
 * Gives typed, non-null access to the seven views of the content_regist layout: a button, a
 * DeletableEditText, an EditText, two ImageViews and two RelativeLayouts. It also provides static
 * ways to create or attach the binding. The overloads without a component call the ones that take
 * a component, passing DataBindingUtil's default. Those overloads pass the layout resource to
 * ViewDataBinding, which creates the binding instance. The fields are final and set only through
 * the protected constructor.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvador.security.R;
import com.norvador.security.view.DeletableEditText;

/**
 * Stores the views handed in by a subclass and holds no binding logic of its own.
 */
public abstract class ContentRegistBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLoginBtn;
    @NonNull
    public final DeletableEditText detLoginPhoneNumber;
    @NonNull
    public final EditText etPassward;
    @NonNull
    public final ImageView ivIconPhone;
    @NonNull
    public final ImageView ivIconVerification;
    @NonNull
    public final RelativeLayout rlPhoneNumber;
    @NonNull
    public final RelativeLayout rlVerificationCode;
    /**
     * The view arguments are assigned by position, so a subclass must pass them in this order,
     * already cast to these types.
     */
    protected ContentRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLoginBtn, DeletableEditText detLoginPhoneNumber, EditText etPassward,
        ImageView ivIconPhone, ImageView ivIconVerification, RelativeLayout rlPhoneNumber,
        RelativeLayout rlVerificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginBtn = btnLoginBtn;
        this.detLoginPhoneNumber = detLoginPhoneNumber;
        this.etPassward = etPassward;
        this.ivIconPhone = ivIconPhone;
        this.ivIconVerification = ivIconVerification;
        this.rlPhoneNumber = rlPhoneNumber;
        this.rlVerificationCode = rlVerificationCode;
    }

    /**
     * Inflates content_regist with the default component; root supplies layout parameters even
     * when attachToRoot is false.
     */
    @NonNull
    public static ContentRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component instead of the default; the layout id selects which binding
     * ViewDataBinding builds.
     */
    @Deprecated
    @NonNull
    public static ContentRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentRegistBinding>inflateInternal(inflater, R.layout.content_regist, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and returns a detached root.
     */
    @NonNull
    public static ContentRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and no attachment.
        return ViewDataBinding.<ContentRegistBinding>inflateInternal(inflater, R.layout.content_regist, null, false, component);
    }

    /**
     * Wraps a view previously inflated from content_regist, using the default component.
     */
    @NonNull
    public static ContentRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentRegistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from content_regist, because the layout id
        // determines the binding type returned.
        return (ContentRegistBinding)bind(component, view, R.layout.content_regist);
    }
}
