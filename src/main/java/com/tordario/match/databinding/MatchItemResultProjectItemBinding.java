/*
 * Holds typed references to the id-bearing views of the match_item_result_project_item layout. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper called with this layout's
 * resource id, and MatchItemResultProjectItemBindingImpl fills the fields through the protected
 * constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_result_project_item. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemResultProjectItemBinding extends ViewDataBinding {

    /**
     * Root FrameLayout of the item; the subclass passes the view found at binding slot 0.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvProject;

    /**
     * Only subclasses call this, passing views they have already looked up; the local field count
     * is how many observables the binding watches, and MatchItemResultProjectItemBindingImpl
     * passes 0.
     */
    protected MatchItemResultProjectItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.TextView tvProject) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.tvProject = tvProject;
    }

    @NonNull
    public static MatchItemResultProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass
        // one; with attachToRoot false, root only lends layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultProjectItemBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result_project_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemResultProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters until it is added to
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultProjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultProjectItemBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result_project_item, null, false, component);
    }
    public static MatchItemResultProjectItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemResultProjectItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to
        // match_item_result_project_item.
        return (MatchItemResultProjectItemBinding)bind(component, view, com.tordario.match.R.layout.match_item_result_project_item);
    }
}
