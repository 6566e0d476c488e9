/*
 * Concrete binding for the schedule detail layout: it finds each id-bearing view once, hands them
 * to the abstract parent's constructor, then runs a minimal rebind cycle. The static sViewsWithIds
 * table gives each view id a slot index. mapBindings fills a 17-slot array from the inflated tree,
 * and the private constructor casts each slot into a parent field. No binding variables or
 * expressions are handled, so the dirty-flag methods only move mDirtyFlags between pending and
 * clean without updating any view.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

public class MatchActivityScheduleDetailBindingImpl extends MatchActivityScheduleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this screen.
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; the highest slot is 16, which is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.ll_round_robin, 3);
        sViewsWithIds.put(R.id.tv_round_robin, 4);
        sViewsWithIds.put(R.id.ll_knockout_match, 5);
        sViewsWithIds.put(R.id.tv_knockout_match, 6);
        sViewsWithIds.put(R.id.cl_1, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
        sViewsWithIds.put(R.id.tv_search_btn, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.ll_search_condition, 13);
        sViewsWithIds.put(R.id.type_indicator, 14);
        sViewsWithIds.put(R.id.venue_indicator, 15);
        sViewsWithIds.put(R.id.status_indicator, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor below
     * consumes.
     */
    public MatchActivityScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchActivityScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is ever registered. Slots are given in
        // parameter order, not slot order: clTop takes slot 7 (cl_1), headerView slot 1
        // (cv_header), searchEdit slot 8 (et_search) and knockoutMatchText slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout. mapBindings found it through its tag, which is
        // cleared once mapping is done, and setRootTag then records this binding on root so it can
        // be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks the same monitor that executeBindings and hasPendingBindings use for mDirtyFlags.
        synchronized(this) {
                // Overwrites the initial all-ones value with bit 0, the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed. Right after construction mDirtyFlags
            // is 1, so this returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind; with 0 local fields none
        // is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. There is no expression to evaluate, so a rebind does nothing
        // except make hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
