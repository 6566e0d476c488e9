/*
 * Fills the gift-row fields from an inflated view tree. The public constructor asks mapBindings
 * for a seven-slot array, placing the six ids of sViewsWithIds in slots 1 to 6 and the top view in
 * slot 0. The private constructor then casts each slot to its field's type. Slot 0 is the
 * ConstraintLayout itself, so it becomes rootLayout and no separate top-view field is kept. A
 * single dirty-flag long tracks pending binds, and nothing is bound from variables.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public class UserItemSendGiftListBindingImpl extends UserItemSendGiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        // Ids come from two R classes: iv_icon and tv_name from this package's R, the others from
        // com.tordario.sport.R. All of them resolve to ints in one map.
        sViewsWithIds.put(com.tordario.sport.R.id.iv_flag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_gold_icon, 4);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_value, 5);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_num, 6);
    }
    public UserItemSendGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserItemSendGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Runs after super(), so rootLayout is already assigned. invalidateAll comes last so the
        // first rebind sees a fully built object.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
