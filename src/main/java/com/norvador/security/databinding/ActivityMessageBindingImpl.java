/*
 * Builds the concrete binding for activity_message. The public constructor has mapBindings walk
 * the view tree into a 13-slot array, and the private constructor casts those slots into the
 * parent's view fields, with the root LinearLayout at slot 0. Binding state is a single dirty-flag
 * word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields exist, so only
 * invalidateAll marks it dirty.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot numbers must match the indices
        // cast in the private constructor and stay below the size of 13 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_system_message, 1);
        sViewsWithIds.put(R.id.iv_system_message, 2);
        sViewsWithIds.put(R.id.tv_sys_message_content, 3);
        sViewsWithIds.put(R.id.rl_fadan_message, 4);
        sViewsWithIds.put(R.id.iv_fadan_message, 5);
        sViewsWithIds.put(R.id.tv_fadan_content, 6);
        sViewsWithIds.put(R.id.rl_order_message, 7);
        sViewsWithIds.put(R.id.iv_order_message, 8);
        sViewsWithIds.put(R.id.tv_order_message_content, 9);
        sViewsWithIds.put(R.id.rl_push_message, 10);
        sViewsWithIds.put(R.id.iv_push_message, 11);
        sViewsWithIds.put(R.id.tv_push_message_content, 12);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivFadanMessage comes
        // first but reads slot 5, because R.id.iv_fadan_message was put at 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the all-ones initial value becomes 1, and
                // hasPendingBindings stays true until executeBindings resets it to 0.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
