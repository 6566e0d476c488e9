/*
 * Gives typed access to the two views of the match_item_plan_time layout: a text view and an image
 * view. Callers get an instance through the static inflate or bind methods, which fill in the
 * layout id and the default component and hand off to ViewDataBinding. The views found there
 * arrive through the protected constructor and stay fixed for the object's life.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_plan_time. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemPlanTimeBinding extends ViewDataBinding {

    /**
     * Holds the view with id tv_time, so the field name does not match the layout id.
     */
    @NonNull
    public final android.widget.TextView eventTimeText;
    @NonNull
    public final android.widget.ImageView ivDeleteTime;

    /**
     * The views come in already located; _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected MatchItemPlanTimeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView eventTimeText, android.widget.ImageView ivDeleteTime) {
        super(_bindingComponent, _root, _localFieldCount);
            this.eventTimeText = eventTimeText;
            this.ivDeleteTime = ivDeleteTime;
    }

    @NonNull
    public static MatchItemPlanTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemPlanTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemPlanTimeBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_plan_time, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout_ attributes on the layout's root become layout parameters
     * only once the view is added to a parent.
     */
    @NonNull
    public static MatchItemPlanTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemPlanTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemPlanTimeBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_plan_time, null, false, component);
    }
    /**
     * Wraps a view already inflated from match_item_plan_time instead of inflating a new one.
     */
    public static MatchItemPlanTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemPlanTimeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemPlanTimeBinding)bind(component, view, com.tordario.match.R.layout.match_item_plan_time);
    }
}
