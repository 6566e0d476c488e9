/*
 * Builds the concrete binding for post_item_comment. mapBindings fills nine slots: slot 0 is the
 * root ConstraintLayout and slots 1 to 8 are the views listed in sViewsWithIds. The private
 * constructor passes those slots to the parent in the parent's parameter order, not in slot order.
 * The layout binds no variables, so invalidateAll and executeBindings only set and clear the dirty
 * flag, always under the instance lock.
 */
package com.tordario.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.post.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class PostItemCommentBindingImpl extends PostItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table. For example tv_name is slot 2 and iv_gender is slot 3,
        // while the parent lists ivGender before tvName, so the constructor below reads slot 3
        // before slot 2.
        sViewsWithIds.put(R.id.av_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_gender, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.qb_delete, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_reply, 7);
        sViewsWithIds.put(R.id.view_click, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PostItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids above; too small a count would leave some slots
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its fixed slot. A view in the layout whose type differs from
        // its cast (for example qb_delete not being a QMUIRoundButton) throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (AvatarImageView) bindings[1]
            , (ImageView) bindings[3]
            , (QMUIRoundButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on root so the
        // view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at all ones; this call sets it to 1 and schedules the first rebind.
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
            // Any set bit counts as pending.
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
        // No local fields are observed (count 0), so nothing ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; resetting the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
