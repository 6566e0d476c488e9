/*
 * Gives typed access to the six views of match_item_recent: one image view and five text views.
 * The static inflate and bind methods fill in the layout id and, unless one is supplied, the
 * default component, then delegate to ViewDataBinding. That returns the binding with the views
 * already passed to the protected constructor, so each field is set once and is final.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_recent. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemRecentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMatchLogo;
    @NonNull
    public final android.widget.TextView tvMatchName;
    @NonNull
    public final android.widget.TextView tvMatchPlace;
    @NonNull
    public final android.widget.TextView tvMatchStats;
    @NonNull
    public final android.widget.TextView tvMatchTime;
    @NonNull
    public final android.widget.TextView tvMatchType;

    /**
     * Parameters are in field-name order, so match them by name rather than position when adding a
     * view; _localFieldCount is handed to ViewDataBinding as the count of observable fields.
     */
    protected MatchItemRecentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivMatchLogo, android.widget.TextView tvMatchName, android.widget.TextView tvMatchPlace, android.widget.TextView tvMatchStats, android.widget.TextView tvMatchTime, android.widget.TextView tvMatchType) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivMatchLogo = ivMatchLogo;
            this.tvMatchName = tvMatchName;
            this.tvMatchPlace = tvMatchPlace;
            this.tvMatchStats = tvMatchStats;
            this.tvMatchTime = tvMatchTime;
            this.tvMatchType = tvMatchType;
    }

    /**
     * Giving the parent as root lets the inflater create the root view's layout parameters from it
     * even when attachToRoot is false.
     */
    @NonNull
    public static MatchItemRecentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemRecentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemRecentBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_recent, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes take effect only once the view
     * is added to one.
     */
    @NonNull
    public static MatchItemRecentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemRecentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemRecentBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_recent, null, false, component);
    }
    /**
     * Wraps a view already inflated from match_item_recent and looks up its views instead of
     * inflating again.
     */
    public static MatchItemRecentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemRecentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemRecentBinding)bind(component, view, com.tordario.match.R.layout.match_item_recent);
    }
}
