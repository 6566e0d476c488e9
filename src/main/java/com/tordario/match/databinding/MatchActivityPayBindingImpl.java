/*
 * Builds the pay binding by walking the inflated tree once to collect eleven views. It casts the
 * root to LinearLayout and the ten children to their classes, then passes the children to the
 * parent constructor in field order. The layout has no variables and no observed fields, so
 * rebinding only raises and clears a single dirty flag and never changes what the views show.
 */
package com.tordario.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

public class MatchActivityPayBindingImpl extends MatchActivityPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so these ids take slots 1 to 10. For example,
        // cl_total_price is slot 3, and bindings[3] becomes clTotalPrice, the first field passed
        // to the parent.
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.iv_project_name, 2);
        sViewsWithIds.put(R.id.cl_total_price, 3);
        sViewsWithIds.put(R.id.tv_money_type, 4);
        sViewsWithIds.put(R.id.tv_total_price, 5);
        sViewsWithIds.put(R.id.iv_icon_pay, 6);
        sViewsWithIds.put(R.id.tv_pay_wechat, 7);
        sViewsWithIds.put(R.id.tv_pay_ali, 8);
        sViewsWithIds.put(R.id.tv_create_pay_tip, 9);
        sViewsWithIds.put(R.id.tv_no_pay_close, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MatchActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten mapped views. A new id with slot 11 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Unlike the other screens, this root is cast to LinearLayout. If the layout's root
        // element changed class, this cast would throw.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags starts with every bit set once the superclass constructor returns. This call
        // narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole binding because there are no expressions to track
                // separately.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only the flag is reset. With it at 0, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
