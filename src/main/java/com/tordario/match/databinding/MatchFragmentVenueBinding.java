/*
 * Stores the list and refresh layout of match_fragment_venue and offers two ways to obtain them:
 * inflating the layout or binding an already inflated tree. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones, and only those pass the layout id
 * on. A subclass finds the views and passes them in, and the protected constructor only stores
 * them.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_venue. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentVenueBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes to the base class unchanged, and the views are kept as passed.
     */
    protected MatchFragmentVenueBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MatchFragmentVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root may be null and serves only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_venue, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentVenueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned tree is unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_venue, null, false, component);
    }
    public static MatchFragmentVenueBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a match_fragment_venue tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentVenueBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id determines which binding class is built, so the cast holds.
        return (MatchFragmentVenueBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_venue);
    }
}
