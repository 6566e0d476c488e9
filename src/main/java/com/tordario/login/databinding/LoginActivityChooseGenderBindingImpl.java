/*
 * Concrete binding for the choose-gender layout, which declares no variables or expressions, so it
 * only locates views and tracks a dirty flag. mapBindings fills a 16-slot array guided by
 * sViewsWithIds. The private constructor casts the slots in the parent's parameter order,
 * including slot 0 as rootLayout, so the class keeps no separate root field. invalidateAll sets
 * the flag and requests a rebind, and executeBindings only clears it.
 */
package com.tordario.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.login.R;

public class LoginActivityChooseGenderBindingImpl extends LoginActivityChooseGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15 and the root takes slot 0, which is why mapBindings is
        // given 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_avatar_change, 5);
        sViewsWithIds.put(R.id.tv_nickname_title, 6);
        sViewsWithIds.put(R.id.ql_nickname, 7);
        sViewsWithIds.put(R.id.et_nickname, 8);
        sViewsWithIds.put(R.id.tv_nickname_count, 9);
        sViewsWithIds.put(R.id.tv_gender_title, 10);
        sViewsWithIds.put(R.id.iv_male, 11);
        sViewsWithIds.put(R.id.iv_female, 12);
        sViewsWithIds.put(R.id.tv_male, 13);
        sViewsWithIds.put(R.id.tv_female, 14);
        sViewsWithIds.put(R.id.cb_done, 15);
    }

    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityChooseGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LoginActivityChooseGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters: iv_male got slot 11 and
        // iv_female slot 12, yet bindings[12] is passed first because ivFemale sorts before
        // ivMale.
        super(bindingComponent, root, 0
                , (com.tordario.basic.widget.ui.ConfirmButton) bindings[15]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // rootLayout holds bindings[0], the same view the other bindings store in a private
        // mboundView0; its tag is cleared before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, since no view takes a bound value.
            mDirtyFlags = 0L;
        }
    }

}
