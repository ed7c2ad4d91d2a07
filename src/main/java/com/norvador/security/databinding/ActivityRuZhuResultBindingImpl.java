/*
 * Concrete binding for activity_ru_zhu_result. The static id table assigns slots, mapBindings
 * fills a nine-slot array from the root, and the private constructor passes the slots to the
 * fields of ActivityRuZhuResultBinding. With no layout variables, the rebind cycle started by
 * invalidateAll ends in executeBindings, which only resets the dirty flag. Every access to
 * mDirtyFlags holds the instance lock.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityRuZhuResultBindingImpl extends ActivityRuZhuResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 1);
        sViewsWithIds.put(R.id.txt_2, 2);
        sViewsWithIds.put(R.id.txt_submit_3, 3);
        sViewsWithIds.put(R.id.rl_2, 4);
        sViewsWithIds.put(R.id.txt_submit_2, 5);
        sViewsWithIds.put(R.id.rl_3, 6);
        sViewsWithIds.put(R.id.txt_submit, 7);
        sViewsWithIds.put(R.id.rl_4, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRuZhuResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRuZhuResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order. For example, txtSubmit comes from
        // slot 7 (txt_submit) and txtSubmit3 from slot 3 (txt_submit_3).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag bit, because no variables need their own bits.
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
        // No variables exist in this layout, so every id is accepted, its value is ignored, and
        // true is returned.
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
