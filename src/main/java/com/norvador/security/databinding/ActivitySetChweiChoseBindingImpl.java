/*
 * Concrete binding for activity_set_chwei_chose: it looks up each view by id, passes the views to
 * the abstract parent and keeps a dirty flag that stays set until the first binding pass. The
 * static sViewsWithIds table maps each view id to a slot in the array that mapBindings fills. Slot
 * 0 holds the root and slots 1 to 17 hold the views with ids, hence an array size of 18. With no
 * variables or observed fields, the binding pass only clears the flag.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.norvador.security.R;

public class ActivitySetChweiChoseBindingImpl extends ActivitySetChweiChoseBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor; for example,
        // et_search_map goes to slot 8, which becomes etSearchMap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_lancher_layout, 1);
        sViewsWithIds.put(R.id.rl_titlebar, 2);
        sViewsWithIds.put(R.id.titlebar_iv_left, 3);
        sViewsWithIds.put(R.id.titlebar_tv, 4);
        sViewsWithIds.put(R.id.titlebar_iv_right, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.img_seach_icon, 7);
        sViewsWithIds.put(R.id.et_search_map, 8);
        sViewsWithIds.put(R.id.rl_content_layout, 9);
        sViewsWithIds.put(R.id.mv_mapview, 10);
        sViewsWithIds.put(R.id.listview, 11);
        sViewsWithIds.put(R.id.rl_dashboard, 12);
        sViewsWithIds.put(R.id.tv_addr_title, 13);
        sViewsWithIds.put(R.id.tv_current_address, 14);
        sViewsWithIds.put(R.id.ll_buttons, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySetChweiChoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an 18-element array of the
        // views it found, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySetChweiChoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked; each slot is
        // cast to the type of the matching parent field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ListView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout's marker, leaving the tag free
        // for the binding's own use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups for the same view return this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this lock, so a rebind request from another thread sees
        // a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since this binding stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
