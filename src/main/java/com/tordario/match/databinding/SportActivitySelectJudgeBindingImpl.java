/*
 * Builds the sport_activity_select_judge binding. A static table maps six view ids to slots 1 to 6
 * of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The constructor
 * casts each slot and hands the view to the base class. The only runtime state is one dirty-flag
 * word, read and written under the binding's own lock. invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * touching any view.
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
public class SportActivitySelectJudgeBindingImpl extends SportActivitySelectJudgeBinding {

    /**
     * No included layout carries its own binding here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block. The key is a view id and the value is that view's slot in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below the array size of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.v_empty, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportActivitySelectJudgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root in slot 0 plus the six ids in sViewsWithIds. Adding an id to the
        // table requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportActivitySelectJudgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base parameters by position. For example, btnSubmit comes from slot 6
        // (btn_submit), commonHeader from slot 1 (cv_header), and subTitle from slot 2 (tv_title).
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.tordario.basic.widget.ui.ConfirmButton) bindings[6]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.tordario.basic.widget.ui.EmptyView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's plain tag, so it is cleared here. setRootTag
        // then records this binding on the root view so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 0x1, and one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty. This layout has a single bit, and it stands for the
                // whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true right after construction, when the flags are 0x1. Once executeBindings has
        // run it returns false, until invalidateAll is called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
