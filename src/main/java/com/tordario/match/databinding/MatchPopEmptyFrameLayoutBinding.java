/*
 * Exposes the FrameLayout of match_pop_empty_frame_layout as flContainer and provides static
 * inflate and bind factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The subclass that receives the inflated
 * views sets flContainer through the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_pop_empty_frame_layout. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchPopEmptyFrameLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;

    /**
     * flContainer may be the root view itself; the subclass in this package passes slot 0, which
     * is the root.
     */
    protected MatchPopEmptyFrameLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
            this.flContainer = flContainer;
    }

    @NonNull
    public static MatchPopEmptyFrameLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters; when attachToRoot is true the inflated view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchPopEmptyFrameLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchPopEmptyFrameLayoutBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_pop_empty_frame_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MatchPopEmptyFrameLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchPopEmptyFrameLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view unattached.
        return ViewDataBinding.<MatchPopEmptyFrameLayoutBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_pop_empty_frame_layout, null, false, component);
    }
    public static MatchPopEmptyFrameLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchPopEmptyFrameLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a match_pop_empty_frame_layout layout.
        return (MatchPopEmptyFrameLayoutBinding)bind(component, view, com.tordario.match.R.layout.match_pop_empty_frame_layout);
    }
}
