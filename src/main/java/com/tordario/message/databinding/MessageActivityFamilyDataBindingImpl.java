/*
 * Concrete binding for message_activity_family_data. The public constructor has mapBindings walk
 * the inflated tree into a 19-slot array using the id table from the static block; the private one
 * casts each slot to its field type, passes them in the superclass's parameter order, then keeps
 * slot 0 as the root ConstraintLayout. No variables are bound, so mDirtyFlags is the only state:
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the lock on this.
 */
package com.tordario.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class MessageActivityFamilyDataBindingImpl extends MessageActivityFamilyDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for each id; slot 0 is the root. For example tv_year_start maps to 7, so
        // bindings[7] becomes yearStart.
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.iv_bg_today, 2);
        sViewsWithIds.put(R.id.tv_data_today_online, 3);
        sViewsWithIds.put(R.id.tv_data_today_earning, 4);
        sViewsWithIds.put(R.id.iv_bg_detail, 5);
        sViewsWithIds.put(R.id.ql_date, 6);
        sViewsWithIds.put(R.id.tv_year_start, 7);
        sViewsWithIds.put(R.id.tv_day_start, 8);
        sViewsWithIds.put(R.id.tv_year_end, 9);
        sViewsWithIds.put(R.id.tv_day_end, 10);
        sViewsWithIds.put(R.id.view_click_start, 11);
        sViewsWithIds.put(R.id.view_click_end, 12);
        sViewsWithIds.put(R.id.et_id, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.tv_total_anchor, 15);
        sViewsWithIds.put(R.id.tv_total_earning, 16);
        sViewsWithIds.put(R.id.cl_table_header, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageActivityFamilyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MessageActivityFamilyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException; for example bindings[17], cl_table_header, must be a LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (CommonHeaderView) bindings[1]
            , (EditText) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (QMUIRoundLinearLayout) bindings[6]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[12]
            , (View) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on that view can return it.
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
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
            // No expressions to evaluate; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
