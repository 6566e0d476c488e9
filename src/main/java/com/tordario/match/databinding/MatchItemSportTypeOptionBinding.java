/*
 * Holds the views of the sport type option layout and offers static inflate and bind entry points
 * that return a bound instance. Every non-deprecated entry point fills in DataBindingUtil's
 * default component and delegates to its deprecated twin. That twin names the
 * match_item_sport_type_option layout and leaves inflation or lookup to ViewDataBinding.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_sport_type_option. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemSportTypeOptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSelected;
    @NonNull
    public final android.widget.TextView tvSportName;

    /**
     * The two views arrive in alphabetical order of field name, and a subclass must pass them in
     * this order.
     */
    protected MatchItemSportTypeOptionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivSelected, android.widget.TextView tvSportName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivSelected = ivSelected;
            this.tvSportName = tvSportName;
    }

    @NonNull
    public static MatchItemSportTypeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemSportTypeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemSportTypeOptionBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_sport_type_option, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemSportTypeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemSportTypeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemSportTypeOptionBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_sport_type_option, null, false, component);
    }
    public static MatchItemSportTypeOptionBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated match_item_sport_type_option layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemSportTypeOptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemSportTypeOptionBinding)bind(component, view, com.tordario.match.R.layout.match_item_sport_type_option);
    }
}
