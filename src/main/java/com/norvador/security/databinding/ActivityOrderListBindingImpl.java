/*
 * Builds the order list binding over a layout with 42 mapped slots. A static table gives ids for
 * slots 2 to 41, and the public constructor has mapBindings fill a 42-entry array from the view
 * tree. The private constructor casts each slot and passes it to ActivityOrderListBinding in that
 * class's parameter order. Slots 0 and 1 have no id entry and are kept privately as a
 * RelativeLayout and a LinearLayout. With no variables or observed fields, invalidateAll sets the
 * dirty flag and executeBindings clears it without updating any view.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvador.security.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 41 each appear once. Slots 0 and 1 are absent because the constructor
        // takes them as mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp_parking, 2);
        sViewsWithIds.put(R.id.tv_monthly_rent, 3);
        sViewsWithIds.put(R.id.tv_ground_lock, 4);
        sViewsWithIds.put(R.id.tv_djdy, 5);
        sViewsWithIds.put(R.id.tv_order_type, 6);
        sViewsWithIds.put(R.id.rl_tj, 7);
        sViewsWithIds.put(R.id.tv_shaixuan, 8);
        sViewsWithIds.put(R.id.iv_sx, 9);
        sViewsWithIds.put(R.id.spinner_select, 10);
        sViewsWithIds.put(R.id.pullrefresh_layout, 11);
        sViewsWithIds.put(R.id.lv_order_list, 12);
        sViewsWithIds.put(R.id.rl_no_order, 13);
        sViewsWithIds.put(R.id.rl_shaixuan, 14);
        sViewsWithIds.put(R.id.tv_daifukuan, 15);
        sViewsWithIds.put(R.id.tv_daiqueren, 16);
        sViewsWithIds.put(R.id.tv_yiwancheng, 17);
        sViewsWithIds.put(R.id.tv_yiquxiao, 18);
        sViewsWithIds.put(R.id.tv_nianfen1, 19);
        sViewsWithIds.put(R.id.tv_nianfen2, 20);
        sViewsWithIds.put(R.id.tv_nianfen3, 21);
        sViewsWithIds.put(R.id.tv_yuefen1, 22);
        sViewsWithIds.put(R.id.tv_yuefen2, 23);
        sViewsWithIds.put(R.id.tv_yuefen3, 24);
        sViewsWithIds.put(R.id.tv_yuefen4, 25);
        sViewsWithIds.put(R.id.tv_yuefen5, 26);
        sViewsWithIds.put(R.id.tv_yuefen6, 27);
        sViewsWithIds.put(R.id.tv_yuefen7, 28);
        sViewsWithIds.put(R.id.tv_yuefen8, 29);
        sViewsWithIds.put(R.id.tv_yuefen9, 30);
        sViewsWithIds.put(R.id.tv_yuefen10, 31);
        sViewsWithIds.put(R.id.tv_yuefen11, 32);
        sViewsWithIds.put(R.id.tv_yuefen12, 33);
        sViewsWithIds.put(R.id.tv_cz, 34);
        sViewsWithIds.put(R.id.tv_wancheng, 35);
        sViewsWithIds.put(R.id.rl_tc, 36);
        sViewsWithIds.put(R.id.tv_chepai, 37);
        sViewsWithIds.put(R.id.tv_riqi, 38);
        sViewsWithIds.put(R.id.tv_yuefen, 39);
        sViewsWithIds.put(R.id.tv_quxiao, 40);
        sViewsWithIds.put(R.id.tv_queren, 41);
    }
    /**
     * Starts with all bits set, so a binding is pending until the first executeBindings. It is
     * only touched while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 is one more than the highest slot, 41. Example: R.id.tv_temp_parking maps to 2, so
        // bindings[2] becomes the tvTempParking field, the 24th view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. tvYuefen10 to tvYuefen12
        // come right after tvYuefen1, so bindings[31], [32] and [33] are passed before
        // bindings[23] to [30].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ListView) bindings[12]
            , (com.norvador.security.view.PullToRefreshView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[7]
            , (org.angmarch.views.NiceSpinner) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Both views without ids are cast here and their tags cleared. setRootTag then records
        // this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means executeBindings has not run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
}
