/*
 * Wires up a screen's views from one inflated layout, with no variables and no observable fields
 * to track. A static table gives each view with an id a fixed slot in the array that mapBindings
 * fills from the view tree. The private constructor then passes those slots to the superclass in
 * its parameter order. The mDirtyFlags long is guarded by synchronized(this) and records pending
 * work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvador.security.R;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. The slots run from 1 to 26,
        // leaving slot 0 for the root, which is why mapBindings is asked for 27 slots. For
        // example, R.id.img_msg goes to slot 4, and the private constructor passes that slot as
        // the first ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.txt_bar_title, 2);
        sViewsWithIds.put(R.id.img_title_icon, 3);
        sViewsWithIds.put(R.id.img_msg, 4);
        sViewsWithIds.put(R.id.img_my, 5);
        sViewsWithIds.put(R.id.rl_status, 6);
        sViewsWithIds.put(R.id.rl_status_switch, 7);
        sViewsWithIds.put(R.id.txt_status_info, 8);
        sViewsWithIds.put(R.id.txt_status_enable, 9);
        sViewsWithIds.put(R.id.txt_chewei_name, 10);
        sViewsWithIds.put(R.id.rl_enter, 11);
        sViewsWithIds.put(R.id.ll_count, 12);
        sViewsWithIds.put(R.id.ll_order_drc, 13);
        sViewsWithIds.put(R.id.txt_drc, 14);
        sViewsWithIds.put(R.id.ll_order_dfk, 15);
        sViewsWithIds.put(R.id.txt_dfuk, 16);
        sViewsWithIds.put(R.id.ll_order_yrc, 17);
        sViewsWithIds.put(R.id.txt_yrc, 18);
        sViewsWithIds.put(R.id.rr_ruchang_list, 19);
        sViewsWithIds.put(R.id.txt_rcdd, 20);
        sViewsWithIds.put(R.id.ll_ruchang_list, 21);
        sViewsWithIds.put(R.id.ll_chengwei, 22);
        sViewsWithIds.put(R.id.ll_dingdan, 23);
        sViewsWithIds.put(R.id.ll_chengwei_apply, 24);
        sViewsWithIds.put(R.id.ll_pinglun, 25);
        sViewsWithIds.put(R.id.img_renzheng_status, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityNewMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 27 entries holding each mapped view
        // at its slot. Editing the table above means keeping this size and the constructor's
        // indexes in step with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNewMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, so nothing observable is tracked; that
        // is why onFieldChange always returns false. Each cast must match the view's type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0 instead of OR-ing it in, because 0x1 is the only flag this binding uses;
        // requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll and the next executeBindings; the lock gives a
        // consistent read of the long across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written here, so the views keep whatever is set on
        // them directly. The field starts at all ones, so pending bindings are reported from
        // construction onward, until invalidateAll narrows the value to 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
