/*
 * Exposes the two views of the match_schedule_indicator_tab layout as typed final fields and
 * offers static factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. MatchScheduleIndicatorTabBindingImpl, below, does the
 * view lookup and fills the fields through the protected constructor. Overloads that take no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_schedule_indicator_tab. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchScheduleIndicatorTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckedTextView checkedTextView;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Only subclasses call this, with views they have already found. _localFieldCount is the
     * number of observed fields, and MatchScheduleIndicatorTabBindingImpl passes 0 for it.
     */
    protected MatchScheduleIndicatorTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.CheckedTextView checkedTextView, android.widget.FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
            this.checkedTextView = checkedTextView;
            this.rootLayout = rootLayout;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the new view is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static MatchScheduleIndicatorTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Keeps an explicit component for callers that need one; the overload above calls this with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static MatchScheduleIndicatorTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchScheduleIndicatorTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_schedule_indicator_tab, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static MatchScheduleIndicatorTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchScheduleIndicatorTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchScheduleIndicatorTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_schedule_indicator_tab, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from match_schedule_indicator_tab. The cast in the
     * overload below relies on the view coming from that layout.
     */
    public static MatchScheduleIndicatorTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchScheduleIndicatorTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchScheduleIndicatorTabBinding)bind(component, view, com.tordario.match.R.layout.match_schedule_indicator_tab);
    }
}
