/*
 * Gives typed access to the eleven views of the match_item_my_event layout: one image view,
 * ivEventLogo, and ten text views, five of them named as buttons. The inflate methods create the
 * view tree and its binding together, and bind attaches a binding to a tree that was already
 * inflated. Each path passes this layout's resource id to ViewDataBinding. The concrete subclass
 * finds the views by id and calls the constructor with them in the alphabetical order the fields
 * use, which differs from the order of the views in the layout.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_my_event. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemMyEventBinding extends ViewDataBinding {

    /**
     * Although named as a button, this field and the other btn fields are typed as TextView, so
     * code that touches them gets only TextView methods.
     */
    @NonNull
    public final android.widget.TextView btnGameJudge;
    @NonNull
    public final android.widget.TextView btnGameManage;
    @NonNull
    public final android.widget.TextView btnMargin;
    @NonNull
    public final android.widget.TextView btnTeamDetail;
    @NonNull
    public final android.widget.TextView btnTeamPlan;
    @NonNull
    public final android.widget.ImageView ivEventLogo;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvEventStats;
    @NonNull
    public final android.widget.TextView tvMatchName;
    @NonNull
    public final android.widget.TextView tvSportType;
    @NonNull
    public final android.widget.TextView tvTeamName;

    /**
     * Stores the eleven views exactly in parameter order; because several share the TextView type,
     * a swapped argument would compile, so the subclass must pass each slot in this order.
     * _localFieldCount is zero here.
     */
    protected MatchItemMyEventBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView btnGameJudge, android.widget.TextView btnGameManage, android.widget.TextView btnMargin, android.widget.TextView btnTeamDetail, android.widget.TextView btnTeamPlan, android.widget.ImageView ivEventLogo, android.widget.TextView tvEventName, android.widget.TextView tvEventStats, android.widget.TextView tvMatchName, android.widget.TextView tvSportType, android.widget.TextView tvTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnGameJudge = btnGameJudge;
            this.btnGameManage = btnGameManage;
            this.btnMargin = btnMargin;
            this.btnTeamDetail = btnTeamDetail;
            this.btnTeamPlan = btnTeamPlan;
            this.ivEventLogo = ivEventLogo;
            this.tvEventName = tvEventName;
            this.tvEventStats = tvEventStats;
            this.tvMatchName = tvMatchName;
            this.tvSportType = tvSportType;
            this.tvTeamName = tvTeamName;
    }

    @NonNull
    public static MatchItemMyEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component; root supplies layout parameters and receives the
        // views only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemMyEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the caller supply a binding component other than the default.
        return ViewDataBinding.<MatchItemMyEventBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_my_event, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemMyEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Builds a detached tree with no parent, so no parent layout parameters apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemMyEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The same as the one-argument form with an explicit component, with null for the parent
        // and false for attaching.
        return ViewDataBinding.<MatchItemMyEventBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_my_event, null, false, component);
    }
    public static MatchItemMyEventBinding bind(@NonNull android.view.View view) {
        // Expects a view that is the root of an inflated match_item_my_event tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemMyEventBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast types the general binding that the base bind returns for this layout id.
        return (MatchItemMyEventBinding)bind(component, view, com.tordario.match.R.layout.match_item_my_event);
    }
}
