/*
 * Builds the concrete binding for post_fragment_main_ground. A single mapBindings pass over the
 * inflated tree collects the root and the eight views that have ids into a nine-slot array, and
 * the private constructor hands those slots to the parent's final fields. The layout declares no
 * variables and no observed fields. So the dirty-flag cycle updates no view: invalidateAll sets a
 * bit and requests a rebind, and executeBindings clears it, which only keeps hasPendingBindings
 * accurate. mDirtyFlags is read and written only under the instance lock.
 */
package com.tordario.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.widget.ui.UnReadCountTextView;
import com.tordario.post.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PostFragmentMainGroundBindingImpl extends PostFragmentMainGroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is a slot in the array that mapBindings fills. Slot 0 holds the root, so ids
        // start at 1, and the count passed below is 9, the highest slot plus one. Adding a view
        // needs a new entry here, a larger count and a new cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.iv_message, 2);
        sViewsWithIds.put(R.id.tv_message_unread, 3);
        sViewsWithIds.put(R.id.top_tips_view, 4);
        sViewsWithIds.put(R.id.tv_tips_1, 5);
        sViewsWithIds.put(R.id.btn_get_location, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.ll_post, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PostFragmentMainGroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostFragmentMainGroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that there are no observed fields. The casts use fixed slots,
        // so magicIndicator comes from R.id.indicator (slot 1) and llPost from R.id.ll_post (slot
        // 8). If a view's type in the layout differs from its cast, construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (MagicIndicator) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (UnReadCountTextView) bindings[3]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's starting all-ones value with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no id can match, and a field change never
        // marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; resetting to 0 is what makes
            // hasPendingBindings return false after the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
