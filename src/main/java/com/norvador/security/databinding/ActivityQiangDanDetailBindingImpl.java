/*
 * Connects the views of the activity_qiang_dan_detail layout to the fields of
 * ActivityQiangDanDetailBinding. One walk of the view tree by mapBindings fills a 23-slot array:
 * the root in slot 0 and 22 id-carrying views in slots 1 to 22. The constructor casts these views
 * into the base constructor, clears the root's tag, stores this binding on the root and marks it
 * dirty. No variables or observable fields exist, so each rebind only clears the dirty flag.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityQiangDanDetailBindingImpl extends ActivityQiangDanDetailBinding {

    /**
     * Null because no included layouts need their own bindings mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; each id maps to one slot from 1 to 22. If an entry is
     * added here, the count of 23 in the public constructor must grow with it, or the array has no
     * room for the new slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_renzhen, 3);
        sViewsWithIds.put(R.id.tv_comment_title, 4);
        sViewsWithIds.put(R.id.ll_comment_start, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_juli, 8);
        sViewsWithIds.put(R.id.tv_jion_time, 9);
        sViewsWithIds.put(R.id.tv_out_time, 10);
        sViewsWithIds.put(R.id.tv_jiajia, 11);
        sViewsWithIds.put(R.id.tv_stand_time_title, 12);
        sViewsWithIds.put(R.id.tv_stand_time, 13);
        sViewsWithIds.put(R.id.tv_step_time_title, 14);
        sViewsWithIds.put(R.id.tv_step_time, 15);
        sViewsWithIds.put(R.id.tv_want_need_money_title, 16);
        sViewsWithIds.put(R.id.tv_want_need_money, 17);
        sViewsWithIds.put(R.id.tv_yuyue_money, 18);
        sViewsWithIds.put(R.id.tv_jiajia_money, 19);
        sViewsWithIds.put(R.id.tv_total_money, 20);
        sViewsWithIds.put(R.id.ll_tip, 21);
        sViewsWithIds.put(R.id.btn_quick_qiang, 22);
    }
    /**
     * Root LinearLayout from slot 0, which has no public field in the base class.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry for an inflated root. The 23 is the highest slot, 22 (btn_quick_qiang), plus one,
     * since slot 0 holds the root.
     */
    public ActivityQiangDanDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityQiangDanDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the Button in slot 22 comes first, then the ImageViews in slots 1 and 6, and the
        // TextView in slot 18 (tv_yuyue_money) comes last. Each cast assumes the view type
        // declared in the layout. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag from the layout now that the root has been captured in slot
        // 0.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later DataBindingUtil lookup on the same view finds it.
        setRootTag(root);
        // Must come after the field initializer, which has already set mDirtyFlags to all ones;
        // afterwards the flag is 1 and a rebind is pending.
        invalidateAll();
    }

    /**
     * Any non-zero flag means pending work. Setting the flag happens under the lock; requestRebind
     * runs after the lock is released so the scheduling call does not hold this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever mDirtyFlags is non-zero, which lasts from construction or invalidateAll until
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is accepted without being stored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered because the local field count is 0, so this never asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound to data, a rebind only zeroes the dirty flag under the lock, which turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
