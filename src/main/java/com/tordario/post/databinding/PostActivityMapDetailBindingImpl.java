/*
 * Concrete binding for the map detail layout, which has no variables. The constructor collects
 * nine views into slots by id, passes them to the parent's fields, tags the root with this binding
 * and marks everything dirty. executeBindings then only clears the flag, since no view is bound to
 * an expression.
 */
package com.tordario.post.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.post.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public class PostActivityMapDetailBindingImpl extends PostActivityMapDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray viewIdIndex;

    static {
        // Slot numbers are not in field order: for example, cl_search_layout is slot 4 and
        // ibtn_location is slot 8. The private constructor casts each slot to its field's type, so
        // renumbering here means changing those casts too.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bd_map_view, 1);
        viewIdIndex.put(R.id.cv_header, 2);
        viewIdIndex.put(R.id.tv_done, 3);
        viewIdIndex.put(R.id.cl_search_layout, 4);
        viewIdIndex.put(R.id.ql_location, 5);
        viewIdIndex.put(R.id.et_search_location, 6);
        viewIdIndex.put(R.id.rv_places, 7);
        viewIdIndex.put(R.id.ibtn_location, 8);
    }

    // Starts at -1, so hasPendingBindings is true until the first executeBindings sets it to 0.
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PostActivityMapDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewIdIndex));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Slots are passed in the parent's parameter order, not slot order; slot 0 becomes rootLayout,
    // so the root needs no separate field here.
    private PostActivityMapDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MapView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (CommonHeaderView) bindings[2]
                , (EditText) bindings[6]
                , (ImageButton) bindings[8]
                , (QMUIRoundLinearLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
        );
        // Clears the root's tag before setRootTag stores this binding on it; invalidateAll then
        // sets the flag to 1 and requests a rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
