/*
 * Holds the views of a popup laid out in a ConstraintLayout and keeps a dirty flag, but it has no
 * variables or expressions to push into those views. The public constructor has mapBindings walk
 * the inflated tree into a five-slot array. The private constructor passes the slots to the base
 * class, keeps the root, and tags the root with this binding. invalidateAll then sets the flag and
 * requests a rebind, and executeBindings only clears it again. So hasPendingBindings is true from
 * each invalidateAll until the next executeBindings.
 */
package com.tordario.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

public class BasicPopNewUserRedBindingImpl extends BasicPopNewUserRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; each id below fills its own slot.
        sViewsWithIds = new SparseIntArray();
        // These ids come from the com.tordario.sport R class; the slot number given here, not the
        // R class, decides which cast below receives the view.
        sViewsWithIds.put(com.tordario.sport.R.id.iv_open_result_bg,1);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_result,2);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_open_bg,3);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_open_icon,4);
    }

    /**
     * The root has no field in the base class, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces
     * this with 0x1.
     */
    private long mDirtyFlags = -1L;
    public BasicPopNewUserRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the 4 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BasicPopNewUserRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own order, not slot order: slot 3 (iv_open_bg)
        // comes first and slot 2 (tv_result) last. A view of another type in any slot makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on it.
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
            // Nothing here is bound from data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
