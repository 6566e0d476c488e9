/*
 * Concrete binding for match_activity_all: a static table gives six view ids fixed slots, the
 * constructor collects those views in one pass and hands them to the parent in its parameter
 * order, and the dirty-flag methods run the rebind cycle. With no variables or observed fields, a
 * rebind only clears the flag.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MatchActivityAllBindingImpl extends MatchActivityAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns; slot 0 is kept for the root, so ids
        // start at 1 and the array below has 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MatchActivityAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; an id missing from the layout leaves its slot null even
        // though the parent's fields are marked @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchActivityAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots: searchInput takes slot 3
        // and searchBox slot 2. A wrong slot number fails here with ClassCastException only when
        // the two view types differ, as they do for every slot in this layout.
        super(bindingComponent, root, 0
            , (CommonHeaderView) bindings[1]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // The root must be a ConstraintLayout for this cast; clearing its tag drops the marker
        // mapBindings used to put it in slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because only the whole binding can be invalidated; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, yet every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false afterwards; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; although declared last, it is initialized before the constructor
     * body runs, where invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
