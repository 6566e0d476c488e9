/*
 * Stores the refresh layout and team list of match_fragment_team and builds the binding by
 * inflating that layout or by attaching to a view inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which alone name the
 * layout id. A subclass finds the views, and the protected constructor only stores them.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_team. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentTeamBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ryTeam;

    /**
     * Stores the two views as given, and _localFieldCount goes to the base class.
     */
    protected MatchFragmentTeamBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView ryTeam) {
        super(_bindingComponent, _root, _localFieldCount);
            this.refreshLayout = refreshLayout;
            this.ryTeam = ryTeam;
    }

    @NonNull
    public static MatchFragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root may be null and only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentTeamBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_team, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns an unattached tree, as no parent is given.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentTeamBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_team, null, false, component);
    }
    public static MatchFragmentTeamBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a match_fragment_team tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentTeamBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is sound because the layout id decides which class is built.
        return (MatchFragmentTeamBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_team);
    }
}
