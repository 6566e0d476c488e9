/*
 * Builds the binding for match_item_judge_plan_item_list by filling a twenty-slot array from the
 * view tree and passing its entries to the abstract class in field order. Slot 0 is the root
 * ConstraintLayout, exposed as itemLayout, and slots 1 to 19 come from the id table. Because the
 * constructor reads slots out of order, the mapping is fixed by index pairs, not names. There are
 * no variables, so the dirty flag only records whether the empty binding pass still has to run.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

/**
 * The layout declares no binding variables, so binding does no work beyond looking up the views.
 */
public class MatchItemJudgePlanItemListBindingImpl extends MatchItemJudgePlanItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot from 1 to 19; the root is not listed because it takes slot 0.
        sViewsWithIds.put(R.id.iv_bg, 1);
        // Slot 2 (cl_2) is passed as the first constructor argument, clContent.
        sViewsWithIds.put(R.id.cl_2, 2);
        sViewsWithIds.put(R.id.tv_project_name, 3);
        sViewsWithIds.put(R.id.tv_project, 4);
        sViewsWithIds.put(R.id.tv_team1_name, 5);
        sViewsWithIds.put(R.id.ll_team1_members, 6);
        sViewsWithIds.put(R.id.tv_team1_member_1, 7);
        sViewsWithIds.put(R.id.tv_team1_member_2, 8);
        sViewsWithIds.put(R.id.tv_team1_member_3, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        // Slots 11 and 12 (tv1, tv2) become tvPoint1 and tvPoint2.
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.tv_team2_name, 13);
        sViewsWithIds.put(R.id.ll_team2_members, 14);
        sViewsWithIds.put(R.id.tv_team2_member_1, 15);
        sViewsWithIds.put(R.id.tv_team2_member_2, 16);
        sViewsWithIds.put(R.id.tv_team2_member_3, 17);
        sViewsWithIds.put(R.id.iv_win, 18);
        // Slot 19 (iv_towms) becomes ivWinner, and slot 18 (iv_win) becomes ivWin.
        sViewsWithIds.put(R.id.iv_towms, 19);
    }
    public MatchItemJudgePlanItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MatchItemJudgePlanItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical field order, not slot order;
        // for example, slot 2 comes first as clContent and slot 0 second as itemLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Unlike the other item bindings, there is no separate root field here; the root is
        // itemLayout, so its tag is cleared through that field before the binding is attached to
        // it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit; it replaces the all-ones value from the field
                // initializer.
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
            // Any id is accepted and reported as set, with the value dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The twenty views get no values here; callers fill them directly through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
