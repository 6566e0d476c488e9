/*
 * Declares the view fields for the match_item_venue_tab layout and the static factories that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads go through ViewDataBinding.bind. The concrete subclass
 * built for the layout fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_venue_tab. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemVenueTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ImageView ivVs;
    @NonNull
    public final android.widget.TextView tvLeftName;
    @NonNull
    public final android.widget.TextView tvLeftTeamName;
    @NonNull
    public final android.widget.TextView tvProjectName;
    @NonNull
    public final android.widget.TextView tvRightName;
    @NonNull
    public final android.widget.TextView tvRightTeamName;

    /**
     * Subclasses pass views already looked up from the layout; the fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected MatchItemVenueTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView footerText, android.widget.ImageView ivVs, android.widget.TextView tvLeftName, android.widget.TextView tvLeftTeamName, android.widget.TextView tvProjectName, android.widget.TextView tvRightName, android.widget.TextView tvRightTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.footerText = footerText;
            this.ivVs = ivVs;
            this.tvLeftName = tvLeftName;
            this.tvLeftTeamName = tvLeftTeamName;
            this.tvProjectName = tvProjectName;
            this.tvRightName = tvRightName;
            this.tvRightTeamName = tvRightTeamName;
    }

    @NonNull
    public static MatchItemVenueTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; with attachToRoot true the inflated view is also added
        // to root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemVenueTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed Object here and handed on unchanged to inflateInternal.
        return ViewDataBinding.<MatchItemVenueTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_venue_tab, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemVenueTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view takes no layout parameters from a container
        // and stays detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemVenueTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<MatchItemVenueTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_venue_tab, null, false, component);
    }
    public static MatchItemVenueTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemVenueTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a match_item_venue_tab
        // layout.
        return (MatchItemVenueTabBinding)bind(component, view, com.tordario.match.R.layout.match_item_venue_tab);
    }
}
