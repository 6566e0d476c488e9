/*
 * Declares the view handles of the sport_item_team_member row, namely name, ID card and
 * clothes-size texts and a delete icon, plus the factory methods that create or wrap it. The
 * inflate overloads call ViewDataBinding.inflateInternal with the sport_item_team_member id. The
 * bind overloads cast what ViewDataBinding.bind returns. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. A
 * subclass looks up the views and passes them to the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sport_item_team_member. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class SportItemTeamMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView clothesSizeText;
    @NonNull
    public final android.widget.TextView idCardText;
    @NonNull
    public final android.widget.ImageView ivDeleteItem;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Stores the views by position. Three of them are TextViews, so a subclass that passes them in
     * another order would fill clothesSizeText, idCardText and nameText with the wrong views
     * without any error. _localFieldCount is how many observable fields the base class tracks.
     */
    protected SportItemTeamMemberBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView clothesSizeText, android.widget.TextView idCardText, android.widget.ImageView ivDeleteItem, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.clothesSizeText = clothesSizeText;
            this.idCardText = idCardText;
            this.ivDeleteItem = ivDeleteItem;
            this.nameText = nameText;
    }

    @NonNull
    public static SportItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root. With false, a non-null root only supplies layout
        // params.
        return ViewDataBinding.<SportItemTeamMemberBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_team_member, root, attachToRoot, component);
    }
    @NonNull
    public static SportItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row's top-level layout_* attributes are not applied until it is
        // attached.
        return ViewDataBinding.<SportItemTeamMemberBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_team_member, null, false, component);
    }
    public static SportItemTeamMemberBinding bind(@NonNull android.view.View view) {
        // Fills in the default component and delegates.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportItemTeamMemberBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Succeeds only for the top view of sport_item_team_member, since the library chooses the
        // binding class from its layout tag.
        return (SportItemTeamMemberBinding)bind(component, view, com.tordario.match.R.layout.sport_item_team_member);
    }
}
