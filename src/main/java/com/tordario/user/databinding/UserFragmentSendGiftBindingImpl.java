/*
 * Builds the concrete gift sending binding from an inflated tree. A static table maps thirteen
 * view ids to slots 1 to 13, the base class fills a 14-slot array from the tree, and the
 * constructor casts each slot into the parent's fields, tags the root and schedules a first pass.
 * With no variables or observed fields, each pass only clears the dirty flag.
 */
package com.tordario.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

public class UserFragmentSendGiftBindingImpl extends UserFragmentSendGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix the constructor order. For example, tv_gold maps to slot 3, which
        // becomes the third view argument and so goldText.
        sViewsWithIds.put(com.tordario.sport.R.id.tab_indicator, 1);
        sViewsWithIds.put(com.tordario.sport.R.id.ll_gold_recharge, 2);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_gold, 3);
        sViewsWithIds.put(com.tordario.sport.R.id.cl_preview, 4);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_preview_bg, 5);
        sViewsWithIds.put(com.tordario.sport.R.id.iv_preview_icon, 6);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_preview_title, 7);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_preview_content, 8);
        sViewsWithIds.put(com.tordario.sport.R.id.gift_pager, 9);
        sViewsWithIds.put(com.tordario.sport.R.id.ll_buy_num, 10);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_num, 11);
        sViewsWithIds.put(com.tordario.sport.R.id.tv_ok, 12);
        sViewsWithIds.put(com.tordario.sport.R.id.view_click, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserFragmentSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserFragmentSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. A slot whose view type does not
        // match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Unlike the other layouts here, the root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the inflation tag on the root so that setRootTag can mark it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit, and requestRebind defers executeBindings to a later
                // frame.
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
            // Keeps nothing and returns true for any id or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag is the whole pass and makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
