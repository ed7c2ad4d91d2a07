/*
 * Binds the edit layout's 22 id-carrying views to the typed fields of its base class. A static
 * table gives each view id a slot, mapBindings fills a 23-entry array from the inflated root, and
 * the private constructor casts each slot to its widget type and passes it in the base
 * constructor's parameter order. Nothing is evaluated during binding. The dirty flag only records
 * that a rebind is pending until executeBindings clears it.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityApplyParkEditBindingImpl extends ActivityApplyParkEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root itself in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_wrap_1, 1);
        sViewsWithIds.put(R.id.et_changku, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.ll_wrap_2, 4);
        sViewsWithIds.put(R.id.tv_chewei_dili, 5);
        sViewsWithIds.put(R.id.ll_wrap_3, 6);
        sViewsWithIds.put(R.id.et_product_name, 7);
        sViewsWithIds.put(R.id.et_desc, 8);
        sViewsWithIds.put(R.id.ll_wrap_4, 9);
        sViewsWithIds.put(R.id.tv_rukou_address, 10);
        sViewsWithIds.put(R.id.ll_wrap_5, 11);
        sViewsWithIds.put(R.id.ll_ck, 12);
        sViewsWithIds.put(R.id.rl_ck_img, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
        sViewsWithIds.put(R.id.ll_yingye_time, 15);
        sViewsWithIds.put(R.id.et_yingye, 16);
        sViewsWithIds.put(R.id.ll_jifei_miaoshu, 17);
        sViewsWithIds.put(R.id.et_jifei, 18);
        sViewsWithIds.put(R.id.ll_pay, 19);
        sViewsWithIds.put(R.id.ll_submit, 20);
        sViewsWithIds.put(R.id.tv_pre, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyParkEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the 22 table ids plus the root slot. Any new id must raise this count and be added
        // to the constructor call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityApplyParkEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical field order, not slot order. For
        // example, etChangku gets slot 2 (et_changku), and etYingye, fifth in line, gets slot 16.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            );
        // The root is the only view taken from slot 0; it is kept for its tag reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a lookup from that view finds it.
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once after the first scheduling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; only bit 0 is ever set.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, so the framework's callback cannot block on this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares a lock with the writers so a concurrent set or clear is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id and value is accepted and ignored; the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view; this is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
