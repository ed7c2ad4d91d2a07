/*
 * Fills the parking product list binding from an inflated view tree. A one-entry id table sends
 * the expandable list to slot 1 and mapBindings puts the root in slot 0. The constructor casts
 * both slots, tags the root and marks a rebind as pending. A dirty-flag word tracks that state,
 * and executeBindings only clears it.
 */
package com.norvador.security.databinding;

import android.view.View;

import com.norvador.security.R;

public class ActivityParkingProductListBindingImpl extends ActivityParkingProductListBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, absent here, holds the root LinearLayout.
        sViewsWithIds.put(R.id.elv_park_product_list, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityParkingProductListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityParkingProductListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag read during mapping, leaving the root's tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 0x1 and schedules a pass ending in executeBindings.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for every id.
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
