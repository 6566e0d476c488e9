/*
 * Concrete binding for post_location_list_item, where the root ConstraintLayout is itself the
 * public field clLocationItem rather than a private root field. The constructor maps the root plus
 * three id-mapped views, passes them to the parent, and schedules a rebind. That rebind only
 * clears the dirty flag, because no variables or observed fields exist.
 */
package com.tordario.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;

public class PostLocationListItemBindingImpl extends PostLocationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts below: tv_drr_name becomes tvDrrName,
        // tv_distance_zone becomes tvDistanceZone, and chk_state becomes chkState, while the root
        // fills index 0.
        sViewsWithIds.put(R.id.tv_drr_name, 1);
        sViewsWithIds.put(R.id.tv_distance_zone, 2);
        sViewsWithIds.put(R.id.chk_state, 3);
    }

    private long mDirtyFlags = -1L;

    public PostLocationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the 3 views mapped by id above, so adding a mapped view means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PostLocationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // clLocationItem is bindings[0], the root, so this clears the root's plain tag before
        // setRootTag stores the binding on it.
        this.clLocationItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in mDirtyFlags, including the -1 from field initialisation, means
            // executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0, so no observable is registered and no change
        // can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
