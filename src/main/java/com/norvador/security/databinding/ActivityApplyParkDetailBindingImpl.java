/*
 * Binds a layout's id-carrying views to typed fields. A static table gives each view id a slot
 * number, mapBindings fills a slot array from the inflated root, and the private constructor hands
 * the slots to the superclass in that class's parameter order. No expressions are evaluated, so
 * the remaining methods only track whether a rebind is pending. invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityApplyParkDetailBindingImpl extends ActivityApplyParkDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. Slot 0 is kept for the
        // root, so the ids here run from 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_wrap_1, 1);
        sViewsWithIds.put(R.id.tv_park_name, 2);
        sViewsWithIds.put(R.id.ll_wrap_2, 3);
        sViewsWithIds.put(R.id.rl_dili_address, 4);
        sViewsWithIds.put(R.id.tv_dili_address, 5);
        sViewsWithIds.put(R.id.ll_wrap_3, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_chewei_miaoshu, 8);
        sViewsWithIds.put(R.id.ll_wrap_4, 9);
        sViewsWithIds.put(R.id.rl_rukou_address, 10);
        sViewsWithIds.put(R.id.tv_rukou_address, 11);
        sViewsWithIds.put(R.id.ll_wrap_5, 12);
        sViewsWithIds.put(R.id.ll_ck, 13);
        sViewsWithIds.put(R.id.ll_yingye_time, 14);
        sViewsWithIds.put(R.id.tv_yinye_time, 15);
        sViewsWithIds.put(R.id.ll_jifei_miaoshu, 16);
        sViewsWithIds.put(R.id.tv_jifei_desc, 17);
        sViewsWithIds.put(R.id.ll_pay, 18);
        sViewsWithIds.put(R.id.txt_del, 19);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyParkDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count: the root in slot 0 plus the 19 ids in the table. Adding a view id
        // needs a new slot, a larger count and a matching argument in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityApplyParkDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first argument is slot 13, the view with id ll_ck in the static table, and the second is
        // slot 16, ll_jifei_miaoshu.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root view, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks a rebind as pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the framework to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write under,
        // so a set or clear on another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any id and any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag and updates no view. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
