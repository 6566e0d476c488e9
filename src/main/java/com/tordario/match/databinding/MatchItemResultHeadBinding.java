/*
 * Gives typed access to the five text views of match_item_result_head. The static inflate and bind
 * methods fill in the layout id, plus the default component when none is passed, and delegate to
 * ViewDataBinding. That hands the located views to the protected constructor; the fields are final
 * and set only there.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_result_head. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemResultHeadBinding extends ViewDataBinding {

    /**
     * Holds the view with id tv_project; projectName holds tv_project_name, and score, winPoint
     * and winRound hold tv_score, tv_win_point and tv_win_round.
     */
    @NonNull
    public final android.widget.TextView project;
    @NonNull
    public final android.widget.TextView projectName;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView winPoint;
    @NonNull
    public final android.widget.TextView winRound;

    /**
     * Arguments follow field-name order; _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected MatchItemResultHeadBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView project, android.widget.TextView projectName, android.widget.TextView score, android.widget.TextView winPoint, android.widget.TextView winRound) {
        super(_bindingComponent, _root, _localFieldCount);
            this.project = project;
            this.projectName = projectName;
            this.score = score;
            this.winPoint = winPoint;
            this.winRound = winRound;
    }

    /**
     * A non-null root lets the inflater build the root view's layout parameters from that parent;
     * attachToRoot then decides whether the view is added to it.
     */
    @NonNull
    public static MatchItemResultHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result_head, root, attachToRoot, component);
    }
    /**
     * Uses no parent, so the root's layout_ attributes wait until the view is added to one.
     */
    @NonNull
    public static MatchItemResultHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemResultHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemResultHeadBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_result_head, null, false, component);
    }
    public static MatchItemResultHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemResultHeadBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemResultHeadBinding)bind(component, view, com.tordario.match.R.layout.match_item_result_head);
    }
}
