/*
 * Declares typed view fields for match_fragment_grouping and the static ways to get them: inflate
 * the layout fresh, or bind a view that already holds it. Every inflate and bind overload passes
 * R.layout.match_fragment_grouping to ViewDataBinding, and each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent(). The fields are final and set once by
 * the constructor, which the concrete subclass calls with the views it found by id.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_grouping. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentGroupingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnBuild;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * _localFieldCount is the number of observable fields watched; the views are stored exactly as
     * passed, with no null check here.
     */
    protected MatchFragmentGroupingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView btnBuild, android.widget.TextView btnSave, android.widget.TextView empty, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnBuild = btnBuild;
            this.btnSave = btnSave;
            this.empty = empty;
            this.recyclerView = recyclerView;
            this.tvName = tvName;
    }

    @NonNull
    public static MatchFragmentGroupingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default binding component set through DataBindingUtil, which is null unless
        // one was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentGroupingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; root also supplies layout
        // params for the layout's top view.
        return ViewDataBinding.<MatchFragmentGroupingBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_grouping, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentGroupingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentGroupingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view comes back unattached, and its XML layout
        // params are not resolved against a parent.
        return ViewDataBinding.<MatchFragmentGroupingBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_grouping, null, false, component);
    }
    public static MatchFragmentGroupingBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated match_fragment_grouping layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentGroupingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is created for the
        // view.
        return (MatchFragmentGroupingBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_grouping);
    }
}
