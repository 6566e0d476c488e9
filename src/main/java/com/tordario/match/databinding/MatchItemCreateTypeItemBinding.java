/*
 * Gives typed access to the fourteen id-bearing views of the match_item_create_type_item layout,
 * along with static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id. Each bind overload ends in ViewDataBinding.bind with the same id. A
 * concrete subclass fills the final view fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise behave
 * like their deprecated counterparts.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_create_type_item. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemCreateTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAgeMax;
    @NonNull
    public final android.widget.EditText etAgeMin;
    @NonNull
    public final android.widget.EditText etBzj;
    @NonNull
    public final android.widget.EditText etLimite;
    @NonNull
    public final android.widget.ImageView ivDeleteItem;
    @NonNull
    public final android.widget.ImageView ivFemalePlus;
    @NonNull
    public final android.widget.ImageView ivFemaleSubtract;
    /**
     * Typed as a plain View rather than an ImageView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final android.view.View ivLine;
    @NonNull
    public final android.widget.ImageView ivMalePlus;
    @NonNull
    public final android.widget.ImageView ivMaleSubtract;
    /**
     * An AutoCompleteTextView, so a suggestion adapter and threshold can be set on it directly.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView tvEventTypeName;
    @NonNull
    public final android.widget.TextView tvLimitFemale;
    @NonNull
    public final android.widget.TextView tvLimitMale;
    @NonNull
    public final android.widget.TextView tvProjectTitle;

    /**
     * The view arguments come in field-name order, not layout order. There are four EditText and
     * five ImageView parameters, so two views of the same type passed in swapped positions would
     * still compile and would only show up as wrong views at runtime.
     */
    protected MatchItemCreateTypeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.EditText etAgeMax, android.widget.EditText etAgeMin, android.widget.EditText etBzj, android.widget.EditText etLimite, android.widget.ImageView ivDeleteItem, android.widget.ImageView ivFemalePlus, android.widget.ImageView ivFemaleSubtract, android.view.View ivLine, android.widget.ImageView ivMalePlus, android.widget.ImageView ivMaleSubtract, android.widget.AutoCompleteTextView tvEventTypeName, android.widget.TextView tvLimitFemale, android.widget.TextView tvLimitMale, android.widget.TextView tvProjectTitle) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // zero because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
            this.etAgeMax = etAgeMax;
            this.etAgeMin = etAgeMin;
            this.etBzj = etBzj;
            this.etLimite = etLimite;
            this.ivDeleteItem = ivDeleteItem;
            this.ivFemalePlus = ivFemalePlus;
            this.ivFemaleSubtract = ivFemaleSubtract;
            this.ivLine = ivLine;
            this.ivMalePlus = ivMalePlus;
            this.ivMaleSubtract = ivMaleSubtract;
            this.tvEventTypeName = tvEventTypeName;
            this.tvLimitFemale = tvLimitFemale;
            this.tvLimitMale = tvLimitMale;
            this.tvProjectTitle = tvProjectTitle;
    }

    /**
     * With a null root the inflated view gets no layout params from a parent. With attachToRoot
     * true the view is added to root at once, so pass false when the parent adds its children
     * itself.
     */
    @NonNull
    public static MatchItemCreateTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemCreateTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id is what ties the returned binding to match_item_create_type_item;
        // the component argument goes to the binding unchanged.
        return ViewDataBinding.<MatchItemCreateTypeItemBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_create_type_item, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemCreateTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the four-argument inflate with a null parent and attachToRoot false, so the
        // caller must add the returned root view somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemCreateTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemCreateTypeItemBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_create_type_item, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout, for example an item view being
     * reused; no inflation happens here.
     */
    public static MatchItemCreateTypeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemCreateTypeItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind resolves the binding by this layout id, and the result is cast to this
        // type, so the view must be the root of match_item_create_type_item.
        return (MatchItemCreateTypeItemBinding)bind(component, view, com.tordario.match.R.layout.match_item_create_type_item);
    }
}
