/*
 * Ties the inflated order search result layout to a binding object. A static id table tells the
 * library where to put the list view in the bindings array, and the constructor casts the found
 * views and tags the root. One dirty-flag word tracks whether a rebind is pending. No variables or
 * observable fields are bound, so a rebind only clears that flag.
 */
package com.norvador.security.databinding;

import android.view.View;

import com.norvador.security.R;

public class ActivityOrderSearchResultBindingImpl extends ActivityOrderSearchResultBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_order_list goes into slot 1; slot 0 holds the layout's root view.
        sViewsWithIds.put(R.id.rv_order_list, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderSearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 2 because slots 0 and 1 are the only ones in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the library read while mapping, which leaves the root's tag free
        // for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a pass that ends in
        // executeBindings.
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
