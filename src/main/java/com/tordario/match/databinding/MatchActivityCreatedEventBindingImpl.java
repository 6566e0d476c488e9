/*
 * Concrete binding for match_activity_created_event: a static table assigns sixteen view ids to
 * slots 1 to 16, the constructor collects those views in one pass and hands them to the parent in
 * its parameter order, and the dirty-flag methods carry the rebind cycle. Nothing is bound from
 * data, so a rebind only resets the flag.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.match.R;

public class MatchActivityCreatedEventBindingImpl extends MatchActivityCreatedEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the parent's argument order, so the constructor picks them out
        // of sequence: actionContainer is the first argument but sits in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.step_container, 2);
        sViewsWithIds.put(R.id.step_progress, 3);
        sViewsWithIds.put(R.id.tv_step_base_number, 4);
        sViewsWithIds.put(R.id.tv_step_base_label, 5);
        sViewsWithIds.put(R.id.view_step_progress, 6);
        sViewsWithIds.put(R.id.tv_step_project_number, 7);
        sViewsWithIds.put(R.id.tv_step_project_label, 8);
        sViewsWithIds.put(R.id.tv_step_count, 9);
        sViewsWithIds.put(R.id.step_divider, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.action_container, 12);
        sViewsWithIds.put(R.id.cb_next, 13);
        sViewsWithIds.put(R.id.ll_next_page_btn, 14);
        sViewsWithIds.put(R.id.cb_back, 15);
        sViewsWithIds.put(R.id.cb_commit, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MatchActivityCreatedEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: one for each id above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchActivityCreatedEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not fit the real view throws ClassCastException here, but same-typed
        // slots can swap silently: passing 4 before 5 would make tvStepOneLabel hold the number
        // view and tvStepOne the label view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (TextView) bindings[15]
            , (ConfirmButton) bindings[16]
            , (ConfirmButton) bindings[13]
            , (CommonHeaderView) bindings[1]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ViewPager2) bindings[11]
            , (View) bindings[6]
            );
        // The root must be a ConstraintLayout; clearing its tag drops the marker mapBindings used
        // to put it in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since only the whole binding is ever invalidated; any
                // nonzero value means pending.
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
            // There are no variables, yet every id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the field is initialized before the constructor body, where
     * invalidateAll lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
