/*
 * Exposes the tvHead text view of match_item_judge_plan_head_item_list and provides static
 * factories for inflating or binding that layout. Calls without a component take DataBindingUtil's
 * default and reach the deprecated overloads. Those overloads hand this layout's resource id to
 * ViewDataBinding. The subclass passes the found view into the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_judge_plan_head_item_list. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemJudgePlanHeadItemListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvHead;

    /**
     * Receives the view from slot 1 of the subclass's array, which holds the id tv_time.
     */
    protected MatchItemJudgePlanHeadItemListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvHead) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvHead = tvHead;
    }

    @NonNull
    public static MatchItemJudgePlanHeadItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component, possibly null, then forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgePlanHeadItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only measured against
        // it.
        return ViewDataBinding.<MatchItemJudgePlanHeadItemListBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_plan_head_item_list, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemJudgePlanHeadItemListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgePlanHeadItemListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and false, so the caller attaches the root.
        return ViewDataBinding.<MatchItemJudgePlanHeadItemListBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_plan_head_item_list, null, false, component);
    }
    public static MatchItemJudgePlanHeadItemListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemJudgePlanHeadItemListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base result, which is valid only for views inflated from this layout.
        return (MatchItemJudgePlanHeadItemListBinding)bind(component, view, com.tordario.match.R.layout.match_item_judge_plan_head_item_list);
    }
}
