/*
 * Declares the views of match_activity_schedule_ranking as public final fields, set once by the
 * constructor. Static factories either inflate that layout or bind a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the work through the base class.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MatchActivityScheduleRankingBinding extends ViewDataBinding {

    @NonNull
    public final com.tordario.basic.widget.ui.CommonHeaderView headerView;
    @NonNull
    public final android.widget.ImageView ivUpload;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewStorage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeRecyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The view
     * arguments are stored as given, so they must already be the matching views from the layout.
     */
    protected MatchActivityScheduleRankingBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.tordario.basic.widget.ui.CommonHeaderView headerView, android.widget.ImageView ivUpload,
        androidx.recyclerview.widget.RecyclerView recyclerViewStorage, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.recyclerview.widget.RecyclerView timeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.headerView = headerView;
            this.ivUpload = ivUpload;
            this.recyclerViewStorage = recyclerViewStorage;
            this.rootLayout = rootLayout;
            this.timeRecyclerView = timeRecyclerView;
    }

    @NonNull
    public static MatchActivityScheduleRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchActivityScheduleRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<MatchActivityScheduleRankingBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_activity_schedule_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static MatchActivityScheduleRankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchActivityScheduleRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<MatchActivityScheduleRankingBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_activity_schedule_ranking, null, false, component);
    }
    public static MatchActivityScheduleRankingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchActivityScheduleRankingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks the binding up by this layout's id and casts the result to this type.
        return (MatchActivityScheduleRankingBinding)bind(component, view, com.tordario.match.R.layout.match_activity_schedule_ranking);
    }
}
