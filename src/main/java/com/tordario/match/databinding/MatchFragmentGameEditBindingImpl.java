/*
 * Looks up the layout's sixteen views that have ids, plus its root LinearLayout, and hands them to
 * the superclass, then keeps one dirty flag that only records whether a binding pass is pending.
 * The public constructor runs mapBindings over the root with sViewsWithIds, which gives an array
 * with the root at index 0 and each view with an id at the index set in that table. The private
 * constructor casts those entries into the superclass fields and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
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
public class MatchFragmentGameEditBindingImpl extends MatchFragmentGameEditBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array: slots 1 to 16 are used and slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lock_reason, 1);
        sViewsWithIds.put(R.id.tv_load_error, 2);
        sViewsWithIds.put(R.id.form_scroll, 3);
        sViewsWithIds.put(R.id.basic_fields, 4);
        sViewsWithIds.put(R.id.et_event_name, 5);
        sViewsWithIds.put(R.id.iv_delete_name, 6);
        sViewsWithIds.put(R.id.iv_game_logo, 7);
        sViewsWithIds.put(R.id.tv_registration_time, 8);
        sViewsWithIds.put(R.id.tv_sport_time, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.phone_container, 11);
        sViewsWithIds.put(R.id.project_list, 12);
        sViewsWithIds.put(R.id.rv_projects, 13);
        sViewsWithIds.put(R.id.action_bar, 14);
        sViewsWithIds.put(R.id.btn_project_back, 15);
        sViewsWithIds.put(R.id.cb_save, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchFragmentGameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the highest slot in sViewsWithIds (16) plus one; a smaller count would
        // leave views with ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchFragmentGameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order, so the
        // first is slot 14 (action_bar) and the last is slot 9 (tv_sport_time); a wrong cast type
        // here throws ClassCastException. The 0 is the number of observable fields the binding
        // watches.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to recognise the root, so the view's tag
        // slot is free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; with no variables, only
                // zero versus non-zero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change never needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view property depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
