/*
 * Stores five views of match_fragment_team_detail, two labels with two lists plus a title, and
 * provides inflate and bind entry points for that layout. Overloads that omit the component fetch
 * DataBindingUtil's default one and delegate to the deprecated forms, which are the only ones
 * naming the layout id. Field names need not match layout ids: the subclass decides which found
 * view goes into which field.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_team_detail. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentTeamDetailBinding extends ViewDataBinding {

    /**
     * MatchFragmentTeamDetailBindingImpl fills this from the view with id tv_female_num.
     */
    @NonNull
    public final android.widget.TextView femaleLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView femaleRecyclerView;
    @NonNull
    public final android.widget.TextView maleLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView maleRecyclerView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views are stored exactly as given, with no lookup or null check.
     */
    protected MatchFragmentTeamDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView femaleLabel, androidx.recyclerview.widget.RecyclerView femaleRecyclerView, android.widget.TextView maleLabel, androidx.recyclerview.widget.RecyclerView maleRecyclerView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.femaleLabel = femaleLabel;
            this.femaleRecyclerView = femaleRecyclerView;
            this.maleLabel = maleLabel;
            this.maleRecyclerView = maleRecyclerView;
            this.titleText = titleText;
    }

    @NonNull
    public static MatchFragmentTeamDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False keeps it detached and uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentTeamDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentTeamDetailBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_team_detail, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentTeamDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the tree unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentTeamDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentTeamDetailBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_team_detail, null, false, component);
    }
    public static MatchFragmentTeamDetailBinding bind(@NonNull android.view.View view) {
        // Expects the root of a match_fragment_team_detail tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentTeamDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which class is built, which is why the cast holds.
        return (MatchFragmentTeamDetailBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_team_detail);
    }
}
