/*
 * Holds the single RecyclerView of the match_pop_choose_stage layout and offers static inflate and
 * bind factories for it. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind. The concrete subclass supplies the
 * RecyclerView through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_pop_choose_stage. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchPopChooseStageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass in this package passes
     * 0.
     */
    protected MatchPopChooseStageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static MatchPopChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchPopChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchPopChooseStageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_pop_choose_stage, root, attachToRoot, component);
    }
    @NonNull
    public static MatchPopChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchPopChooseStageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<MatchPopChooseStageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_pop_choose_stage, null, false, component);
    }
    public static MatchPopChooseStageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchPopChooseStageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of a match_pop_choose_stage layout.
        return (MatchPopChooseStageBinding)bind(component, view, com.tordario.match.R.layout.match_pop_choose_stage);
    }
}
