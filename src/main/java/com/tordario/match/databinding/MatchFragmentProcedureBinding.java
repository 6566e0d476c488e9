/*
 * Declares typed view fields for match_fragment_procedure and the static methods that inflate that
 * layout or bind a view already inflated from it. Each overload ends in a ViewDataBinding call
 * given R.layout.match_fragment_procedure; the overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The four final fields are set once, in the constructor,
 * from views that a concrete subclass passes in.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_procedure. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentProcedureBinding extends ViewDataBinding {

    /**
     * A TextView, not a Button, in spite of the btn prefix.
     */
    @NonNull
    public final android.widget.TextView btnRetry;
    /**
     * ProgressBar from the layout, stored as a plain view reference.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * RecyclerView from the layout; the binding sets no adapter on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPdfPages;
    /**
     * TextView from the layout; the binding writes no text to it.
     */
    @NonNull
    public final android.widget.TextView tvState;

    protected MatchFragmentProcedureBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView btnRetry, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvPdfPages, android.widget.TextView tvState) {
        // _localFieldCount is the number of observable fields the subclass watches; the views are
        // stored as given, with no null check here.
        super(_bindingComponent, _root, _localFieldCount);
            this.btnRetry = btnRetry;
            this.progressBar = progressBar;
            this.rvPdfPages = rvPdfPages;
            this.tvState = tvState;
    }

    @NonNull
    public static MatchFragmentProcedureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default binding component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentProcedureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; root also supplies layout params for
        // the layout's top view.
        return ViewDataBinding.<MatchFragmentProcedureBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_procedure, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentProcedureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentProcedureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view is returned unattached, and its XML layout
        // params are not resolved.
        return ViewDataBinding.<MatchFragmentProcedureBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_procedure, null, false, component);
    }
    public static MatchFragmentProcedureBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated match_fragment_procedure layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentProcedureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is created for the
        // view.
        return (MatchFragmentProcedureBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_procedure);
    }
}
