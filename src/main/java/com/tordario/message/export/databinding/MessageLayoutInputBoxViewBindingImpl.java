/*
 * Concrete binding for message_layout_input_box_view. The static viewIdMap gives each of fourteen
 * view ids a slot from 1 to 14. The constructor has mapBindings fill a 15-slot array, with slot 0
 * for the root. It then casts each slot into the parent constructor in parameter order. After that
 * it clears the root tag, registers the binding on root and marks it dirty. The layout has no
 * variables, so executeBindings only resets dirtyFlags.
 */
package com.tordario.message.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public class MessageLayoutInputBoxViewBindingImpl extends MessageLayoutInputBoxViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each number here is a fixed index into the bindings array, and the constructor reads by
        // these numbers. Changing one means changing the matching cast too: for example, cl_input
        // at 1 is what becomes inputLayout.
        viewIdMap.put(R.id.cl_input, 1);
        viewIdMap.put(R.id.chk_emoji_keyboard, 2);
        viewIdMap.put(R.id.ll_input, 3);
        viewIdMap.put(R.id.et_input, 4);
        viewIdMap.put(R.id.iv_show_more, 5);
        viewIdMap.put(R.id.iv_pic, 6);
        viewIdMap.put(R.id.iv_send, 7);
        viewIdMap.put(R.id.kl_emoji, 8);
        viewIdMap.put(R.id.emoji_pager, 9);
        viewIdMap.put(R.id.more_pager, 10);
        viewIdMap.put(R.id.ll_image, 11);
        viewIdMap.put(R.id.ll_video, 12);
        viewIdMap.put(R.id.ll_gift, 13);
        viewIdMap.put(R.id.ll_location, 14);
    }

    /**
     * A value of -1 means pending before the first pass, 1 means invalidated and 0 means bound.
     */
    private long dirtyFlags = -1;

    public MessageLayoutInputBoxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped slots plus the root at 0. A new id given slot 15 would fall outside
        // the array unless this count grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private MessageLayoutInputBoxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent parameter order, not the slot order. For example, slot 13
        // (ll_gift) comes before slot 11 (ll_image), and slot 3 (ll_input) fills inputRow.
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.tordario.basic.widget.ui.emoji.EmojiViewPager) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.tordario.componentmessage_export.ui.widget.KeyboardHeightFrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );

        // rootLayout is slot 0, the root. Its tag was read by mapBindings and is cleared here,
        // before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind, so the first pass still runs.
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
            // True for both -1 and 1, the values before the first pass or after invalidateAll.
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
        // Accepts any id by returning true but keeps nothing, because no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

}
