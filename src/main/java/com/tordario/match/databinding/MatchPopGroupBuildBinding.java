/*
 * Holds the btnBuild TextView and the RecyclerView of match_pop_group_build, plus the static
 * factories that inflate or bind that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the looked-up views to the
 * protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_pop_group_build. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchPopGroupBuildBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnBuild;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameter order is btnBuild then recyclerView, and a subclass must pass its slots in this
     * order.
     */
    protected MatchPopGroupBuildBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView btnBuild, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnBuild = btnBuild;
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static MatchPopGroupBuildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchPopGroupBuildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchPopGroupBuildBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_pop_group_build, root, attachToRoot, component);
    }
    @NonNull
    public static MatchPopGroupBuildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchPopGroupBuildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MatchPopGroupBuildBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_pop_group_build, null, false, component);
    }
    public static MatchPopGroupBuildBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchPopGroupBuildBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result, so view should be the root of a match_pop_group_build layout.
        return (MatchPopGroupBuildBinding)bind(component, view, com.tordario.match.R.layout.match_pop_group_build);
    }
}
