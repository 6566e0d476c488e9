/*
 * Collects the root LinearLayout and the twelve views listed in sViewsWithIds into the
 * superclass's view fields, then drives ViewDataBinding's rebind cycle with a single dirty bit.
 * The public constructor has mapBindings fill a 13-slot array, and the private constructor casts
 * each slot. Its last step, invalidateAll, marks the binding dirty and requests a rebind.
 * executeBindings only clears that bit, so after one rebind hasPendingBindings returns false until
 * invalidateAll runs again.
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
public class MatchItemVenueDetailBindingImpl extends MatchItemVenueDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that mapBindings fills in its result array; slot 0 is kept for
        // the root, so these ids run from 1 to 12.
        sViewsWithIds.put(R.id.tv_type_and_time, 1);
        sViewsWithIds.put(R.id.ll_game_stats, 2);
        sViewsWithIds.put(R.id.tv_game_state, 3);
        sViewsWithIds.put(R.id.tv_team_left_name, 4);
        sViewsWithIds.put(R.id.tv_team_left_members, 5);
        sViewsWithIds.put(R.id.tv_team_left_round, 6);
        sViewsWithIds.put(R.id.tv_team_left_point, 7);
        sViewsWithIds.put(R.id.tv_vs, 8);
        sViewsWithIds.put(R.id.tv_team_right_round, 9);
        sViewsWithIds.put(R.id.tv_team_right_point, 10);
        sViewsWithIds.put(R.id.tv_team_right_name, 11);
        sViewsWithIds.put(R.id.tv_team_right_members, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchItemVenueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus twelve ids; for example, the view with id tv_type_and_time
        // ends up in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MatchItemVenueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the superclass's parameter order, not in slot order, so a
        // new id needs a slot placed here at the matching position and a larger size in
        // mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's own tag is cleared and records this binding on the root view so it
        // can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which executeBindings clears; setting 1 replaces
                // the all-ones start value with the one bit this layout uses.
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
            // Reports success for every id without storing anything.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
