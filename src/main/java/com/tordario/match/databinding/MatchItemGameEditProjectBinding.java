/*
 * Gives typed access to the eleven id-bearing views of the match_item_game_edit_project layout:
 * four EditTexts, four ImageViews and three TextViews. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal using this layout's resource id. Static bind overloads
 * wrap an existing root through ViewDataBinding.bind. In both cases a subclass passes the found
 * views to the protected constructor. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_game_edit_project. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemGameEditProjectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAgeMax;
    @NonNull
    public final android.widget.EditText etAgeMin;
    /**
     * etLimitTeam is an EditText like the age fields, so the same input handling applies to all
     * three.
     */
    @NonNull
    public final android.widget.EditText etLimitTeam;
    @NonNull
    public final android.widget.EditText etProjectName;
    @NonNull
    public final android.widget.ImageView ivFemaleMinus;
    @NonNull
    public final android.widget.ImageView ivFemalePlus;
    @NonNull
    public final android.widget.ImageView ivMaleMinus;
    @NonNull
    public final android.widget.ImageView ivMalePlus;
    /**
     * tvFemaleCount and tvMaleCount are plain TextViews, so they show values but do not accept
     * typed input.
     */
    @NonNull
    public final android.widget.TextView tvFemaleCount;
    @NonNull
    public final android.widget.TextView tvMaleCount;
    @NonNull
    public final android.widget.TextView tvProjectTitle;

    /**
     * Parameters are in field-name order. There are four EditTexts, four ImageViews and three
     * TextViews, so a swap between two views of the same type compiles and would only show up as
     * the wrong view responding at runtime.
     */
    protected MatchItemGameEditProjectBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.EditText etAgeMax, android.widget.EditText etAgeMin, android.widget.EditText etLimitTeam, android.widget.EditText etProjectName, android.widget.ImageView ivFemaleMinus, android.widget.ImageView ivFemalePlus, android.widget.ImageView ivMaleMinus, android.widget.ImageView ivMalePlus, android.widget.TextView tvFemaleCount, android.widget.TextView tvMaleCount, android.widget.TextView tvProjectTitle) {
        // _localFieldCount sizes the base class's observed-field table; zero is passed because
        // nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
            this.etAgeMax = etAgeMax;
            this.etAgeMin = etAgeMin;
            this.etLimitTeam = etLimitTeam;
            this.etProjectName = etProjectName;
            this.ivFemaleMinus = ivFemaleMinus;
            this.ivFemalePlus = ivFemalePlus;
            this.ivMaleMinus = ivMaleMinus;
            this.ivMalePlus = ivMalePlus;
            this.tvFemaleCount = tvFemaleCount;
            this.tvMaleCount = tvMaleCount;
            this.tvProjectTitle = tvProjectTitle;
    }

    /**
     * attachToRoot true adds the inflated view to root at once, and a null root leaves the view
     * without parent layout params.
     */
    @NonNull
    public static MatchItemGameEditProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGameEditProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is what binds the class to match_item_game_edit_project.
        return ViewDataBinding.<MatchItemGameEditProjectBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_game_edit_project, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemGameEditProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so placing the root view is up to the
        // caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemGameEditProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemGameEditProjectBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_game_edit_project, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout.
     */
    public static MatchItemGameEditProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemGameEditProjectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind resolves by this layout id and the result is cast, so the view must be
        // this layout's root.
        return (MatchItemGameEditProjectBinding)bind(component, view, com.tordario.match.R.layout.match_item_game_edit_project);
    }
}
