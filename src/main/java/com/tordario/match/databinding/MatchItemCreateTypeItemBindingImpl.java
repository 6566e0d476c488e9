/*
 * Builds the concrete binding for match_item_create_type_item by walking the inflated view tree
 * once into a slot array and handing those slots to the parent's view fields. sViewsWithIds gives
 * each captured view id a slot from 1 to 14, and slot 0 is the root LinearLayout. The constructor
 * reads slot numbers straight from that table, so the table and the constructor must change
 * together. The layout has no variables and no observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears mDirtyFlags.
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
public class MatchItemCreateTypeItemBindingImpl extends MatchItemCreateTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; a view whose id is not listed here is
     * not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number put here must stay below 15, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The view with R.id.v_line fills slot 1, which the constructor passes as ivLine.
        sViewsWithIds.put(R.id.v_line, 1);
        // R.id.tv_project_index fills slot 2, which becomes tvProjectTitle.
        sViewsWithIds.put(R.id.tv_project_index, 2);
        sViewsWithIds.put(R.id.iv_delete_item, 3);
        sViewsWithIds.put(R.id.tv_event_type_name, 4);
        sViewsWithIds.put(R.id.et_age_min, 5);
        sViewsWithIds.put(R.id.et_age_max, 6);
        sViewsWithIds.put(R.id.iv_male_subtract, 7);
        // R.id.tv_male_num lands in slot 8 and is passed as tvLimitMale; R.id.tv_female_num in
        // slot 11 likewise becomes tvLimitFemale.
        sViewsWithIds.put(R.id.tv_male_num, 8);
        sViewsWithIds.put(R.id.iv_male_plus, 9);
        sViewsWithIds.put(R.id.iv_female_subtract, 10);
        sViewsWithIds.put(R.id.tv_female_num, 11);
        sViewsWithIds.put(R.id.iv_female_plus, 12);
        sViewsWithIds.put(R.id.et_limite, 13);
        sViewsWithIds.put(R.id.et_bzj, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchItemCreateTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at index 0 plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MatchItemCreateTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, so slots are picked by lookup rather
        // than in sequence. For example, etAgeMax comes first and takes bindings[6], the slot for
        // R.id.et_age_max. The leading zero means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is always the root, and the cast requires the layout's root element to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here does nothing but clear
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with a single bit; any
                // non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // rebind requested on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, because the layout declares no
     * variables to receive the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
