/*
 * Wraps the gift test layout's ConstraintLayout root and passes nine child views to the parent
 * class in slot order. mapBindings fills a 10-slot array using ids from two R classes. The private
 * constructor casts each slot and assigns the root to mboundView0. With no variables or observed
 * fields, binding only sets and clears mDirtyFlags under the instance lock.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public class UserActivityGiftTestBindingImpl extends UserActivityGiftTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cv_header and tv_title come from the imported R; the other seven ids come from
        // com.tordario.sport.R. Each id must exist in the inflated layout for its slot to be
        // filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.tordario.sport.R.id.et_anim_type, 3);
        sViewsWithIds.put(com.tordario.sport.R.id.et_link, 4);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_path_title, 5);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_path, 6);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_switch, 7);
        sViewsWithIds.put(com.tordario.sport.R.id.cb_load, 8);
        sViewsWithIds.put(com.tordario.sport.R.id.fl_anim_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserActivityGiftTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root at 0 plus nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityGiftTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in index order, 1 to 9, matching the parent's parameter list from headerView
        // to flAnimContainer.
        super(bindingComponent, root, 0
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.tordario.basic.widget.ui.ConfirmButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the rebind it requests sees the full binding.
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
            // True from construction until executeBindings clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so execution only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
