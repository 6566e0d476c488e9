/*
 * Declares the view fields for the team-selection screen layout and the static factories that
 * create or attach its binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.sport_activity_select_team, and both bind overloads end in the base bind for the
 * same layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * A subclass fills the three final fields through the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SportActivitySelectTeamBinding extends ViewDataBinding {

    @NonNull
    public final com.tordario.basic.widget.ui.CommonHeaderView commonHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.tordario.basic.widget.ui.EmptyView vEmpty;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments are stored as given, with no check.
     */
    protected SportActivitySelectTeamBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.tordario.basic.widget.ui.CommonHeaderView commonHeader, androidx.recyclerview.widget.RecyclerView recyclerView, com.tordario.basic.widget.ui.EmptyView vEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
            this.commonHeader = commonHeader;
            this.recyclerView = recyclerView;
            this.vEmpty = vEmpty;
    }

    @NonNull
    public static SportActivitySelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the layout is inflated with no parent and is
        // not attached. The caller must add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportActivitySelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportActivitySelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportActivitySelectTeamBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_activity_select_team, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportActivitySelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SportActivitySelectTeamBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_activity_select_team, null, false, component);
    }
    /**
     * Wraps a view that already shows this layout, using the same layout id as inflation instead
     * of inflating a new tree.
     */
    public static SportActivitySelectTeamBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportActivitySelectTeamBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SportActivitySelectTeamBinding)bind(bindingComponent, view, com.tordario.match.R.layout.sport_activity_select_team);
    }
}
