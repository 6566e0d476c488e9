/*
 * Holds the three text views of the team item layout and offers static inflate and bind entry
 * points returning a bound instance. Each non-deprecated entry point supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload names match_item_team and
 * leaves the inflation or lookup to ViewDataBinding.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_team. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemTeamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTeamExtra;
    @NonNull
    public final android.widget.TextView tvTeamName;
    @NonNull
    public final android.widget.TextView tvTeamScore;

    /**
     * Views come in alphabetical order of field name (extra, name, score). Because all three are
     * TextViews, a subclass that swaps two still compiles but wires the wrong view to each field.
     */
    protected MatchItemTeamBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvTeamExtra, android.widget.TextView tvTeamName, android.widget.TextView tvTeamScore) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvTeamExtra = tvTeamExtra;
            this.tvTeamName = tvTeamName;
            this.tvTeamScore = tvTeamScore;
    }

    @NonNull
    public static MatchItemTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the new view is added to root; with a null root nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemTeamBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_team, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemTeamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the view is detached and gets no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemTeamBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_team, null, false, component);
    }
    public static MatchItemTeamBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemTeamBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemTeamBinding)bind(component, view, com.tordario.match.R.layout.match_item_team);
    }
}
