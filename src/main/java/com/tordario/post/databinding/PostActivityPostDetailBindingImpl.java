/*
 * Binds the post-detail layout's id-tagged views to the typed fields of
 * PostActivityPostDetailBinding. The public constructor collects the views into an array indexed
 * by the numbers in sViewsWithIds, and the private one casts each slot to its field. The layout
 * has no bound expressions, so the dirty flag only tracks whether the initial rebind is still
 * pending.
 */
package com.tordario.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;

public class PostActivityPostDetailBindingImpl extends PostActivityPostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.view_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.fl_pic, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.like_avatar_container, 10);
        sViewsWithIds.put(R.id.tv_like_summary, 11);
        sViewsWithIds.put(R.id.tv_all_comments, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.view_loading, 14);
        sViewsWithIds.put(R.id.ql_bottom, 15);
        sViewsWithIds.put(R.id.aware_layout, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.chatbox, 18);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the 18 views mapped by id above, so adding a mapped view means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PostActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot: for example R.id.aware_layout was given 16, so bindings[16] becomes
        // the InputAwareLayout argument. The cast order must follow the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
                , (com.tordario.componentmessage_export.ui.widget.InputAwareLayout) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (com.tordario.basic.widget.ui.CommonHeaderView) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (com.tordario.componentmessage_export.ui.widget.GroupInputBoxLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[15]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.tordario.basic.widget.ui.scrollview.NestedScrollLayout) bindings[3]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.tordario.post.ui.widget.PostListBottomView) bindings[9]
                , (com.tordario.post.ui.widget.PostListHeaderView) bindings[5]
                , (android.view.View) bindings[14]
                , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held; any id is reported as set without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are watched, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; the views have no expressions to update.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
