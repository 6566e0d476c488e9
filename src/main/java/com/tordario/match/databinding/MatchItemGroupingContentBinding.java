/*
 * Gives typed access to the edit icon and the two text views of match_item_grouping_content, and
 * creates the binding through static factories. Each convenience factory supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload names
 * this layout's resource id to the ViewDataBinding helpers. The subclass finds the views and
 * passes them to the protected constructor, which keeps them in final fields.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_grouping_content. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemGroupingContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.TextView tvMembers;
    @NonNull
    public final android.widget.TextView tvTeamName;

    /**
     * Parameters arrive in field order (ivEdit, tvMembers, tvTeamName). The two TextView
     * parameters share a type, so swapping them would not be caught by the compiler.
     */
    protected MatchItemGroupingContentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivEdit, android.widget.TextView tvMembers, android.widget.TextView tvTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivEdit = ivEdit;
            this.tvMembers = tvMembers;
            this.tvTeamName = tvTeamName;
    }

    @NonNull
    public static MatchItemGroupingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGroupingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MatchItemGroupingContentBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_grouping_content, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemGroupingContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGroupingContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item view comes back unattached.
        return ViewDataBinding.<MatchItemGroupingContentBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_grouping_content, null, false, component);
    }
    public static MatchItemGroupingContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemGroupingContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base returns the binding registered for this layout id; the cast is valid only for
        // views inflated from match_item_grouping_content.
        return (MatchItemGroupingContentBinding)bind(component, view, com.tordario.match.R.layout.match_item_grouping_content);
    }
}
