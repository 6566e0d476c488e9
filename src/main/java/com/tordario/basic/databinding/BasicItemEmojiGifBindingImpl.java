/*
 * Builds the basic_item_emoji_gif binding. It finds the image view and the root in the inflated
 * hierarchy, passes the image view to the base constructor and keeps the root in its own field.
 * The layout has no variables or observed fields, so the dirty flag only tracks the rebind
 * requested during construction.
 */
package com.tordario.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Holds the root privately because the base class exposes only ivPic.
 */
public class BasicItemEmojiGifBindingImpl extends BasicItemEmojiGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places iv_pic at slot 1 of the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic,1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set so a binding is reported as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    public BasicItemEmojiGifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and iv_pic at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BasicItemEmojiGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]);
        // The root is assigned after super because the base constructor only takes ivPic.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the inflation tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices here; requestRebind schedules executeBindings, which resets the
            // flag to 0.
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
            // Keeps no variable and answers true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
