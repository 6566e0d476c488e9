/*
 * Declares typed view fields for match_fragment_judge_compile and the static inflate and bind
 * entry points that produce them. Each inflate and bind overload resolves to a ViewDataBinding
 * call with R.layout.match_fragment_judge_compile; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor
 * with the views the subclass looked up by id.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_judge_compile. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentJudgeCompileBinding extends ViewDataBinding {

    /**
     * Holds the view with id rv_cr, slot 6 in the subclass's id table.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView crList;
    /**
     * View with id iv_cr_icon.
     */
    @NonNull
    public final android.widget.ImageView ivCrIcon;
    /**
     * View with id iv_nr_icon.
     */
    @NonNull
    public final android.widget.ImageView ivNrIcon;
    /**
     * Holds the view with id rv_nr, slot 3 in the subclass's id table.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nrList;
    /**
     * View with id tv_zl_cr.
     */
    @NonNull
    public final android.widget.TextView tvZlCr;
    /**
     * View with id tv_zl_nr.
     */
    @NonNull
    public final android.widget.TextView tvZlNr;

    protected MatchFragmentJudgeCompileBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView crList, android.widget.ImageView ivCrIcon, android.widget.ImageView ivNrIcon, androidx.recyclerview.widget.RecyclerView nrList, android.widget.TextView tvZlCr, android.widget.TextView tvZlNr) {
        // _localFieldCount is the number of observable fields watched; the views are stored as
        // passed, with no null check here.
        super(_bindingComponent, _root, _localFieldCount);
            this.crList = crList;
            this.ivCrIcon = ivCrIcon;
            this.ivNrIcon = ivNrIcon;
            this.nrList = nrList;
            this.tvZlCr = tvZlCr;
            this.tvZlNr = tvZlNr;
    }

    @NonNull
    public static MatchFragmentJudgeCompileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default binding component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentJudgeCompileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; root also supplies layout
        // params for the layout's top view.
        return ViewDataBinding.<MatchFragmentJudgeCompileBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_judge_compile, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentJudgeCompileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the result is unattached; uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentJudgeCompileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the XML layout params of the top view are not resolved against any
        // container.
        return ViewDataBinding.<MatchFragmentJudgeCompileBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_judge_compile, null, false, component);
    }
    public static MatchFragmentJudgeCompileBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated match_fragment_judge_compile layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentJudgeCompileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding class is created, which is why the cast holds.
        return (MatchFragmentJudgeCompileBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_judge_compile);
    }
}
