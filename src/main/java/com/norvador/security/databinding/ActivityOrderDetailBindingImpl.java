/*
 * Gives direct, typed access to the views of the order detail layout through the Android data
 * binding library. A static table maps 78 view ids to slots 1 to 78. The public constructor has
 * the library walk the inflated tree into a 79-entry array, and the private constructor casts each
 * slot and hands it to the parent class. The layout binds no variables and observes no fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear a flag; no view is ever
 * touched.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.norvador.security.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, and every slot from 1 to
        // 78 is used exactly once. Slot 0 is absent from the table because the constructor takes
        // it as the root RelativeLayout. To add a view with an id, add an entry here, raise the
        // count passed to mapBindings, and pass the new slot on in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_order_type, 2);
        sViewsWithIds.put(R.id.ll_sub_title, 3);
        sViewsWithIds.put(R.id.tv_car_plate, 4);
        sViewsWithIds.put(R.id.rl_contact, 5);
        sViewsWithIds.put(R.id.tv_phone_number, 6);
        sViewsWithIds.put(R.id.rl_fenpei, 7);
        sViewsWithIds.put(R.id.tv_cheweianpai, 8);
        sViewsWithIds.put(R.id.tv_cheweihao, 9);
        sViewsWithIds.put(R.id.ll_parking_title, 10);
        sViewsWithIds.put(R.id.iv_icon_parkcolor, 11);
        sViewsWithIds.put(R.id.tv_parking_title, 12);
        sViewsWithIds.put(R.id.tv_order_tag, 13);
        sViewsWithIds.put(R.id.ll_parking_address, 14);
        sViewsWithIds.put(R.id.iv_icon_enter, 15);
        sViewsWithIds.put(R.id.tv_parking_address, 16);
        sViewsWithIds.put(R.id.tv_reserve_time_hint, 17);
        sViewsWithIds.put(R.id.tv_reserve_time, 18);
        sViewsWithIds.put(R.id.tv_parking_durning_hint, 19);
        sViewsWithIds.put(R.id.tv_parking_durning, 20);
        sViewsWithIds.put(R.id.tv_prepaid_fee_hint, 21);
        sViewsWithIds.put(R.id.tv_prepaid_fee, 22);
        sViewsWithIds.put(R.id.tv_yufuS, 23);
        sViewsWithIds.put(R.id.tv_yufu, 24);
        sViewsWithIds.put(R.id.tv_jiajia, 25);
        sViewsWithIds.put(R.id.jiajiafei, 26);
        sViewsWithIds.put(R.id.tv_jine, 27);
        sViewsWithIds.put(R.id.rl_reservation_fee, 28);
        sViewsWithIds.put(R.id.tv_reserve_fee, 29);
        sViewsWithIds.put(R.id.tv_order_amount_hint, 30);
        sViewsWithIds.put(R.id.tv_order_amount, 31);
        sViewsWithIds.put(R.id.tv_prepaid_parking_fee_hint, 32);
        sViewsWithIds.put(R.id.tv_prepaid_parking_fee, 33);
        sViewsWithIds.put(R.id.ll_order_preferential, 34);
        sViewsWithIds.put(R.id.v_segment_line, 35);
        sViewsWithIds.put(R.id.tv_real_payment, 36);
        sViewsWithIds.put(R.id.ll_deductivle_amount, 37);
        sViewsWithIds.put(R.id.rl_enter_out_time, 38);
        sViewsWithIds.put(R.id.tv_top, 39);
        sViewsWithIds.put(R.id.tv_enter_time_hint, 40);
        sViewsWithIds.put(R.id.tv_enter_time, 41);
        sViewsWithIds.put(R.id.tv_enter_tag, 42);
        sViewsWithIds.put(R.id.tv_out_time_hint, 43);
        sViewsWithIds.put(R.id.tv_out_time, 44);
        sViewsWithIds.put(R.id.tv_real_parking_durning_hint, 45);
        sViewsWithIds.put(R.id.tv_real_parking_durning, 46);
        sViewsWithIds.put(R.id.tv_over_reserve_time_hint, 47);
        sViewsWithIds.put(R.id.tv_over_reserve_time, 48);
        sViewsWithIds.put(R.id.tv_kedijine, 49);
        sViewsWithIds.put(R.id.tv_kedijineS, 50);
        sViewsWithIds.put(R.id.tv_buchajine, 51);
        sViewsWithIds.put(R.id.tv_buchajineS, 52);
        sViewsWithIds.put(R.id.tv_order_num_hint, 53);
        sViewsWithIds.put(R.id.tv_order_num, 54);
        sViewsWithIds.put(R.id.tv_copy_order, 55);
        sViewsWithIds.put(R.id.tv_order_create_time_hint, 56);
        sViewsWithIds.put(R.id.tv_order_create_time, 57);
        sViewsWithIds.put(R.id.rl_btn_sure, 58);
        sViewsWithIds.put(R.id.btn_kongzhi, 59);
        sViewsWithIds.put(R.id.btn_zhipai, 60);
        sViewsWithIds.put(R.id.btn_sure, 61);
        sViewsWithIds.put(R.id.tv_relation_order, 62);
        sViewsWithIds.put(R.id.rl_pop_date_time_picker, 63);
        sViewsWithIds.put(R.id.iv_close, 64);
        sViewsWithIds.put(R.id.tv_date_hint, 65);
        sViewsWithIds.put(R.id.tv_date, 66);
        sViewsWithIds.put(R.id.tv_time_hint, 67);
        sViewsWithIds.put(R.id.ll_tv_time, 68);
        sViewsWithIds.put(R.id.ns_parking_hour, 69);
        sViewsWithIds.put(R.id.tv_hour_hint, 70);
        sViewsWithIds.put(R.id.ns_parking_min, 71);
        sViewsWithIds.put(R.id.tv_min_hint, 72);
        sViewsWithIds.put(R.id.tv_difference_hint, 73);
        sViewsWithIds.put(R.id.et_difference_price, 74);
        sViewsWithIds.put(R.id.tv_sure, 75);
        sViewsWithIds.put(R.id.ll_dingdangenzongT, 76);
        sViewsWithIds.put(R.id.ll_dingdangenzongI, 77);
        sViewsWithIds.put(R.id.btn_x, 78);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll. It is read and written only inside synchronized(this) blocks, so
     * invalidateAll, hasPendingBindings and executeBindings see a consistent value when called
     * from different threads.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 79 is the array size, one more than the highest slot in sViewsWithIds, which is 78, and
        // it must stay above every slot in that table. Example: R.id.tv_phone_number is mapped to
        // 6, so after mapBindings bindings[6] holds that view and the private constructor passes
        // it on as a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed in the parent constructor's parameter order, not slot order. For example,
     * bindings[78] goes third as a Button. Each cast must match the view's type in the layout or a
     * ClassCastException is thrown. The 0 is the number of observable fields this binding tracks.
     */
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.Button) bindings[78]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.EditText) bindings[74]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[68]
            , (org.angmarch.views.NiceSpinner) bindings[69]
            , (org.angmarch.views.NiceSpinner) bindings[71]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[35]
            );
        // Slot 0 is the layout root. Its tag is cleared, and setRootTag then records this binding
        // on the root view so the binding can later be found from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0 because this binding has no variables or fields that would need
                // dirty bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not run since the
            // last invalidation.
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
