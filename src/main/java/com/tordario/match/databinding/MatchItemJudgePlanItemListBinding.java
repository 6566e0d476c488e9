/*
 * Holds the twenty views of match_item_judge_plan_item_list as final fields and provides static
 * factories for inflating that layout or binding a view made from it. Each convenience factory
 * supplies DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload passes this layout's resource id to ViewDataBinding. The subclass finds the views and
 * passes them to the protected constructor, whose parameters follow the field order. Several field
 * names differ from the layout ids they are filled from, as the subclass's id table shows.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_judge_plan_item_list. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemJudgePlanItemListBinding extends ViewDataBinding {

    /**
     * Filled from the view with id cl_2.
     */
    @NonNull
    public final android.widget.LinearLayout clContent;
    /**
     * This is the item's root view, bindings slot 0, and not an id-table entry.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivWin;
    /**
     * Filled from the view with id iv_towms.
     */
    @NonNull
    public final android.widget.ImageView ivWinner;
    @NonNull
    public final android.widget.LinearLayout layoutTeam1Members;
    @NonNull
    public final android.widget.LinearLayout layoutTeam2Members;
    /**
     * Filled from tv1; tvPoint2 below is filled from tv2.
     */
    @NonNull
    public final android.widget.TextView tvPoint1;
    @NonNull
    public final android.widget.TextView tvPoint2;
    @NonNull
    public final android.widget.TextView tvProjectName;
    /**
     * Filled from the view with id tv_project, while tvProjectName comes from tv_project_name.
     */
    @NonNull
    public final android.widget.TextView tvProjectTitle;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvTeam1Member1;
    @NonNull
    public final android.widget.TextView tvTeam1Member2;
    @NonNull
    public final android.widget.TextView tvTeam1Member3;
    @NonNull
    public final android.widget.TextView tvTeam1Name;
    @NonNull
    public final android.widget.TextView tvTeam2Member1;
    @NonNull
    public final android.widget.TextView tvTeam2Member2;
    @NonNull
    public final android.widget.TextView tvTeam2Member3;
    @NonNull
    public final android.widget.TextView tvTeam2Name;

    /**
     * The parameter order must match the field order. Fifteen parameters are TextViews and three
     * are LinearLayouts, so a swap between two of the same type compiles and puts views in the
     * wrong fields.
     */
    protected MatchItemJudgePlanItemListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.LinearLayout clContent, androidx.constraintlayout.widget.ConstraintLayout itemLayout, android.widget.ImageView ivBg, android.widget.ImageView ivWin, android.widget.ImageView ivWinner, android.widget.LinearLayout layoutTeam1Members, android.widget.LinearLayout layoutTeam2Members, android.widget.TextView tvPoint1, android.widget.TextView tvPoint2, android.widget.TextView tvProjectName, android.widget.TextView tvProjectTitle, android.widget.TextView tvScore, android.widget.TextView tvTeam1Member1, android.widget.TextView tvTeam1Member2, android.widget.TextView tvTeam1Member3, android.widget.TextView tvTeam1Name, android.widget.TextView tvTeam2Member1, android.widget.TextView tvTeam2Member2, android.widget.TextView tvTeam2Member3, android.widget.TextView tvTeam2Name) {
        super(_bindingComponent, _root, _localFieldCount);
            this.clContent = clContent;
            this.itemLayout = itemLayout;
            this.ivBg = ivBg;
            this.ivWin = ivWin;
            this.ivWinner = ivWinner;
            this.layoutTeam1Members = layoutTeam1Members;
            this.layoutTeam2Members = layoutTeam2Members;
            this.tvPoint1 = tvPoint1;
            this.tvPoint2 = tvPoint2;
            this.tvProjectName = tvProjectName;
            this.tvProjectTitle = tvProjectTitle;
            this.tvScore = tvScore;
            this.tvTeam1Member1 = tvTeam1Member1;
            this.tvTeam1Member2 = tvTeam1Member2;
            this.tvTeam1Member3 = tvTeam1Member3;
            this.tvTeam1Name = tvTeam1Name;
            this.tvTeam2Member1 = tvTeam2Member1;
            this.tvTeam2Member2 = tvTeam2Member2;
            this.tvTeam2Member3 = tvTeam2Member3;
            this.tvTeam2Name = tvTeam2Name;
    }

    @NonNull
    public static MatchItemJudgePlanItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component, null if unset, and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgePlanItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<MatchItemJudgePlanItemListBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_plan_item_list, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemJudgePlanItemListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgePlanItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached item view.
        return ViewDataBinding.<MatchItemJudgePlanItemListBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_plan_item_list, null, false, component);
    }
    public static MatchItemJudgePlanItemListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemJudgePlanItemListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base result, which holds only for a view inflated from
        // match_item_judge_plan_item_list.
        return (MatchItemJudgePlanItemListBinding)bind(component, view, com.tordario.match.R.layout.match_item_judge_plan_item_list);
    }
}
