/*
 * Wraps the match_item_game_manage_tab layout, whose only id-bearing view is one TextView. The
 * static inflate and bind methods reach ViewDataBinding with this layout's resource id. A subclass
 * passes the found view to the protected constructor. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_game_manage_tab. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemGameManageTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView matchTvManageTab;

    /**
     * Takes the single looked-up TextView after the base-class arguments.
     */
    protected MatchItemGameManageTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView matchTvManageTab) {
        // Zero local fields are passed by the subclass, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
            this.matchTvManageTab = matchTvManageTab;
    }

    /**
     * With attachToRoot true the view is added to root immediately; a null root gives it no parent
     * layout params.
     */
    @NonNull
    public static MatchItemGameManageTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGameManageTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id ties the class to match_item_game_manage_tab.
        return ViewDataBinding.<MatchItemGameManageTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_game_manage_tab, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemGameManageTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching; the caller places the returned view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGameManageTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemGameManageTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_game_manage_tab, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating.
     */
    public static MatchItemGameManageTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemGameManageTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be this layout's root for the cast to hold.
        return (MatchItemGameManageTabBinding)bind(component, view, com.tordario.match.R.layout.match_item_game_manage_tab);
    }
}
