/*
 * Declares sixteen views of the match_fragment_game_edit layout as final fields, plus the static
 * inflate and bind entry points for that layout. A subclass resolves the views from the inflated
 * tree and passes them to the protected constructor, the only place the fields are set. Overloads
 * without a component argument hand DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal with this layout's id, or bind with it when the views
 * already exist.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_game_edit. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentGameEditBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout actionBar;
    @NonNull
    public final android.widget.LinearLayout basicFields;
    @NonNull
    public final android.widget.TextView btnProjectBack;
    /**
     * Declared as a TextView, so the layout view behind it must be a TextView or a subclass of it.
     */
    @NonNull
    public final android.widget.TextView cbSave;
    /**
     * The text lives only in the widget; this class declares no variable that mirrors it.
     */
    @NonNull
    public final android.widget.EditText etEventName;
    @NonNull
    public final androidx.core.widget.NestedScrollView formScroll;
    @NonNull
    public final android.widget.ImageView ivDeleteName;
    @NonNull
    public final android.widget.ImageView ivGameLogo;
    /**
     * This class adds no children to it, so any rows inside come from the layout or from the
     * caller.
     */
    @NonNull
    public final android.widget.LinearLayout phoneContainer;
    @NonNull
    public final android.widget.LinearLayout projectList;
    /**
     * This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProjects;
    @NonNull
    public final android.widget.TextView tvLoadError;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvLockReason;
    @NonNull
    public final android.widget.TextView tvRegistrationTime;
    @NonNull
    public final android.widget.TextView tvSportTime;

    /**
     * Parameters follow field-name order. A subclass must pass each view under its own parameter,
     * since two views of one type given in swapped places compile and bind without error.
     */
    protected MatchFragmentGameEditBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout actionBar, android.widget.LinearLayout basicFields, android.widget.TextView btnProjectBack, android.widget.TextView cbSave, android.widget.EditText etEventName, androidx.core.widget.NestedScrollView formScroll, android.widget.ImageView ivDeleteName, android.widget.ImageView ivGameLogo, android.widget.LinearLayout phoneContainer, android.widget.LinearLayout projectList, androidx.recyclerview.widget.RecyclerView rvProjects, android.widget.TextView tvLoadError, android.widget.TextView tvLocation, android.widget.TextView tvLockReason, android.widget.TextView tvRegistrationTime, android.widget.TextView tvSportTime) {
        super(_bindingComponent, _root, _localFieldCount);
            this.actionBar = actionBar;
            this.basicFields = basicFields;
            this.btnProjectBack = btnProjectBack;
            this.cbSave = cbSave;
            this.etEventName = etEventName;
            this.formScroll = formScroll;
            this.ivDeleteName = ivDeleteName;
            this.ivGameLogo = ivGameLogo;
            this.phoneContainer = phoneContainer;
            this.projectList = projectList;
            this.rvProjects = rvProjects;
            this.tvLoadError = tvLoadError;
            this.tvLocation = tvLocation;
            this.tvLockReason = tvLockReason;
            this.tvRegistrationTime = tvRegistrationTime;
            this.tvSportTime = tvSportTime;
    }

    @NonNull
    public static MatchFragmentGameEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot false the parent only provides layout
        // params, and with true the tree is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentGameEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentGameEditBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_game_edit, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentGameEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params from the XML are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentGameEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentGameEditBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_game_edit, null, false, component);
    }
    public static MatchFragmentGameEditBinding bind(@NonNull android.view.View view) {
        // Wraps an existing tree of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentGameEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the binder found for this layout id to be of this type.
        return (MatchFragmentGameEditBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_game_edit);
    }
}
