/*
 * Concrete binding for user_activity_cancel_account_hint that looks up four views and holds no
 * variables. Its constructor fills a five-slot array with mapBindings and casts the slots into the
 * parent's fields and the root layout. It then calls invalidateAll so that a rebind is requested.
 * The one mutable field, mDirtyFlags, is read and written only under the instance lock, and
 * executeBindings merely resets it.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

public class UserActivityCancelAccountHintBindingImpl extends UserActivityCancelAccountHintBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot per view id: tv_title takes slot 2 and tv_content slot 3, with slot 0 left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.cb_next, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    public UserActivityCancelAccountHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
        sIncludes, sViewsWithIds));
    }

    private UserActivityCancelAccountHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextViews cross over: slot 3 (tv_content) becomes contentText and slot 2
        // (tv_title) becomes titleText, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (ConfirmButton) bindings[4]
            , (CommonHeaderView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Overwritten at once by invalidateAll, which stores 0x1.
        this.mDirtyFlags = -1;

        this.rootLayout =  (ConstraintLayout) bindings[0];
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
}
