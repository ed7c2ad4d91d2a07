/*
 * Connects the views of the activity_main layout to the public fields of ActivityMainBinding. The
 * constructor finds the root and 19 id-carrying views in one pass over the view tree, hands them
 * to the base class, stores this binding on the root and schedules a rebind. The layout declares
 * no variables and no observable fields, so executeBindings only clears the dirty flag and a
 * rebind sets nothing on the views.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are mapped for this layout, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the slots run 1 to 19 and the size passed to mapBindings must be 20.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_personal, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.img_title_icon, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.ll_select_park, 5);
        sViewsWithIds.put(R.id.tv_park_name, 6);
        sViewsWithIds.put(R.id.lv_park, 7);
        sViewsWithIds.put(R.id.tv_current_in_num, 8);
        sViewsWithIds.put(R.id.tv_on_the_shelf_parking_num, 9);
        sViewsWithIds.put(R.id.tv_wait_enter_num, 10);
        sViewsWithIds.put(R.id.tv_time_out_num, 11);
        sViewsWithIds.put(R.id.iv_order_detail, 12);
        sViewsWithIds.put(R.id.iv_lkpbyhand, 13);
        sViewsWithIds.put(R.id.iv_parking_management, 14);
        sViewsWithIds.put(R.id.rl_disuoguanli, 15);
        sViewsWithIds.put(R.id.iv_disuoguanli, 16);
        sViewsWithIds.put(R.id.tv_keguanglishuliang, 17);
        sViewsWithIds.put(R.id.iv_goinscan, 18);
        sViewsWithIds.put(R.id.tv_hj, 19);
    }
    /**
     * Root LinearLayout taken from slot 0; the base class gets no field for it, and it is kept
     * here so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used for an already inflated root: mapBindings walks root once and returns an array of
     * length 20 filled by id, which the private constructor then casts slot by slot.
     */
    public ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not slot order: the first
        // argument is slot 3 (img_title_icon) and the last is slot 10 (tv_wait_enter_num). A cast
        // throws ClassCastException if a view's type in the layout changes while this list does
        // not; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root view, which is not needed once slot 0 is filled.
        this.mboundView0.setTag(null);
        // Records this binding on root so DataBindingUtil lookups on that view return this object
        // instead of building a new binding.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, leaving it at 1 with a
        // rebind scheduled, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock; with no variables any non-zero value has the same effect.
     * requestRebind is called after the lock is released, and it schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
     * it: true from construction until the first executeBindings, then false until the next
     * invalidateAll.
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
     * The layout declares no variables, so nothing is stored for any id, yet the result is true
     * for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor passes a local field count of 0, so nothing is watched; returning false
     * means a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0. No view property depends on a variable, so nothing is
     * written to the views.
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
