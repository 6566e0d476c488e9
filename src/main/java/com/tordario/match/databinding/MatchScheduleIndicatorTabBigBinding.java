/*
 * Declares four view fields for the match_schedule_indicator_tab_big layout, two TextViews and two
 * FrameLayouts, along with the static factories that inflate or bind it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and bind overloads end in
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the looked-up views to the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_schedule_indicator_tab_big. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchScheduleIndicatorTabBigBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.FrameLayout tabContainer;
    @NonNull
    public final android.widget.FrameLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The subclass in this package passes the root frame for both tabContainer and tabLayout, so
     * both fields can refer to the same view.
     */
    protected MatchScheduleIndicatorTabBigBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView nameText, android.widget.FrameLayout tabContainer, android.widget.FrameLayout tabLayout, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.nameText = nameText;
            this.tabContainer = tabContainer;
            this.tabLayout = tabLayout;
            this.tvName = tvName;
    }

    @NonNull
    public static MatchScheduleIndicatorTabBigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated view to root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchScheduleIndicatorTabBigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is passed on untyped to inflateInternal.
        return ViewDataBinding.<MatchScheduleIndicatorTabBigBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_schedule_indicator_tab_big, root, attachToRoot, component);
    }
    @NonNull
    public static MatchScheduleIndicatorTabBigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchScheduleIndicatorTabBigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached.
        return ViewDataBinding.<MatchScheduleIndicatorTabBigBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_schedule_indicator_tab_big, null, false, component);
    }
    public static MatchScheduleIndicatorTabBigBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchScheduleIndicatorTabBigBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires view to be the root of a match_schedule_indicator_tab_big layout.
        return (MatchScheduleIndicatorTabBigBinding)bind(component, view, com.tordario.match.R.layout.match_schedule_indicator_tab_big);
    }
}
