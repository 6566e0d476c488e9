/*
 * Holds typed references to the five id-bearing views of the match_item_elimination_project
 * layout: a HorizontalScrollView, a MatchEliminationBracketView, a LinearLayout and two TextViews.
 * The static inflate methods resolve that layout by resource id through
 * ViewDataBinding.inflateInternal. The static bind methods attach to a view already inflated from
 * it. A subclass fills the final fields by calling the protected constructor with the views it has
 * looked up. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_elimination_project. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemEliminationProjectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.HorizontalScrollView bracketScroll;
    /**
     * Typed as the app's own view class, so its own methods can be called without a cast; the
     * layout must use exactly that class for this id, or the subclass's cast fails.
     */
    @NonNull
    public final com.tordario.match.ui.weidget.MatchEliminationBracketView bracketView;
    @NonNull
    public final android.widget.LinearLayout projectHeader;
    @NonNull
    public final android.widget.TextView tvArrow;
    @NonNull
    public final android.widget.TextView tvProject;

    /**
     * Views arrive in field-name order. tvArrow and tvProject are both TextViews, so passing them
     * in swapped order would compile and would only show up as text landing in the wrong view.
     */
    protected MatchItemEliminationProjectBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.HorizontalScrollView bracketScroll, com.tordario.match.ui.weidget.MatchEliminationBracketView bracketView, android.widget.LinearLayout projectHeader, android.widget.TextView tvArrow, android.widget.TextView tvProject) {
        super(_bindingComponent, _root, _localFieldCount);
            this.bracketScroll = bracketScroll;
            this.bracketView = bracketView;
            this.projectHeader = projectHeader;
            this.tvArrow = tvArrow;
            this.tvProject = tvProject;
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; pass false when the
     * parent adds its children itself, and a null root leaves the view without parent layout
     * params.
     */
    @NonNull
    public static MatchItemEliminationProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemEliminationProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here is what binds this class to match_item_elimination_project.
        return ViewDataBinding.<MatchItemEliminationProjectBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_elimination_project, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemEliminationProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemEliminationProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemEliminationProjectBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_elimination_project, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MatchItemEliminationProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemEliminationProjectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up the binding by this layout id, and the cast requires the view to
        // be this layout's root.
        return (MatchItemEliminationProjectBinding)bind(component, view, com.tordario.match.R.layout.match_item_elimination_project);
    }
}
