/*
 * Holds the edit field and the image view of the venue item layout and offers static inflate and
 * bind entry points returning a bound instance. Non-deprecated overloads supply DataBindingUtil's
 * default component and delegate to deprecated ones, which name match_item_venue and let
 * ViewDataBinding inflate or bind.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_venue. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemVenueBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSiteName;
    @NonNull
    public final android.widget.ImageView ivDeleteItem;

    /**
     * Views arrive in alphabetical field order, the EditText first and the ImageView second; their
     * differing types stop a swapped call from compiling.
     */
    protected MatchItemVenueBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.EditText etSiteName, android.widget.ImageView ivDeleteItem) {
        super(_bindingComponent, _root, _localFieldCount);
            this.etSiteName = etSiteName;
            this.ivDeleteItem = ivDeleteItem;
    }

    @NonNull
    public static MatchItemVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_venue, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemVenueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the returned view is detached with no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemVenueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemVenueBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_venue, null, false, component);
    }
    public static MatchItemVenueBinding bind(@NonNull android.view.View view) {
        // Expects the root of an already inflated match_item_venue layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemVenueBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemVenueBinding)bind(component, view, com.tordario.match.R.layout.match_item_venue);
    }
}
