/*
 * Binds an item layout made of a root LinearLayout, two ImageViews and a TextView, with no
 * variables or expressions. The public constructor has mapBindings walk the inflated tree into a
 * four-slot array, and the private constructor casts each slot into the base class's view fields.
 * mDirtyFlags is read and written only under this object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.tordario.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.app.R;

public class AppItemChargeTypeBindingImpl extends AppItemChargeTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; each id below fills its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon,1);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_name,2);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_selected,3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 straight away.
     */
    private long mDirtyFlags = -1L;
    public AppItemChargeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the 3 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppItemChargeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the slots: 1 is iv_icon, 3 is iv_selected, 0 is the root and 2 is
        // tv_name. A cast throws ClassCastException if the layout's view types change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]);
        // Clears the root's layout tag, then setRootTag stores this binding on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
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
            // With nothing to evaluate, a rebind only clears the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
