/*
 * Builds the concrete binding for post_fragment_user_space, where the root is the
 * SmartRefreshLayout and the only child with an id is the RecyclerView. mapBindings fills a
 * two-slot array: slot 0 holds the root and slot 1 the recycler. With no variables or observed
 * fields, rebinding only flips the dirty flag between 1 and 0 under the instance lock.
 */
package com.tordario.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.post.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostFragmentUserSpaceBindingImpl extends PostFragmentUserSpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only mapped id; slot 0 is the root, which is why the array size passed
        // below is 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public PostFragmentUserSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PostFragmentUserSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout is taken from slot 0, the root, so this class keeps no separate root
        // field. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the mapping tag on the root (here the refresh layout); setRootTag then attaches
        // this binding to root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
            // Pending whenever any bit is set.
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
        // The switch is empty because no local fields exist, so every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
