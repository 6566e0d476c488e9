/*
 * Declares typed view fields for match_fragment_main and the static inflate and bind methods that
 * create or attach the binding. Several field names differ from their view ids, and the comments
 * on those fields give the ids that the subclass maps to them. Every overload ends in a
 * ViewDataBinding call with R.layout.match_fragment_main, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_main. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentMainBinding extends ViewDataBinding {

    /**
     * Holds the view with id vp_banner (slot 4 in the subclass).
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 bannerPager;
    /**
     * Holds the view with id iv_to_create (slot 7).
     */
    @NonNull
    public final android.widget.ImageView ivCreateMatch;
    /**
     * View with id ll_featured_match.
     */
    @NonNull
    public final android.widget.LinearLayout llFeaturedMatch;
    /**
     * View with id ll_recent_matches.
     */
    @NonNull
    public final android.widget.LinearLayout llRecentMatches;
    /**
     * View with id refresh_layout, a SmartRefreshLayout from the scwang refresh library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Holds the view with id app_bar (slot 1).
     */
    @NonNull
    public final android.widget.LinearLayout titleBar;
    /**
     * Holds the view with id tv_more (slot 2).
     */
    @NonNull
    public final android.widget.TextView tvAllMatches;

    protected MatchFragmentMainBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, androidx.viewpager2.widget.ViewPager2 bannerPager, android.widget.ImageView ivCreateMatch, android.widget.LinearLayout llFeaturedMatch, android.widget.LinearLayout llRecentMatches, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout titleBar, android.widget.TextView tvAllMatches) {
        // _localFieldCount is the number of observable fields watched; the views are stored as
        // given, with no null check here.
        super(_bindingComponent, _root, _localFieldCount);
            this.bannerPager = bannerPager;
            this.ivCreateMatch = ivCreateMatch;
            this.llFeaturedMatch = llFeaturedMatch;
            this.llRecentMatches = llRecentMatches;
            this.refreshLayout = refreshLayout;
            this.titleBar = titleBar;
            this.tvAllMatches = tvAllMatches;
    }

    @NonNull
    public static MatchFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default binding component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; root also supplies layout params for
        // the layout's top view.
        return ViewDataBinding.<MatchFragmentMainBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view is returned unattached, and the top view's
        // XML layout params are not resolved.
        return ViewDataBinding.<MatchFragmentMainBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_main, null, false, component);
    }
    public static MatchFragmentMainBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated match_fragment_main layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding class is created.
        return (MatchFragmentMainBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_main);
    }
}
