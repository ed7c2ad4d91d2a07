/*
 * Concrete binding for the lock order detail layout. mapBindings collects the root and nine
 * id-tagged views into a ten-slot array. The private constructor reorders those slots into the
 * parent's parameter order, tags the root and requests a first rebind. A long of dirty flags
 * starts with every bit set; invalidateAll sets it to 1, hasPendingBindings reports any nonzero
 * value, and executeBindings only clears it, since no expressions are bound.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityLockOrderDetailBindingImpl extends ActivityLockOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in put order, from txt_park_name at 1 through tv_phone_number at 9.
        // Slot 0 is the root, hence the array length 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_park_name, 1);
        sViewsWithIds.put(R.id.txt_address_name, 2);
        sViewsWithIds.put(R.id.tv_ground_lock_id, 3);
        sViewsWithIds.put(R.id.txt_park_time_content, 4);
        sViewsWithIds.put(R.id.tv_billing_price, 5);
        sViewsWithIds.put(R.id.ll_price_list, 6);
        sViewsWithIds.put(R.id.tv_actual_payment, 7);
        sViewsWithIds.put(R.id.tv_use_name, 8);
        sViewsWithIds.put(R.id.tv_phone_number, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLockOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in alphabetical field order, so the slots are reordered.
        // llPriceList comes first from slot 6, and txtParkTimeContent comes last from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root is tagged, so the first rebind request covers a fully built
        // binding.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
