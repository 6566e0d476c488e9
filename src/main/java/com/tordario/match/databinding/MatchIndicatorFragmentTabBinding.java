/*
 * Wraps the match_indicator_fragment_tab layout, exposing its tab text view, and offers static
 * factories that inflate the layout or bind an existing view. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated versions. Those versions pass
 * this layout id to inflateInternal or to the base bind and return the binding as this type.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_indicator_fragment_tab. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchIndicatorFragmentTabBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tabText;

    protected MatchIndicatorFragmentTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tabText) {
        // The base class keeps the root view and the number of observed fields, and the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
            this.tabText = tabText;
    }

    @NonNull
    public static MatchIndicatorFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchIndicatorFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchIndicatorFragmentTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_indicator_fragment_tab, root, attachToRoot, component);
    }
    @NonNull
    public static MatchIndicatorFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchIndicatorFragmentTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchIndicatorFragmentTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_indicator_fragment_tab, null, false, component);
    }
    public static MatchIndicatorFragmentTabBinding bind(@NonNull android.view.View view) {
        // Uses the default component, and the view should be the root of this layout because the
        // base bind builds the binding by the layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchIndicatorFragmentTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchIndicatorFragmentTabBinding)bind(component, view, com.tordario.match.R.layout.match_indicator_fragment_tab);
    }
}
