/*
 * Maps the seven text views of the park detail layout into the abstract binding's fields. The
 * static table gives each view id a slot. mapBindings fills an array of those views, and the
 * private constructor casts the slots in parameter order. A dirty-flag word records pending work,
 * and executeBindings only clears it, because nothing is bound by expression.
 */
package com.norvador.security.databinding;

import android.view.View;

import com.norvador.security.R;

public class ActivityParkDetailBindingImpl extends ActivityParkDetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is absent from this table because it is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.tv_changku, 1);
        sViewsWithIds.put(R.id.tv_chewei_title, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_miaoshu, 4);
        sViewsWithIds.put(R.id.tv_rukou, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_jifei, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityParkDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one slot for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityParkDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAddress, the first parameter, takes bindings[3] because tv_address was put at 3 above;
        // tvJifei takes bindings[7] from tv_jifei.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
