/*
 * Fills the park order detail binding from an inflated view tree. The static table gives each view
 * id a slot, and mapBindings collects the matching views into a 46-slot array. The private
 * constructor casts those slots in the abstract class's parameter order and keeps the two slots
 * that have no id as private fields. It then tags the root and marks a rebind as pending. No
 * expressions are bound, so executeBindings only clears the dirty flag.
 */
package com.norvador.security.databinding;

import android.view.View;

import com.norvador.security.R;

public class ActivityParkOrderDetailBindingImpl extends ActivityParkOrderDetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 here because slots 0 and 1 hold views that carry no id in this table
        // and are found by their layout tag.
        sViewsWithIds.put(R.id.rl_wait_enter, 2);
        sViewsWithIds.put(R.id.txt_order_status, 3);
        sViewsWithIds.put(R.id.txt_car_num, 4);
        sViewsWithIds.put(R.id.img_xinghao, 5);
        sViewsWithIds.put(R.id.txt_mobile, 6);
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_juli, 9);
        sViewsWithIds.put(R.id.tv_jion_time, 10);
        sViewsWithIds.put(R.id.tv_jiajia, 11);
        sViewsWithIds.put(R.id.tv_stand_time, 12);
        sViewsWithIds.put(R.id.tv_step_time, 13);
        sViewsWithIds.put(R.id.tv_want_need_money, 14);
        sViewsWithIds.put(R.id.tv_yuyue_money, 15);
        sViewsWithIds.put(R.id.tv_jiajia_money, 16);
        sViewsWithIds.put(R.id.tv_total_money, 17);
        sViewsWithIds.put(R.id.ll_jinchu, 18);
        sViewsWithIds.put(R.id.tv_tingkao_zhong, 19);
        sViewsWithIds.put(R.id.tv_jinchu_time, 20);
        sViewsWithIds.put(R.id.rl_out_time, 21);
        sViewsWithIds.put(R.id.tv_out_time, 22);
        sViewsWithIds.put(R.id.rl_real_money, 23);
        sViewsWithIds.put(R.id.tv_real_money_title, 24);
        sViewsWithIds.put(R.id.tv_real_money, 25);
        sViewsWithIds.put(R.id.tv_order_num_copy, 26);
        sViewsWithIds.put(R.id.tv_order_num, 27);
        sViewsWithIds.put(R.id.tv_order_date, 28);
        sViewsWithIds.put(R.id.ll_jujue, 29);
        sViewsWithIds.put(R.id.txt_jujue, 30);
        sViewsWithIds.put(R.id.ll_comment, 31);
        sViewsWithIds.put(R.id.ll_comment_start, 32);
        sViewsWithIds.put(R.id.tv_comment_date, 33);
        sViewsWithIds.put(R.id.ll_pay_tip, 34);
        sViewsWithIds.put(R.id.img_tip, 35);
        sViewsWithIds.put(R.id.tv_tip_info, 36);
        sViewsWithIds.put(R.id.order_sort_time, 37);
        sViewsWithIds.put(R.id.btn_ruchang, 38);
        sViewsWithIds.put(R.id.btn_jiesuan, 39);
        sViewsWithIds.put(R.id.btn_comment, 40);
        sViewsWithIds.put(R.id.btn_cancel, 41);
        sViewsWithIds.put(R.id.txt_not_enter, 42);
        // These two ids differ only in their last letter's case, and they map to different slots:
        // 43 goes to llDingdangenzongT and 44 to llDingdangenzongI.
        sViewsWithIds.put(R.id.ll_dingdangenzongT, 43);
        sViewsWithIds.put(R.id.ll_dingdangenzongI, 44);
        sViewsWithIds.put(R.id.btn_x, 45);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 has no id entry, so this field is the only handle the binding keeps on that
     * LinearLayout.
     */
    private final android.widget.LinearLayout mboundView1;

    public ActivityParkOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 46 covers slots 0 through 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityParkOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table and parameters follow field names. For example, btnCancel, the
        // first argument, takes bindings[41] from btn_cancel; txtOrderStatus, the last, takes
        // bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that the library used during mapping, so the view's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The same clearing applies to the untagged-by-id LinearLayout in slot 1.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Must run after all fields are set, because it schedules a rebind that ends in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; the result is still nonzero, so a rebind
                // stays pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
