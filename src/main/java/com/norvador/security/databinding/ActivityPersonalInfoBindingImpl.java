/*
 * Concrete binding for activity_personal_info that locates the layout's views and hands them to
 * the abstract parent's constructor. A static table maps each view id to a slot number. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree and fill a 40-slot array, and the
 * private constructor casts each slot to its widget type. The layout binds no variables or
 * observable fields, so the rebind cycle only toggles a dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 39. They must stay unique and below the array size given to
     * mapBindings, because slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only the value 1 is ever stored here, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    /**
     * The local field count passed to the parent is 0, so nothing is observed and no change ever
     * needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Example: R.id.ci_head maps to 2, so mapBindings stores that view in bindings[2], and the
        // private constructor casts bindings[2] to CircleImageView for ciHead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_personal_info, 1);
        sViewsWithIds.put(R.id.ci_head, 2);
        sViewsWithIds.put(R.id.tv_person_name_head, 3);
        sViewsWithIds.put(R.id.tv_person_phone_head, 4);
        sViewsWithIds.put(R.id.rl_personal_name, 5);
        sViewsWithIds.put(R.id.icon_all_order, 6);
        sViewsWithIds.put(R.id.tv_name_hint, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.rl_personal_phone, 9);
        sViewsWithIds.put(R.id.icon_phone, 10);
        sViewsWithIds.put(R.id.tv_phone_hint, 11);
        sViewsWithIds.put(R.id.tv_phone_num, 12);
        sViewsWithIds.put(R.id.rl_own_merchant, 13);
        sViewsWithIds.put(R.id.icon_own_merchant, 14);
        sViewsWithIds.put(R.id.tv_own_merchant_hint, 15);
        sViewsWithIds.put(R.id.tv_own_merchant, 16);
        sViewsWithIds.put(R.id.rl_zhima, 17);
        sViewsWithIds.put(R.id.img_zhima_icon, 18);
        sViewsWithIds.put(R.id.tv_zhima, 19);
        sViewsWithIds.put(R.id.tv_zhima_tip, 20);
        sViewsWithIds.put(R.id.img_zhima_go, 21);
        sViewsWithIds.put(R.id.rl_tuiguang, 22);
        sViewsWithIds.put(R.id.iv_tuiguang, 23);
        sViewsWithIds.put(R.id.tv_tuiguang, 24);
        sViewsWithIds.put(R.id.tv_tuiguangzhi, 25);
        sViewsWithIds.put(R.id.rl_change_password, 26);
        sViewsWithIds.put(R.id.icon_change_password, 27);
        sViewsWithIds.put(R.id.tv_change_password_hint, 28);
        sViewsWithIds.put(R.id.tv_change_password, 29);
        sViewsWithIds.put(R.id.rl_open_voice_prompts, 30);
        sViewsWithIds.put(R.id.icon_open_voice_prompts, 31);
        sViewsWithIds.put(R.id.tv_open_voice_prompts, 32);
        sViewsWithIds.put(R.id.iv_is_open_voice_prompts, 33);
        sViewsWithIds.put(R.id.rl_yhxy, 34);
        sViewsWithIds.put(R.id.iv_yhxy, 35);
        sViewsWithIds.put(R.id.tv_yhxy, 36);
        sViewsWithIds.put(R.id.rl_ysxy, 37);
        sViewsWithIds.put(R.id.iv_ysxy, 38);
        sViewsWithIds.put(R.id.tv_ysxy, 39);
    }

    public ActivityPersonalInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 40 is the 39 mapped ids plus root slot 0. A view added to the layout needs a new slot in
        // the table, a larger count here and a matching argument in the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first argument is
        // bindings[2] (ciHead) and the second is bindings[6] (iconAllOrder). A wrong index yields
        // the wrong view or a ClassCastException.
        super(dataBindingComponent, view, 0, (CircleImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[27], (ImageView) bindings[31], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[33], (ImageView) bindings[23], (ImageView) bindings[35], (ImageView) bindings[38], (RelativeLayout) bindings[26], (RelativeLayout) bindings[30], (RelativeLayout) bindings[13], (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[9], (RelativeLayout) bindings[22], (RelativeLayout) bindings[34], (RelativeLayout) bindings[37], (RelativeLayout) bindings[17], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[32], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[36], (TextView) bindings[39], (TextView) bindings[19], (TextView) bindings[20]);
        // invalidateAll replaces this value at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the view in slot 0. setRootTag then records this binding on the view
        // so that a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag locks on this instance, so a call from another thread
        // cannot interleave with a rebind that is clearing the flag.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // No view is updated, so clearing the flag is the whole rebind. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
