/*
 * Binds a layout made of a ConstraintLayout root and one CheckedTextView, and the layout has no
 * variables or expressions. The constructor asks mapBindings for a two-slot array and hands the
 * two views to the parent constructor. It then tags the root and marks the binding dirty.
 * executeBindings only clears that dirty state, because there is nothing to bind.
 */
package com.tordario.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public class MessageWidgetContactIndicatorTabBindingImpl extends MessageWidgetContactIndicatorTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 1 is the index the constructor casts to CheckedTextView; slot 0 is left for the
        // root.
        viewIdMap.put(R.id.chk_txt, 1);
    }

    /**
     * Starting at -1, which is not zero, makes hasPendingBindings report true before the first
     * pass. invalidateAll then sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public MessageWidgetContactIndicatorTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers slot 0 for the root and slot 1 from viewIdMap. A new id
        // mapped to slot 2 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private MessageWidgetContactIndicatorTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );

        // Clears the tag that mapBindings read from the root. setRootTag then attaches this
        // binding to root.
        this.rootView.setTag(null);

        setRootTag(root);

        // Makes sure the first pending-bindings pass runs, even though it only resets the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value but stores nothing, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
