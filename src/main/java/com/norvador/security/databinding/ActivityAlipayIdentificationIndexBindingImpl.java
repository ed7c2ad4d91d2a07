/*
 * Concrete binding for activity_alipay_identification_index. It resolves the views into a
 * seven-slot array by id, passes five of them to the parent and keeps the root LinearLayout and a
 * RelativeLayout as private fields. With no variables or observed fields, invalidation sets one
 * dirty bit and executing bindings only clears it.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvador.security.R;

public class ActivityAlipayIdentificationIndexBindingImpl extends ActivityAlipayIdentificationIndexBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its array slot. Slots 0 and 1 are taken by the two containers that have no
     * id entry, which is why numbering starts at 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_center, 2);
        sViewsWithIds.put(R.id.img_if_img, 3);
        sViewsWithIds.put(R.id.txt_if_title, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.btn_login_btn, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAlipayIdentificationIndexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array length, covering slots 0 through 6, where 6 is the highest index put in
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayIdentificationIndexBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnLoginBtn
        // is read from slot 6 and btnStart from slot 5, as set in the id map.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so that a lookup by view finds it.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
