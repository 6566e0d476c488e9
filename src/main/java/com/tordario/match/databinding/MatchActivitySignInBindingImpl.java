/*
 * Concrete binding for the sign-in layout: it looks up its eleven id-bearing views once, passes
 * them to the abstract parent, and tracks only whether a rebind is pending. sViewsWithIds assigns
 * slots 1 to 11, and mapBindings fills a 12-slot array with the root at slot 0. The private
 * constructor then casts each slot. With no variables handled, the rebind cycle only moves
 * mDirtyFlags between 1 and 0.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

public class MatchActivitySignInBindingImpl extends MatchActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids run from 1 to 11 and mapBindings needs 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.iv_team_icon, 2);
        sViewsWithIds.put(R.id.et_team_name, 3);
        sViewsWithIds.put(R.id.iv_delete_name, 4);
        sViewsWithIds.put(R.id.iv_male_icon, 5);
        sViewsWithIds.put(R.id.tv_zl_male, 6);
        sViewsWithIds.put(R.id.rv_male, 7);
        sViewsWithIds.put(R.id.iv_female_icon, 8);
        sViewsWithIds.put(R.id.tv_zl_female, 9);
        sViewsWithIds.put(R.id.rv_female, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MatchActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the array it returns feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MatchActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in parameter order, not slot order: btnSubmit is slot 11 (btn_submit),
        // etTeamName slot 3, rvMale slot 7 and rvFemale slot 10. Passing 0 local fields means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.tordario.basic.widget.ui.ConfirmButton) bindings[11]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout sits in slot 0. Its tag is cleared after mapping, and
        // setRootTag records this binding on root so it can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 1, the only flag bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId and still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
