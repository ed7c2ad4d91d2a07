/*
 * Concrete binding for the password-change layout. mapBindings gathers the id-tagged views into
 * numbered slots, and the private constructor hands them to the abstract parent. A long of dirty
 * flags tracks whether a rebind is needed, starting with every bit set. invalidateAll sets the
 * flags to 1 and requests a rebind, and hasPendingBindings reports any nonzero value.
 * executeBindings clears the flags without touching any view, since the layout binds no
 * expressions.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings: slot 0 is the root and slots 1 to 4 are the four id-tagged
        // views, which is why the array length passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_old_password, 1);
        sViewsWithIds.put(R.id.et_new_password, 2);
        sViewsWithIds.put(R.id.et_new_password_again, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 1 holds
        // et_old_password, so bindings[1] goes to the third parameter, etOldPassword.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the first rebind request covers a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
