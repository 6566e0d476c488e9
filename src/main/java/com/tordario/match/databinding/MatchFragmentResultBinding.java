/*
 * Holds the views of match_fragment_result that carry ids and offers two ways to get them:
 * inflating the layout fresh or binding to a tree already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward it, so every public path ends in
 * inflateInternal or bind with the same layout id. A subclass finds the views and passes them to
 * the protected constructor, which only stores them.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_fragment_result. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchFragmentResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bracketEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bracketRecyclerView;
    @NonNull
    public final android.widget.RadioGroup rGroup;
    @NonNull
    public final android.widget.RadioButton rbtnKnockout;
    @NonNull
    public final android.widget.RadioButton rbtnRobin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * views must already be found.
     */
    protected MatchFragmentResultBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView bracketEmpty, androidx.recyclerview.widget.RecyclerView bracketRecyclerView, android.widget.RadioGroup rGroup, android.widget.RadioButton rbtnKnockout, android.widget.RadioButton rbtnRobin, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.bracketEmpty = bracketEmpty;
            this.bracketRecyclerView = bracketRecyclerView;
            this.rGroup = rGroup;
            this.rbtnKnockout = rbtnKnockout;
            this.rbtnRobin = rbtnRobin;
            this.recyclerView = recyclerView;
    }

    @NonNull
    public static MatchFragmentResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root may be null and
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchFragmentResultBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_result, root, attachToRoot, component);
    }
    @NonNull
    public static MatchFragmentResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchFragmentResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new tree stays unattached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<MatchFragmentResultBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_fragment_result, null, false, component);
    }
    public static MatchFragmentResultBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated match_fragment_result tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchFragmentResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the layout id decides which binding type is built.
        return (MatchFragmentResultBinding)bind(component, view, com.tordario.match.R.layout.match_fragment_result);
    }
}
