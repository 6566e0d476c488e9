/*
 * Builds the binding for match_fragment_create_event_data. mapBindings walks the inflated tree and
 * puts the root NestedScrollView in slot 0 and each of the thirty views with ids in the slot that
 * sViewsWithIds gives its id. The private constructor then hands slots 1 to 30 to the parent
 * constructor in the parent's field order, which is not slot order. It tags the root with this
 * binding and marks it dirty, and the remaining methods only track whether a rebind is pending.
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
public class MatchFragmentCreateEventDataBindingImpl extends MatchFragmentCreateEventDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its index in the bindings array; index 0 is kept for the
        // root, so the numbers run from 1 to 30 with no gaps.
        sViewsWithIds.put(R.id.ll_match_content, 1);
        sViewsWithIds.put(R.id.et_event_name, 2);
        sViewsWithIds.put(R.id.iv_delete_name, 3);
        sViewsWithIds.put(R.id.iv_game_logo_add, 4);
        sViewsWithIds.put(R.id.fl_sport_type_select, 5);
        sViewsWithIds.put(R.id.tv_sport_type_select, 6);
        sViewsWithIds.put(R.id.iv_sport_type_arrow, 7);
        sViewsWithIds.put(R.id.progress_sport_types, 8);
        sViewsWithIds.put(R.id.tv_sport_types_empty, 9);
        sViewsWithIds.put(R.id.ll_sport_types_error, 10);
        sViewsWithIds.put(R.id.tv_sport_types_error, 11);
        sViewsWithIds.put(R.id.tv_sport_types_retry, 12);
        sViewsWithIds.put(R.id.tv_registration_time, 13);
        sViewsWithIds.put(R.id.tv_sport_time, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.ll_phone_1, 16);
        sViewsWithIds.put(R.id.et_phone_1, 17);
        sViewsWithIds.put(R.id.ll_phone_2, 18);
        sViewsWithIds.put(R.id.et_phone_2, 19);
        sViewsWithIds.put(R.id.iv_phone_delete_1, 20);
        sViewsWithIds.put(R.id.ll_phone_3, 21);
        sViewsWithIds.put(R.id.et_phone_3, 22);
        sViewsWithIds.put(R.id.iv_phone_delete_2, 23);
        sViewsWithIds.put(R.id.tv_file, 24);
        sViewsWithIds.put(R.id.rule_file_row, 25);
        sViewsWithIds.put(R.id.tv_rule_file_name, 26);
        sViewsWithIds.put(R.id.btn_rule_preview, 27);
        sViewsWithIds.put(R.id.btn_rule_delete, 28);
        sViewsWithIds.put(R.id.rule_upload_progress, 29);
        sViewsWithIds.put(R.id.tv_rule_status, 30);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MatchFragmentCreateEventDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root plus the thirty ids above. A slot number of 31 or more
        // would not fit the array, so the size and the table must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MatchFragmentCreateEventDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the fifth parameter, cfTvSportTypeError, gets bindings[12], which the table
        // fills with tv_sport_types_retry, and the eleventh, dflExam, gets bindings[1],
        // ll_match_content. Each cast must match the view's class in the layout or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            );
        // The root keeps its own field here because the parent declares none for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already read the tags as the argument of this(...), so clearing the
        // root's tag here is safe for the lookup.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Marks the binding pending; with no variables, the later executeBindings only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; it replaces the all-ones value the
                // field starts with.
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
        // Accepts any id without storing the value and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
