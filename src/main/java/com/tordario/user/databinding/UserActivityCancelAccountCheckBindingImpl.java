/*
 * Concrete binding for user_activity_cancel_account_check, with four looked-up views and no
 * variables. Construction maps the view tree into five slots, moves slots 1 to 4 into the parent's
 * fields, keeps slot 0 as the root layout and schedules a first rebind. A single dirty flag,
 * guarded by the instance lock, records whether that rebind is still owed. executeBindings has
 * nothing to write and only clears it.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

public class UserActivityCancelAccountCheckBindingImpl extends UserActivityCancelAccountCheckBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to slot index; indices run 1 to 4, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cb_next, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    /**
     * The 5 passed to mapBindings is one more than the highest slot, 4.
     */
    public UserActivityCancelAccountCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
        sIncludes, sViewsWithIds));
    }

    private UserActivityCancelAccountCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of order: bindings[4] is cb_next, passed first as
        // cbNext.
        super(bindingComponent, root, 0
            , (ConfirmButton) bindings[4]
            , (CommonHeaderView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // The -1 is replaced at once by invalidateAll, which sets 0x1.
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
