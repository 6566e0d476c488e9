/*
 * Gives typed access to the root LinearLayout and the tv_match_time TextView of
 * match_item_schedule_head, plus static factories that inflate that layout or bind an existing
 * view of it. Each factory passes this layout's resource id to a ViewDataBinding helper, using the
 * default DataBindingComponent when none is given, and MatchItemScheduleHeadBindingImpl supplies
 * the two views.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_schedule_head. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemScheduleHeadBinding extends ViewDataBinding {

    /**
     * The root, supplied from binding slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvMatchTime;

    /**
     * Subclasses pass the root and then the tv_match_time view; MatchItemScheduleHeadBindingImpl
     * passes a local field count of 0.
     */
    protected MatchItemScheduleHeadBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView tvMatchTime) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.tvMatchTime = tvMatchTime;
    }

    @NonNull
    public static MatchItemScheduleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false it only takes root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_head, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemScheduleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_head, null, false, component);
    }
    public static MatchItemScheduleHeadBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemScheduleHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemScheduleHeadBinding)bind(component, view, com.tordario.match.R.layout.match_item_schedule_head);
    }
}
