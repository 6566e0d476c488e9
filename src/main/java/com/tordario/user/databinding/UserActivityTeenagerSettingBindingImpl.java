/*
 * Concrete binding for user_activity_teenager_setting. The static block assigns slots 1 to 9 to
 * nine view ids, and mapBindings collects the matching views into a ten-element array. The private
 * constructor casts each slot to the type its parent field expects and keeps the root
 * ConstraintLayout from slot 0. With no variables or observable fields, the only binding logic is
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public class UserActivityTeenagerSettingBindingImpl extends UserActivityTeenagerSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.iv_teenager_mode, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        // The five rows take consecutive slots 4 to 8, the same order in which contentRow1 to
        // contentRow5 are passed up.
        sViewsWithIds.put(R.id.ll_content_1, 4);
        sViewsWithIds.put(R.id.ll_content_2, 5);
        sViewsWithIds.put(R.id.ll_content_3, 6);
        sViewsWithIds.put(R.id.ll_content_4, 7);
        sViewsWithIds.put(R.id.ll_content_5, 8);
        // cb_confirm takes 9, the highest slot, so mapBindings needs 10 entries.
        sViewsWithIds.put(R.id.cb_confirm, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityTeenagerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityTeenagerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in parameter order, cbConfirm first from slot 9, titleText last from slot 3;
        // each cast fails at runtime if the view there has another type.
        super(bindingComponent, root, 0
            , (com.tordario.basic.widget.ui.ConfirmButton) bindings[9]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked per variable; requestRebind then
                // schedules executeBindings.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
