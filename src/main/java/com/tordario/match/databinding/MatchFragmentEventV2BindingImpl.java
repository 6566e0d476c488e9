/*
 * Builds the binding for match_fragment_event_v2. mapBindings puts the root NestedScrollView in
 * slot 0 and the thirteen views with ids in slots 1 to 13. The private constructor passes those
 * slots to the parent in its field-name order, then tags the root and marks the binding dirty. The
 * remaining methods only track whether a rebind is pending.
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
public class MatchFragmentEventV2BindingImpl extends MatchFragmentEventV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sport_type, 1);
        sViewsWithIds.put(R.id.tv_sport_name, 2);
        sViewsWithIds.put(R.id.tv_registration_status, 3);
        sViewsWithIds.put(R.id.tv_registration_start, 4);
        sViewsWithIds.put(R.id.tv_registration_end, 5);
        sViewsWithIds.put(R.id.tv_event_time, 6);
        sViewsWithIds.put(R.id.tv_game_admin, 7);
        sViewsWithIds.put(R.id.tv_sponsor_information, 8);
        sViewsWithIds.put(R.id.cl_location, 9);
        sViewsWithIds.put(R.id.tv_match_place, 10);
        sViewsWithIds.put(R.id.cl_contact_information, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        // Ids map to slots 1 to 13 with no gaps; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_phone_action, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MatchFragmentEventV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus thirteen ids; a slot of 14 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MatchFragmentEventV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, b, is bindings[11], which the table fills with
        // cl_contact_information, and the third, g, is bindings[1], iv_sport_type. Both cl_ ids
        // are cast to LinearLayout, so those views must be LinearLayouts in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no field in the parent, so it is kept here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read the tags as the argument of this(...), so clearing the
        // root's tag here does not affect the lookup.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock shared with invalidateAll keeps hasPendingBindings
            // consistent.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
