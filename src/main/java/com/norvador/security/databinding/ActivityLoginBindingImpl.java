/*
 * Concrete binding for the login layout, whose root is a RelativeLayout rather than a
 * LinearLayout. mapBindings collects the root and ten id-tagged views into an eleven-slot array.
 * The private constructor casts those views, passes them to the parent, tags the root with this
 * binding and requests a first rebind. A long of dirty flags starts with every bit set;
 * invalidateAll sets it to 1, hasPendingBindings reports any nonzero value, and executeBindings
 * only clears it, since the layout binds no expressions.
 */
package com.norvador.security.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.norvador.security.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and slot 0 is the root, which is why mapBindings below gets
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.det_login_phone_number, 1);
        sViewsWithIds.put(R.id.et_passward, 2);
        sViewsWithIds.put(R.id.btn_login_btn, 3);
        sViewsWithIds.put(R.id.txt_reg, 4);
        sViewsWithIds.put(R.id.tv_hj, 5);
        sViewsWithIds.put(R.id.rl_tanchuang, 6);
        sViewsWithIds.put(R.id.yonghuxieyi, 7);
        sViewsWithIds.put(R.id.yinsixieyi, 8);
        sViewsWithIds.put(R.id.iv_jujue, 9);
        sViewsWithIds.put(R.id.iv_queren, 10);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order. For example, btnLoginBtn comes first from slot 3,
        // and ivQueren, the only ImageView, comes from slot 10. A cast that does not match the
        // layout throws a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.norvador.security.view.DeletableEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root is cast to RelativeLayout, so the layout's top-level element must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
