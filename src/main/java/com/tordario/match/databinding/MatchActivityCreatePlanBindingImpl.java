/*
 * Concrete binding for the create-plan layout. The static table maps each view id to a slot,
 * mapBindings fills a 22-slot array from the inflated tree, and the constructor casts each slot
 * into the parent's fields. There are no variables or observed fields, so the dirty-flag cycle
 * only marks work pending in invalidateAll and clears it in executeBindings.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordario.match.R;

public class MatchActivityCreatePlanBindingImpl extends MatchActivityCreatePlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.parent_view, 2);
        sViewsWithIds.put(R.id.tv_10, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tv_6, 5);
        sViewsWithIds.put(R.id.cl_event_copy_1, 6);
        sViewsWithIds.put(R.id.et_game_time, 7);
        sViewsWithIds.put(R.id.iv_delete_copy_name, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.time_recycler_view, 10);
        sViewsWithIds.put(R.id.ll_add_time, 11);
        sViewsWithIds.put(R.id.tv_3, 12);
        sViewsWithIds.put(R.id.rg_types, 13);
        sViewsWithIds.put(R.id.rbtn1, 14);
        sViewsWithIds.put(R.id.rbtn2, 15);
        sViewsWithIds.put(R.id.tv_7, 16);
        sViewsWithIds.put(R.id.ll_8, 17);
        sViewsWithIds.put(R.id.et_round, 18);
        sViewsWithIds.put(R.id.tv_win_round, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.cb_create, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchActivityCreatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 listed ids plus the root in slot 0; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MatchActivityCreatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each slot goes to the parameter at its position: R.id.cb_create is
        // slot 21 and becomes cbCreate, and R.id.et_round is slot 18 and becomes roundEdit.
        super(bindingComponent, root, 0
            , (com.tordario.basic.widget.ui.ConfirmButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.tordario.basic.widget.ui.TextImageView) bindings[3]
            , (com.tordario.basic.widget.ui.TextImageView) bindings[9]
            , (com.tordario.basic.widget.ui.TextImageView) bindings[12]
            , (com.tordario.basic.widget.ui.TextImageView) bindings[5]
            , (com.tordario.basic.widget.ui.TextImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, since a fresh binding has not yet run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, as there are no variables to track separately.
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
        // No variables are declared, so any id is taken without storing anything and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
