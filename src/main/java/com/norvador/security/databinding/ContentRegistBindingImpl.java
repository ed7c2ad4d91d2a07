/*
 * Concrete binding for content_regist: it maps each view id to an array slot, unpacks the slots
 * into the parent's fields and tracks a single dirty flag. Slot 0 is the root LinearLayout and
 * slots 1 to 7 are the views with ids, so mapBindings fills an 8-element array. The constructor
 * tags the root and schedules a rebind, and the binding pass only clears the flag because nothing
 * is bound.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norvador.security.R;

public class ContentRegistBindingImpl extends ContentRegistBinding  {

    /**
     * Null since content_regist includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes must match the constructor's reads; for example, btn_login_btn goes to slot 7
        // and becomes btnLoginBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_phone_number, 1);
        sViewsWithIds.put(R.id.iv_icon_phone, 2);
        sViewsWithIds.put(R.id.det_login_phone_number, 3);
        sViewsWithIds.put(R.id.rl_verification_code, 4);
        sViewsWithIds.put(R.id.iv_icon_verification, 5);
        sViewsWithIds.put(R.id.et_passward, 6);
        sViewsWithIds.put(R.id.btn_login_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the views found under root, indexed as in sViewsWithIds, with the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.norvador.security.view.DeletableEditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag before the binding tags it.
        this.mboundView0.setTag(null);
        // Attaching the binding to root lets a later bind on the same view find this instance.
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
