/*
 * Gives typed access to the two text views of match_item_result_project_head. Static inflate and
 * bind methods supply the layout id, plus the default component when none is passed, and hand off
 * to ViewDataBinding. That returns a binding whose two final fields the protected constructor
 * filled with the located views.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_result_project_head. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemResultProjectHeadBinding extends ViewDataBinding {

    /**
     * Holds the view with id tv_arrow, and project below holds tv_project.
     */
    @NonNull
    public final android.widget.TextView arrow;
    @NonNull
    public final android.widget.TextView project;

    /**
     * Parameters are in field-name order, arrow before project; _localFieldCount is passed on to
     * ViewDataBinding as the number of observable fields.
     */
    protected MatchItemResultProjectHeadBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView arrow, android.widget.TextView project) {
        super(_bindingComponent, _root, _localFieldCount);
            this.arrow = arrow;
            this.project = project;
    }

    /**
     * The parent passed as root supplies layout parameters for the root view; attachToRoot decides
     * whether the view is also added to it.
     */
    @NonNull
    public static MatchItemResultProjectHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultProjectHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultProjectHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result_project_head, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the root's layout_ attributes only apply once the view is attached.
     */
    @NonNull
    public static MatchItemResultProjectHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultProjectHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultProjectHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result_project_head, null, false, component);
    }
    /**
     * Wraps a view already inflated from match_item_result_project_head instead of inflating a new
     * one.
     */
    public static MatchItemResultProjectHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemResultProjectHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemResultProjectHeadBinding)bind(component, view, com.tordario.match.R.layout.match_item_result_project_head);
    }
}
