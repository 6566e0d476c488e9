/*
 * Exposes the banner image view of match_item_banner and provides static factories that inflate
 * the layout or bind an existing view. Overloads without a component use DataBindingUtil's default
 * and forward to the deprecated ones. Those pass this layout id to inflateInternal or the base
 * bind and return the binding as this type.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_banner. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBanner;

    protected MatchItemBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivBanner) {
        // The base class keeps the root and the observed-field count, and the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            this.ivBanner = ivBanner;
    }

    @NonNull
    public static MatchItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemBannerBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_banner, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached with no parent layout parameters.
        return ViewDataBinding.<MatchItemBannerBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_banner, null, false, component);
    }
    public static MatchItemBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemBannerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be this layout's root, since the base bind looks up the binding by this
        // layout id before the cast.
        return (MatchItemBannerBinding)bind(component, view, com.tordario.match.R.layout.match_item_banner);
    }
}
