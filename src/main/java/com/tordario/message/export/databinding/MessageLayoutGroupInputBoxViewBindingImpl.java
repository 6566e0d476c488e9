/*
 * Concrete binding for the group input layout. mapBindings walks the inflated tree into an
 * eight-slot array: slot 0 holds the root and slots 1 to 7 hold the views whose ids are registered
 * in sViewsWithIds. The constructor hands those slots to the parent fields. The layout declares no
 * variables, so setVariable accepts any id, field changes are ignored, and executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.tordario.message.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.export.R;

public class MessageLayoutGroupInputBoxViewBindingImpl extends MessageLayoutGroupInputBoxViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; the size 8 passed to mapBindings is the
        // root plus these seven.
        sViewsWithIds.put(R.id.cl_input, 1);
        sViewsWithIds.put(R.id.ll_input, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.chk_emoji_keyboard, 4);
        sViewsWithIds.put(R.id.iv_send, 5);
        sViewsWithIds.put(R.id.kl_emoji, 6);
        sViewsWithIds.put(R.id.emoji_pager, 7);
    }
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    public MessageLayoutGroupInputBoxViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageLayoutGroupInputBoxViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tordario.basic.widget.ui.emoji.EmojiViewPager) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.tordario.componentmessage_export.ui.widget.KeyboardHeightFrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the root's tag removes the layout tag the mapper read; setRootTag then records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Reset under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
