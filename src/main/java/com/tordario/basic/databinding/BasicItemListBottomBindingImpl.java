/*
 * Produces the basic_item_list_bottom binding. It casts the tv_content view to the base class's
 * contentView and holds the root in a private field of its own. No variables or observed fields
 * exist, so the dirty flag only records whether the constructor's queued rebind has run.
 */
package com.tordario.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

public class BasicItemListBottomBindingImpl extends BasicItemListBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_content goes to slot 1; slot 0 is always the root, so contentView is the view with id
        // tv_content.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content,1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set initially, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public BasicItemListBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root and tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BasicItemListBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        // Assigned after super because the base constructor accepts only the text view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the lone dirty bit and requests a rebind; executeBindings zeroes it.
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
            // Stores nothing and returns true regardless of the id.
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
}
