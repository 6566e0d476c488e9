/*
 * Concrete binding for the register-and-login layout, which declares no variables or expressions,
 * so it only locates views and tracks a dirty flag. mapBindings fills a 25-slot array guided by
 * sViewsWithIds. The private constructor casts 24 of the slots into the parent constructor and
 * keeps slot 0 privately as mboundView0. invalidateAll, called at the end of construction, sets
 * the flag and requests a rebind. executeBindings only clears the flag, and setVariable accepts
 * any id without storing the value.
 */
package com.tordario.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.login.R;

public class LoginActivityRegisterAndLoginBindingImpl extends LoginActivityRegisterAndLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each of the 24 ids gets a slot from 1 to 24, and slot 0 stays for the root, so
        // mapBindings is given 25; a new id needs the next free slot, a larger count and a
        // matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_next, 1);
        sViewsWithIds.put(R.id.tv_choose_url, 2);
        sViewsWithIds.put(R.id.cl_brand, 3);
        sViewsWithIds.put(R.id.iv_brand_logo, 4);
        sViewsWithIds.put(R.id.tv_brand_name, 5);
        sViewsWithIds.put(R.id.tv_brand_slogan, 6);
        sViewsWithIds.put(R.id.tv_phone_tip, 7);
        sViewsWithIds.put(R.id.ql_phone, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.iv_delete_phonenum, 10);
        sViewsWithIds.put(R.id.ql_password, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.iv_hide_pwd, 13);
        sViewsWithIds.put(R.id.ql_code, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.tv_get_code, 16);
        sViewsWithIds.put(R.id.tv_change_login, 17);
        sViewsWithIds.put(R.id.ll_agreement, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
        sViewsWithIds.put(R.id.tv_agreement_content, 20);
        sViewsWithIds.put(R.id.view_click, 21);
        sViewsWithIds.put(R.id.iv_dxlogin, 22);
        sViewsWithIds.put(R.id.iv_ltlogin, 23);
        sViewsWithIds.put(R.id.iv_ydlogin, 24);
    }

    /**
     * All bits set keeps the binding pending until invalidateAll in the constructor narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityRegisterAndLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private LoginActivityRegisterAndLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical order of the ids, not their slots: cb_agree (slot 19)
        // comes before cb_next (slot 1), and view_click (slot 21) is last; each cast must match
        // the type the parent constructor declares at that position.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[19]
                , (com.tordario.basic.widget.ui.ConfirmButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[18]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[21]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set while the value is dropped, since this binding keeps no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0L;
        }
    }

}
