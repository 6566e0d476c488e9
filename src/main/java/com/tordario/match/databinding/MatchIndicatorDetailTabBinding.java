/*
 * Exposes the root FrameLayout and the text view of the match_indicator_detail_tab layout, and
 * creates bindings for it through static factories. The overloads that take no component pass
 * DataBindingUtil's default one to their deprecated forms. Those forms call inflateInternal or the
 * base bind with this layout id and hand back the binding as this type.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_indicator_detail_tab. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchIndicatorDetailTabBinding extends ViewDataBinding {

    /**
     * Typed as a FrameLayout, and the implementation fills it from slot 0, the layout's root view.
     */
    @NonNull
    public final android.widget.FrameLayout tabLayout;
    @NonNull
    public final android.widget.TextView tabText;

    protected MatchIndicatorDetailTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.FrameLayout tabLayout, android.widget.TextView tabText) {
        // The count is fixed by the subclass, and the implementation passes 0 because the layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
            this.tabText = tabText;
    }

    @NonNull
    public static MatchIndicatorDetailTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchIndicatorDetailTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; otherwise root just lends its layout
        // parameters.
        return ViewDataBinding.<MatchIndicatorDetailTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_indicator_detail_tab, root, attachToRoot, component);
    }
    @NonNull
    public static MatchIndicatorDetailTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchIndicatorDetailTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters.
        return ViewDataBinding.<MatchIndicatorDetailTabBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_indicator_detail_tab, null, false, component);
    }
    public static MatchIndicatorDetailTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchIndicatorDetailTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be a root inflated from this layout, because the base bind builds the
        // binding by this layout id before the cast.
        return (MatchIndicatorDetailTabBinding)bind(component, view, com.tordario.match.R.layout.match_indicator_detail_tab);
    }
}
