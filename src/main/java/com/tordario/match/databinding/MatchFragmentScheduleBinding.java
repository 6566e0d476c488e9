/*
 * Exposes seven views of match_fragment_schedule, among them a SmartRefreshLayout and a
 * MatchJudgeScheduleGridView. It creates the binding either by inflating that layout or by
 * attaching to an inflated tree. Every overload without a component looks up DataBindingUtil's
 * default component and delegates, so the layout id is used only in the deprecated overloads that
 * take a component. The protected constructor stores views a subclass has already found and does
 * no lookup of its own.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_schedule. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentScheduleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final android.widget.RadioGroup rGroup;
    @NonNull
    public final android.widget.RadioButton rbtnKnockout;
    @NonNull
    public final android.widget.RadioButton rbtnRobin;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * A custom grid view from the app's ui.grid package, typed as such so callers need no cast.
     */
    @NonNull
    public final com.tordario.match.ui.grid.MatchJudgeScheduleGridView scheduleGrid;
    @NonNull
    public final android.widget.TextView tvMore;

    /**
     * The views arrive already cast to their layout types, and _localFieldCount goes straight to
     * the base class.
     */
    protected MatchFragmentScheduleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView emptyView, android.widget.RadioGroup rGroup, android.widget.RadioButton rbtnKnockout, android.widget.RadioButton rbtnRobin, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.tordario.match.ui.grid.MatchJudgeScheduleGridView scheduleGrid, android.widget.TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
            this.emptyView = emptyView;
            this.rGroup = rGroup;
            this.rbtnKnockout = rbtnKnockout;
            this.rbtnRobin = rbtnRobin;
            this.refreshLayout = refreshLayout;
            this.scheduleGrid = scheduleGrid;
            this.tvMore = tvMore;
    }

    @NonNull
    public static MatchFragmentScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root. False uses root, which may be null, only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentScheduleBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the tree is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentScheduleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentScheduleBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_schedule, null, false, component);
    }
    public static MatchFragmentScheduleBinding bind(@NonNull android.view.View view) {
        // Expects the root view of a tree inflated from match_fragment_schedule.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentScheduleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id fixes which binding class is created, so the cast holds for a matching
        // view.
        return (MatchFragmentScheduleBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_schedule);
    }
}
