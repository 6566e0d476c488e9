/*
 * Concrete binding for the choose-url layout, which declares no variables or expressions, so it
 * only locates views and tracks a dirty flag. mapBindings fills a 6-slot array guided by
 * sViewsWithIds. The private constructor casts the slots into the parent's fields and keeps slot 0
 * as mboundView0. invalidateAll then requests a rebind, and its executeBindings only clears the
 * flag.
 */
package com.tordario.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.login.R;

public class LoginActivityChooseUrlBindingImpl extends LoginActivityChooseUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and the root takes slot 0, giving the 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.choose_url_rg, 2);
        sViewsWithIds.put(R.id.choose_url_release, 3);
        sViewsWithIds.put(R.id.choose_url_debug, 4);
        sViewsWithIds.put(R.id.choose_url_personal, 5);
    }

    /**
     * All bits set keeps the binding pending until invalidateAll in the constructor narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginActivityChooseUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginActivityChooseUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the alphabetical parameters: choose_url_debug got 4,
        // choose_url_personal 5 and choose_url_release 3, so the order passed is bindings[4], [5],
        // [3], then [2] and [1].
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the rebind, as no view takes a bound value.
            mDirtyFlags = 0L;
        }
    }

}
