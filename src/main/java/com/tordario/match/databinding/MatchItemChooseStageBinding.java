/*
 * Exposes the option text view of match_item_choose_stage and gives static factories that inflate
 * the layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default to the deprecated ones. Those hand the layout id to inflateInternal or the base bind and
 * return the binding typed as this class.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_choose_stage. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemChooseStageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvOption;

    protected MatchItemChooseStageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvOption) {
        // The implementation passes 0 observed fields here.
        super(_bindingComponent, _root, _localFieldCount);
            this.tvOption = tvOption;
    }

    @NonNull
    public static MatchItemChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is added to root only if attachToRoot is true; otherwise root just lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemChooseStageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_choose_stage, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemChooseStageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_choose_stage, null, false, component);
    }
    public static MatchItemChooseStageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemChooseStageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding by this layout id from the view, so the view should be that layout's
        // root, and the cast narrows the result.
        return (MatchItemChooseStageBinding)bind(component, view, com.tordario.match.R.layout.match_item_choose_stage);
    }
}
