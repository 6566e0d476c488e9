/*
 * Holds typed references to the seven views of match_item_schedule_new, a root LinearLayout and
 * six TextViews, with static factories that inflate that layout or bind an existing view of it.
 * The constructor takes the views in field order, which is alphabetical, so callers must pass them
 * in that order. Unlike MatchItemScheduleBinding, this layout has no game stats field. Every
 * factory resolves to a ViewDataBinding helper with match_item_schedule_new's resource id and,
 * unless one is given, the default DataBindingComponent.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_schedule_new. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemScheduleNewBinding extends ViewDataBinding {

    /**
     * The layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView tvGameState;
    @NonNull
    public final android.widget.TextView tvGameType;
    @NonNull
    public final android.widget.TextView tvTeamNameLeft;
    @NonNull
    public final android.widget.TextView tvTeamNameRight;
    @NonNull
    public final android.widget.TextView tvVenue;
    @NonNull
    public final android.widget.TextView tvVs;

    /**
     * Each view argument is stored as given; all six TextViews share one type, so passing them out
     * of order still compiles but binds the wrong views.
     */
    protected MatchItemScheduleNewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.TextView tvGameState, android.widget.TextView tvGameType, android.widget.TextView tvTeamNameLeft, android.widget.TextView tvTeamNameRight, android.widget.TextView tvVenue, android.widget.TextView tvVs) {
        super(_bindingComponent, _root, _localFieldCount);
            this.contentLayout = contentLayout;
            this.tvGameState = tvGameState;
            this.tvGameType = tvGameType;
            this.tvTeamNameLeft = tvTeamNameLeft;
            this.tvTeamNameRight = tvTeamNameRight;
            this.tvVenue = tvVenue;
            this.tvVs = tvVs;
    }

    @NonNull
    public static MatchItemScheduleNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout parameters, and attachToRoot decides
        // whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleNewBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_new, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemScheduleNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleNewBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_new, null, false, component);
    }
    public static MatchItemScheduleNewBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from match_item_schedule_new.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemScheduleNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view is one of this layout's.
        return (MatchItemScheduleNewBinding)bind(component, view, com.tordario.match.R.layout.match_item_schedule_new);
    }
}
