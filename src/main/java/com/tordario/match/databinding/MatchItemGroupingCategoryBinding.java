/*
 * Exposes the views of the match_item_grouping_category layout as final fields and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass looks up the
 * views and passes them to the protected constructor, so each field is set once and stays fixed.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_grouping_category. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemGroupingCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Called by the subclass once it has found the views. _localFieldCount is the number of
     * observable fields the base class tracks and is passed on unchanged.
     */
    protected MatchItemGroupingCategoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivArrow, android.widget.LinearLayout llTitle, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivArrow = ivArrow;
            this.llTitle = llTitle;
            this.recyclerView = recyclerView;
            this.tvTitle = tvTitle;
    }

    @NonNull
    public static MatchItemGroupingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null when none was set,
        // then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGroupingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemGroupingCategoryBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_grouping_category, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemGroupingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGroupingCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a parent.
        return ViewDataBinding.<MatchItemGroupingCategoryBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_grouping_category, null, false, component);
    }
    public static MatchItemGroupingCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemGroupingCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind builds the binding registered for this layout id, and the result is cast
        // back to this type. The cast only holds if the view was inflated from
        // match_item_grouping_category.
        return (MatchItemGroupingCategoryBinding)bind(component, view, com.tordario.match.R.layout.match_item_grouping_category);
    }
}
