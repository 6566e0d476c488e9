/*
 * Builds the concrete binding for match_item_game_edit_project by walking the inflated tree into a
 * twelve-slot array and passing the slots to the parent's fields. Slot 0 is the root LinearLayout,
 * and sViewsWithIds assigns slots 1 to 11. The constructor's indexes must follow that table. No
 * variables or observed fields exist, so the dirty-flag methods only track whether a pass is
 * pending.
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
public class MatchItemGameEditProjectBindingImpl extends MatchItemGameEditProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must stay below 12, the array size passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_project_index fills slot 1, passed as tvProjectTitle.
        sViewsWithIds.put(R.id.tv_project_index, 1);
        sViewsWithIds.put(R.id.et_project_name, 2);
        sViewsWithIds.put(R.id.et_age_min, 3);
        sViewsWithIds.put(R.id.et_age_max, 4);
        sViewsWithIds.put(R.id.et_limit_team, 5);
        // R.id.iv_male_subtract fills slot 6, passed as ivMaleMinus; R.id.iv_female_subtract in
        // slot 9 likewise becomes ivFemaleMinus.
        sViewsWithIds.put(R.id.iv_male_subtract, 6);
        // R.id.tv_male_num fills slot 7, passed as tvMaleCount; R.id.tv_female_num in slot 10
        // becomes tvFemaleCount.
        sViewsWithIds.put(R.id.tv_male_num, 7);
        sViewsWithIds.put(R.id.iv_male_plus, 8);
        sViewsWithIds.put(R.id.iv_female_subtract, 9);
        sViewsWithIds.put(R.id.tv_female_num, 10);
        sViewsWithIds.put(R.id.iv_female_plus, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchItemGameEditProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MatchItemGameEditProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, so etAgeMax leads with bindings[4], the slot of
        // R.id.et_age_max, and etProjectName takes bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so lookups from that view return it.
        setRootTag(root);
        // Schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; a non-zero flag means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the writers, so a flag set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
