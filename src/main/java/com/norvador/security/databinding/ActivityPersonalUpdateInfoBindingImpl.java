/*
 * Concrete binding for activity_personal_update_info. A seven-entry id table lets
 * ViewDataBinding.mapBindings fill an eight-slot array, and the private constructor casts those
 * slots to the parent's fields. There are no variables or observed fields, so rebinding only sets
 * and clears a dirty flag under a lock on this instance. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class ActivityPersonalUpdateInfoBindingImpl extends ActivityPersonalUpdateInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Example: R.id.img_header maps to 3, so the view lands in bindings[3], which the private
        // constructor passes first, as imgHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tv_zhima, 2);
        sViewsWithIds.put(R.id.img_header, 3);
        sViewsWithIds.put(R.id.img_zhima_go, 4);
        sViewsWithIds.put(R.id.rl_change_password, 5);
        sViewsWithIds.put(R.id.tv_change_password_hint, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }

    public ActivityPersonalUpdateInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the seven mapped slots plus root slot 0, which holds the LinearLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalUpdateInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameters, not slot order. For example, rlHeader sits in
        // slot 1 but is the fourth argument, and tvZhima sits in slot 2 but comes last.
        super(dataBindingComponent, view, 0, (CircleImageView) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2]);
        // invalidateAll overwrites this value a few lines below.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No view changes here. Zeroing the flag makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
