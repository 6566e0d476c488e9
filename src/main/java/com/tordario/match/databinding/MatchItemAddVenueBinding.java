/*
 * Exposes the venue image view and the root LinearLayout of match_item_add_venue, and supplies
 * static factories that inflate the layout or bind an existing view. Overloads without a component
 * take DataBindingUtil's default and forward to the deprecated forms. Those forms hand this layout
 * id to inflateInternal or the base bind and return the binding typed as this class.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_add_venue. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemAddVenueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivVenue;
    /**
     * The implementation fills this from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout llAddVenue;

    protected MatchItemAddVenueBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivVenue, android.widget.LinearLayout llAddVenue) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivVenue = ivVenue;
            this.llAddVenue = llAddVenue;
    }

    @NonNull
    public static MatchItemAddVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot untouched, and root gets the view only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemAddVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemAddVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_add_venue, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemAddVenueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemAddVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is inflated with no parent.
        return ViewDataBinding.<MatchItemAddVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_add_venue, null, false, component);
    }
    public static MatchItemAddVenueBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemAddVenueBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding by this layout id from the view, so the view should be that layout's
        // root, and the cast narrows the result.
        return (MatchItemAddVenueBinding)bind(component, view, com.tordario.match.R.layout.match_item_add_venue);
    }
}
