/*
 * Concrete binding for user_activity_teenager_pwd. mapBindings fills an eight-slot array from the
 * inflated tree using the id-to-slot table built in the static block. The private constructor
 * casts those slots into the parent's fields and keeps slot 0 as the root ConstraintLayout.
 * Construction ends with invalidateAll, which sets the single dirty bit and requests a rebind;
 * executeBindings only clears that bit, since the layout declares no variables.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public class UserActivityTeenagerPwdBindingImpl extends UserActivityTeenagerPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 in id order and must stay below the 8 passed to mapBindings;
        // tv_forget_pwd at 7 is the last valid slot.
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.iv_lock, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.ve_pwd, 5);
        sViewsWithIds.put(R.id.cb_confirm, 6);
        sViewsWithIds.put(R.id.tv_forget_pwd, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityTeenagerPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityTeenagerPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order, e.g. cbConfirm is slot 6 and
        // tvForgetPwd slot 7.
        super(bindingComponent, root, 0
            , (com.tordario.basic.widget.ui.ConfirmButton) bindings[6]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.tordario.basic.widget.ui.VoicePasswordInputEdt) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that identified the root during mapping; setRootTag then links the root to
        // this binding.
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
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is ever handled.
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
