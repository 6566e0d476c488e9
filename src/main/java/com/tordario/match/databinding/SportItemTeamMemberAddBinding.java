/*
 * Declares the single view handle of the sport_item_team_member_add row, an image view, plus the
 * factory methods for it. Inflation uses ViewDataBinding.inflateInternal with the
 * sport_item_team_member_add id. Binding an existing view goes through ViewDataBinding.bind and a
 * cast. Component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and a subclass supplies the looked-up view to the constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sport_item_team_member_add. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class SportItemTeamMemberAddBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivToCreate;

    /**
     * ivToCreate arrives already cast by the subclass. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected SportItemTeamMemberAddBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivToCreate) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivToCreate = ivToCreate;
    }

    @NonNull
    public static SportItemTeamMemberAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemTeamMemberAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root with attachToRoot false only lends layout params; with true, the row is added to
        // root.
        return ViewDataBinding.<SportItemTeamMemberAddBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_team_member_add, root, attachToRoot, component);
    }
    @NonNull
    public static SportItemTeamMemberAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemTeamMemberAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the top element's layout_* attributes apply only once the
        // view is attached.
        return ViewDataBinding.<SportItemTeamMemberAddBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_team_member_add, null, false, component);
    }
    public static SportItemTeamMemberAddBinding bind(@NonNull android.view.View view) {
        // Supplies the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportItemTeamMemberAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the top view of sport_item_team_member_add for this cast to hold, since
        // its layout tag picks the implementation.
        return (SportItemTeamMemberAddBinding)bind(component, view, com.tordario.match.R.layout.sport_item_team_member_add);
    }
}
