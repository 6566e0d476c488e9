/*
 * Gives typed access to the five text views of match_item_result. Static inflate and bind methods
 * supply the layout id, plus the default component where none is given, and delegate to
 * ViewDataBinding. That returns a binding whose final fields the protected constructor set to the
 * found views.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_result. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemResultBinding extends ViewDataBinding {

    /**
     * Holds the view with id tv_rank; the other fields likewise hold tv_score, tv_team_name,
     * tv_win_point and tv_win_round.
     */
    @NonNull
    public final android.widget.TextView rank;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView teamName;
    @NonNull
    public final android.widget.TextView winPoint;
    @NonNull
    public final android.widget.TextView winRound;

    /**
     * Parameters are in alphabetical field order; _localFieldCount goes to ViewDataBinding as the
     * number of observable fields it will track.
     */
    protected MatchItemResultBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView rank, android.widget.TextView score, android.widget.TextView teamName, android.widget.TextView winPoint, android.widget.TextView winRound) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rank = rank;
            this.score = score;
            this.teamName = teamName;
            this.winPoint = winPoint;
            this.winRound = winRound;
    }

    /**
     * With a parent given, the root view gets layout parameters built by that parent even if
     * attachToRoot is false.
     */
    @NonNull
    public static MatchItemResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root's layout_ attributes are not applied until it is attached.
     */
    @NonNull
    public static MatchItemResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result, null, false, component);
    }
    /**
     * Binds to an existing view inflated from match_item_result instead of inflating a new one.
     */
    public static MatchItemResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemResultBinding)bind(component, view, com.tordario.match.R.layout.match_item_result);
    }
}
