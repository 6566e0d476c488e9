/*
 * Gives typed access to the two text views of the match_item_judge_venue layout, tvState and
 * tvVenue, and offers the ways to obtain that access. The inflate methods build the view tree and
 * its binding in one step, and bind wraps a tree that was already inflated. Every path reaches
 * ViewDataBinding with this layout's resource id, and the concrete subclass finds the views and
 * passes them to the constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_judge_venue. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemJudgeVenueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvVenue;

    /**
     * Stores the views the subclass has already looked up; _localFieldCount is the number of
     * observable fields the binding tracks, and the subclass passes zero.
     */
    protected MatchItemJudgeVenueBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvState, android.widget.TextView tvVenue) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvState = tvState;
            this.tvVenue = tvVenue;
    }

    @NonNull
    public static MatchItemJudgeVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil; with attachToRoot true the new
        // views are added to root, and with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgeVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument lets a caller supply its own binding component instead of the
        // default one.
        return ViewDataBinding.<MatchItemJudgeVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_venue, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemJudgeVenueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is attached nowhere and gets no layout parameters
        // from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgeVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for the parent, the same as the one-argument form but with an
        // explicit component.
        return ViewDataBinding.<MatchItemJudgeVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_venue, null, false, component);
    }
    public static MatchItemJudgeVenueBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated match_item_judge_venue tree rather than a fresh
        // inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemJudgeVenueBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast types the result, because the base bind works with the layout id and returns a
        // general binding.
        return (MatchItemJudgeVenueBinding)bind(component, view, com.tordario.match.R.layout.match_item_judge_venue);
    }
}
