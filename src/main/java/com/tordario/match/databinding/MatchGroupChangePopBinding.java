/*
 * Holds the views of the match_group_change_pop layout and gives callers static ways to create a
 * binding for it. Each inflate or bind overload without a component fetches DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin calls inflateInternal or the
 * base bind with the layout id and returns the result typed as this class.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_group_change_pop. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchGroupChangePopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView matchNameView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MatchGroupChangePopBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView matchNameView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
            this.matchNameView = matchNameView;
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static MatchGroupChangePopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view comes back
        // detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchGroupChangePopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchGroupChangePopBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_group_change_pop, root, attachToRoot, component);
    }
    @NonNull
    public static MatchGroupChangePopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchGroupChangePopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the view is inflated detached and without parent layout parameters.
        return ViewDataBinding.<MatchGroupChangePopBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_group_change_pop, null, false, component);
    }
    public static MatchGroupChangePopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchGroupChangePopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id from the view, so the view should
        // come from that layout, and the cast narrows the result.
        return (MatchGroupChangePopBinding)bind(component, view, com.tordario.match.R.layout.match_group_change_pop);
    }
}
