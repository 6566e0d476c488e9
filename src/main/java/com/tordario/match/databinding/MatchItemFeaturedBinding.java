/*
 * Exposes the eight id-bearing views of the match_item_featured layout: one ImageView and seven
 * TextViews. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's
 * resource id. Every bind overload reaches ViewDataBinding.bind with the same id, and a subclass
 * supplies the views through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated ones.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_featured. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemFeaturedBinding extends ViewDataBinding {

    /**
     * The only non-TextView field; all other fields are TextViews.
     */
    @NonNull
    public final android.widget.ImageView ivMatchLogo;
    @NonNull
    public final android.widget.TextView tvMatchEndDate;
    @NonNull
    public final android.widget.TextView tvMatchEnter;
    @NonNull
    public final android.widget.TextView tvMatchName;
    @NonNull
    public final android.widget.TextView tvMatchPlace;
    @NonNull
    public final android.widget.TextView tvMatchStartDate;
    @NonNull
    public final android.widget.TextView tvMatchStats;
    @NonNull
    public final android.widget.TextView tvMatchType;

    /**
     * The seven TextView parameters come in field-name order, so any two of them passed in swapped
     * positions would still compile and would put text in the wrong view.
     */
    protected MatchItemFeaturedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivMatchLogo, android.widget.TextView tvMatchEndDate, android.widget.TextView tvMatchEnter, android.widget.TextView tvMatchName, android.widget.TextView tvMatchPlace, android.widget.TextView tvMatchStartDate, android.widget.TextView tvMatchStats, android.widget.TextView tvMatchType) {
        // _localFieldCount is the number of observed fields the base class tracks; the subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
            this.ivMatchLogo = ivMatchLogo;
            this.tvMatchEndDate = tvMatchEndDate;
            this.tvMatchEnter = tvMatchEnter;
            this.tvMatchName = tvMatchName;
            this.tvMatchPlace = tvMatchPlace;
            this.tvMatchStartDate = tvMatchStartDate;
            this.tvMatchStats = tvMatchStats;
            this.tvMatchType = tvMatchType;
    }

    /**
     * A null root gives the inflated view no parent layout params; attachToRoot true adds it to
     * root immediately.
     */
    @NonNull
    public static MatchItemFeaturedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemFeaturedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is what ties the binding to match_item_featured.
        return ViewDataBinding.<MatchItemFeaturedBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_featured, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemFeaturedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, matching the four-argument form with null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemFeaturedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemFeaturedBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_featured, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout rather than creating one.
     */
    public static MatchItemFeaturedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemFeaturedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must be the root of
        // match_item_featured.
        return (MatchItemFeaturedBinding)bind(component, view, com.tordario.match.R.layout.match_item_featured);
    }
}
