/*
 * Creates the concrete activity_message_detail_list binding. mapBindings fills a 10-slot array
 * from the view tree, with the root LinearLayout at slot 0 and the nine ids of sViewsWithIds at
 * slots 1 to 9. The private constructor casts those slots into the parent's fields. A single
 * dirty-flag word is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityMessageDetailListBindingImpl extends ActivityMessageDetailListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the bindings[] indices cast below and stay under the
        // array size of 10.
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

    public ActivityMessageDetailListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 covers slot 0 for the root and slots 1 to 9 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: lvMessageDetail, the second argument,
        // reads slot 7, where R.id.lv_message_detail was put.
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
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: after construction the flag is exactly 1, so
                // hasPendingBindings returns true until executeBindings sets it to 0.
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
        // Keeps no value and reports true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so false is returned every
        // time.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view properties are changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
