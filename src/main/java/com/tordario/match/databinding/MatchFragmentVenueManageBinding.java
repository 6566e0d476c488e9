/*
 * Stores the confirm view and list of match_fragment_venue_manage and supplies inflate and bind
 * entry points for that layout. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which are the only ones naming the layout id. The protected
 * constructor keeps views a subclass has already located.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_venue_manage. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentVenueManageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is forwarded unchanged, and the views are stored as given.
     */
    protected MatchFragmentVenueManageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView confirmButton, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.confirmButton = confirmButton;
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static MatchFragmentVenueManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False leaves it detached, with root, which may
        // be null, used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentVenueManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentVenueManageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_venue_manage, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentVenueManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the tree comes back unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentVenueManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null and false mean no parent and no attaching.
        return ViewDataBinding.<MatchFragmentVenueManageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_venue_manage, null, false, component);
    }
    public static MatchFragmentVenueManageBinding bind(@NonNull android.view.View view) {
        // Expects the root of an inflated match_fragment_venue_manage tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentVenueManageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id selects which binding class is built.
        return (MatchFragmentVenueManageBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_venue_manage);
    }
}
