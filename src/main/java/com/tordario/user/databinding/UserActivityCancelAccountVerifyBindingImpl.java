/*
 * Concrete binding for user_activity_cancel_account_verify with eight looked-up views and no
 * variables. mapBindings walks the root into a nine-slot array using sViewsWithIds. The
 * constructor casts slots 1 to 8 into the parent's fields and slot 0 into the root layout, and
 * invalidateAll then asks for a first rebind. Afterward mDirtyFlags is the only state that
 * changes; each method touches it under the instance lock, and executeBindings only zeroes it
 * because there is nothing to bind.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class UserActivityCancelAccountVerifyBindingImpl extends UserActivityCancelAccountVerifyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot per view id, 1 through 8; slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.ql_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.ql_verify_code, 5);
        sViewsWithIds.put(R.id.et_verify_code, 6);
        sViewsWithIds.put(R.id.tv_count_down, 7);
        sViewsWithIds.put(R.id.cb_done, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    /**
     * Nine slots: the root plus the eight mapped ids, the highest being 8.
     */
    public UserActivityCancelAccountVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
        sIncludes, sViewsWithIds));
    }

    private UserActivityCancelAccountVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast out of order. For example, bindings[8] (cb_done) becomes
        // cbDone and bindings[2] (tv_hint) becomes hintText. A mismatched index would fail
        // the cast or swap views of the same type.
        super(bindingComponent, root, 0
            , (ConfirmButton) bindings[8]
            , (CommonHeaderView) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (QMUIRoundLinearLayout) bindings[3]
            , (QMUIRoundLinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Held only until invalidateAll below sets 0x1.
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
        // True from construction until executeBindings runs.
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
