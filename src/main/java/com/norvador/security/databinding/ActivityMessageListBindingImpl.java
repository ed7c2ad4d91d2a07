/*
 * Creates the concrete activity_message_list binding. mapBindings fills a 10-slot array from the
 * view tree, slot 0 being the root LinearLayout and slots 1 to 9 the ids in sViewsWithIds. The
 * private constructor casts those slots into the parent's fields. One dirty-flag word is raised by
 * invalidateAll, lowered by executeBindings and checked by hasPendingBindings.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indices cast in the private constructor and
        // stay under 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.iv_titlebar_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_titlebar_right, 4);
        sViewsWithIds.put(R.id.tv_all_select, 5);
        sViewsWithIds.put(R.id.pullrefresh_layout, 6);
        sViewsWithIds.put(R.id.lv_message_detail, 7);
        sViewsWithIds.put(R.id.rl_no_message, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is one root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parent-field order: tvTitle, the eighth, reads slot 3, matching the put
        // for R.id.tv_title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[7]
            , (com.norvador.security.view.PullToRefreshView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 1, replacing the all-ones start value;
                // hasPendingBindings stays true until executeBindings zeroes it.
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
        // Holds no variable and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
