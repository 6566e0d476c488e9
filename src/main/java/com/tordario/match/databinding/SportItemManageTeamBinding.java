/*
 * Declares the four views of a manage-team row (icon, info layout, name text and detail text) and
 * static factories for R.layout.sport_item_manage_team. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in the base bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass passes the
 * looked-up views to the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SportItemManageTeamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * nameText and detailText are both TextViews, so the caller's argument order must match this
     * one. Otherwise the two texts swap without a compile error.
     */
    protected SportItemManageTeamBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView icon, android.widget.LinearLayout infoLayout, android.widget.TextView nameText, android.widget.TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.infoLayout = infoLayout;
            this.nameText = nameText;
            this.detailText = detailText;
    }

    @NonNull
    public static SportItemManageTeamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportItemManageTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the same layout as the other overloads. With attachToRoot false and a non-null
        // root, the row keeps layout params from root without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemManageTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportItemManageTeamBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_item_manage_team, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SportItemManageTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (SportItemManageTeamBinding) ViewDataBinding.inflateInternal(inflater, com.tordario.match.R.layout.sport_item_manage_team, null, false, component);
    }
    public static SportItemManageTeamBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportItemManageTeamBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding for an existing view of this layout rather than inflating a new one.
        return (SportItemManageTeamBinding)bind(bindingComponent, view, com.tordario.match.R.layout.sport_item_manage_team);
    }
}
