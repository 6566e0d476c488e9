/*
 * Holds the two text views of the team head layout and offers static inflate and bind entry points
 * returning a bound instance. The non-deprecated overloads add DataBindingUtil's default component
 * and delegate to deprecated ones, which name match_item_team_head and let ViewDataBinding inflate
 * or bind.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_team_head. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemTeamHeadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView arrowText;
    @NonNull
    public final android.widget.TextView matchTimeText;

    /**
     * Both views are TextViews taken in alphabetical field order (arrow, then match time), so
     * swapping them still compiles but crosses the fields.
     */
    protected MatchItemTeamHeadBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView arrowText, android.widget.TextView matchTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.arrowText = arrowText;
            this.matchTimeText = matchTimeText;
    }

    @NonNull
    public static MatchItemTeamHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; the new view is attached to it only when root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemTeamHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemTeamHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_team_head, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemTeamHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and has no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemTeamHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemTeamHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_team_head, null, false, component);
    }
    public static MatchItemTeamHeadBinding bind(@NonNull android.view.View view) {
        // Expects the root of an already inflated match_item_team_head layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemTeamHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemTeamHeadBinding)bind(component, view, com.tordario.match.R.layout.match_item_team_head);
    }
}
