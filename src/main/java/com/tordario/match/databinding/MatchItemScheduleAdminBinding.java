/*
 * Gives typed access to the seven views of match_item_schedule_admin, a root LinearLayout and six
 * TextViews, along with static factories that inflate the layout or bind an existing view to it.
 * The constructor takes the views in the alphabetical order of the fields, not in the order of the
 * view ids, so MatchItemScheduleAdminBindingImpl has to reorder its bindings array to match. Every
 * factory resolves to a ViewDataBinding helper with this layout's resource id and, unless one is
 * given, the default DataBindingComponent.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_schedule_admin. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemScheduleAdminBinding extends ViewDataBinding {

    /**
     * Holds the view whose id is tv_game_type; likewise venue is tv_venue, and the team names are
     * tv_team_name_l and tv_team_name_r, so the field names do not follow the ids.
     */
    @NonNull
    public final android.widget.TextView gameType;
    /**
     * The layout's root, passed in from binding slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView teamNameLeft;
    @NonNull
    public final android.widget.TextView teamNameRight;
    @NonNull
    public final android.widget.TextView tvMatchTime;
    @NonNull
    public final android.widget.TextView tvVs;
    @NonNull
    public final android.widget.TextView venue;

    /**
     * Arguments are stored in the order given; swapping two TextView arguments still compiles and
     * silently binds the wrong views.
     */
    protected MatchItemScheduleAdminBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView gameType, android.widget.LinearLayout rootLayout, android.widget.TextView teamNameLeft, android.widget.TextView teamNameRight, android.widget.TextView tvMatchTime, android.widget.TextView tvVs, android.widget.TextView venue) {
        super(_bindingComponent, _root, _localFieldCount);
            this.gameType = gameType;
            this.rootLayout = rootLayout;
            this.teamNameLeft = teamNameLeft;
            this.teamNameRight = teamNameRight;
            this.tvMatchTime = tvMatchTime;
            this.tvVs = tvVs;
            this.venue = venue;
    }

    @NonNull
    public static MatchItemScheduleAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleAdminBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_admin, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemScheduleAdminBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleAdminBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_admin, null, false, component);
    }
    public static MatchItemScheduleAdminBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from match_item_schedule_admin, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemScheduleAdminBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view is one of this layout's.
        return (MatchItemScheduleAdminBinding)bind(component, view, com.tordario.match.R.layout.match_item_schedule_admin);
    }
}
