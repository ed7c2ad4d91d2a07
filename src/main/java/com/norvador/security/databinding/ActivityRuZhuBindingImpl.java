/*
 * Connects the 14 named views of the activity_ru_zhu layout to ActivityRuZhuBinding. mapBindings
 * makes one pass over the view tree into a 15-slot array, with the root in slot 0. The constructor
 * reorders the slots into the base class's grouped-by-type parameters, stores this binding on the
 * root and marks it dirty. No variables exist, so executeBindings only clears the flag.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityRuZhuBindingImpl extends ActivityRuZhuBinding {

    /**
     * No included layouts are mapped here, so null is passed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 14, and slot 0 is the root, so mapBindings needs a size of 15; adding an
     * id here requires raising that count.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_xing, 1);
        sViewsWithIds.put(R.id.et_ming, 2);
        sViewsWithIds.put(R.id.et_idcard, 3);
        sViewsWithIds.put(R.id.img_idcard_left, 4);
        sViewsWithIds.put(R.id.img_idcard_right, 5);
        sViewsWithIds.put(R.id.ll_zizhi, 6);
        sViewsWithIds.put(R.id.rl_zizhi_img, 7);
        sViewsWithIds.put(R.id.ll_ck, 8);
        sViewsWithIds.put(R.id.rl_ck_img, 9);
        sViewsWithIds.put(R.id.ll_gongzuo, 10);
        sViewsWithIds.put(R.id.rl_gongzuo_img, 11);
        sViewsWithIds.put(R.id.img_select, 12);
        sViewsWithIds.put(R.id.tv_user_xieyi, 13);
        sViewsWithIds.put(R.id.txt_submit, 14);
    }
    /**
     * Root LinearLayout taken from slot 0, with no public field in the base class.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is the last slot, 14 (txt_submit), plus one for the root.
     */
    public ActivityRuZhuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRuZhuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base parameter order. For example, the EditTexts go in as 3, 2,
        // 1 (et_idcard, et_ming, et_xing), and the RelativeLayouts as 9, 11, 7. Several arguments
        // of the same type sit next to each other, so a wrong slot number still compiles and
        // silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root once slot 0 has been captured.
        this.mboundView0.setTag(null);
        // Records this binding on root so a DataBindingUtil lookup on the view returns it.
        setRootTag(root);
        // Overwrites the initializer's all-ones mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The flag is set under the lock, and requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction or invalidateAll until executeBindings zeroes the
     * flag.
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
     * No variables are declared in this layout, so nothing is stored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Because the local field count is 0, nothing is observed and this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag; none of the 14 views takes a value from data.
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
