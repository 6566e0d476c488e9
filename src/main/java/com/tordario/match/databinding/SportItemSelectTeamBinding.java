/*
 * Declares the three view handles of the sport_item_select_team row, a team name, a member text
 * and a selection icon, along with the factory methods that create or wrap it. The inflate
 * overloads call ViewDataBinding.inflateInternal with the sport_item_select_team id. The bind
 * overloads cast the result of ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A subclass finds the
 * views and passes them to the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sport_item_select_team. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class SportItemSelectTeamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSportSelected;
    @NonNull
    public final android.widget.TextView membersText;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * The views are assigned by position. membersText and nameText are both TextViews, so a
     * swapped argument in a subclass would compile and run with the texts exchanged.
     */
    protected SportItemSelectTeamBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.ImageView ivSportSelected, android.widget.TextView membersText, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivSportSelected = ivSportSelected;
            this.membersText = membersText;
            this.nameText = nameText;
    }

    @NonNull
    public static SportItemSelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemSelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only provides layout params. With true, the row
        // is also added to root.
        return ViewDataBinding.<SportItemSelectTeamBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_select_team, root, attachToRoot, component);
    }
    @NonNull
    public static SportItemSelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportItemSelectTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row's top-level layout_* attributes wait until the view is attached.
        return ViewDataBinding.<SportItemSelectTeamBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_item_select_team, null, false, component);
    }
    public static SportItemSelectTeamBinding bind(@NonNull android.view.View view) {
        // Fills in the default component and forwards.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportItemSelectTeamBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast needs view to be the top view of sport_item_select_team, because the library
        // chooses the implementation from its layout tag.
        return (SportItemSelectTeamBinding)bind(component, view, com.tordario.match.R.layout.sport_item_select_team);
    }
}
