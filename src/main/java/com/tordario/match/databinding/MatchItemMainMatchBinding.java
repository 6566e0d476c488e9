/*
 * Gives typed access to the match_item_main_match layout: one image view, ivMatchLogo, and four
 * text views for name, stats, time and type. The static inflate methods create the view tree
 * together with its binding, while bind attaches a binding to a tree that already exists. Every
 * path hands ViewDataBinding this layout's resource id, and the concrete subclass finds the five
 * views by id and passes them to the constructor in the order the fields are declared.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_main_match. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemMainMatchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMatchLogo;
    @NonNull
    public final android.widget.TextView tvMatchName;
    @NonNull
    public final android.widget.TextView tvMatchStats;
    @NonNull
    public final android.widget.TextView tvMatchTime;
    @NonNull
    public final android.widget.TextView tvMatchType;

    /**
     * The five views are already looked up by the subclass and are only stored here;
     * _localFieldCount counts the observable fields the binding tracks, and zero comes from the
     * subclass.
     */
    protected MatchItemMainMatchBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivMatchLogo, android.widget.TextView tvMatchName, android.widget.TextView tvMatchStats, android.widget.TextView tvMatchTime, android.widget.TextView tvMatchType) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivMatchLogo = ivMatchLogo;
            this.tvMatchName = tvMatchName;
            this.tvMatchStats = tvMatchStats;
            this.tvMatchTime = tvMatchTime;
            this.tvMatchType = tvMatchType;
    }

    @NonNull
    public static MatchItemMainMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; root, when given, supplies layout
        // parameters and receives the views only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemMainMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter replaces the default component for this one inflation.
        return ViewDataBinding.<MatchItemMainMatchBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_main_match, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemMainMatchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates a detached tree: with no parent the root gets no parent layout parameters and is
        // added nowhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemMainMatchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the one-argument form with an explicit component, passing null as the parent and
        // false for attaching.
        return ViewDataBinding.<MatchItemMainMatchBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_main_match, null, false, component);
    }
    public static MatchItemMainMatchBinding bind(@NonNull android.view.View view) {
        // Works on a view tree that is already inflated; the view should be the root of a
        // match_item_main_match layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemMainMatchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns a general binding for the layout id, and the cast gives it this
        // layout's type.
        return (MatchItemMainMatchBinding)bind(component, view, com.tordario.match.R.layout.match_item_main_match);
    }
}
