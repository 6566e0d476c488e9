/*
 * Holds the single tvSite view of match_item_judge_grid_site and provides static ways to inflate
 * that layout or bind to an existing view of it. The non-deprecated factories add
 * DataBindingUtil's default component and pass through to deprecated overloads. Those overloads
 * call ViewDataBinding with this layout's resource id. The subclass finds the view and passes it
 * into the protected constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_judge_grid_site. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemJudgeGridSiteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvSite;

    /**
     * The subclass passes the view it found in slot 1 of its array; the field is final and set
     * only here.
     */
    protected MatchItemJudgeGridSiteBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView tvSite) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tvSite = tvSite;
    }

    @NonNull
    public static MatchItemJudgeGridSiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, null if none is set, and uses the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgeGridSiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemJudgeGridSiteBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_grid_site, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemJudgeGridSiteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemJudgeGridSiteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root has no parent and no parent layout
        // params.
        return ViewDataBinding.<MatchItemJudgeGridSiteBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_judge_grid_site, null, false, component);
    }
    public static MatchItemJudgeGridSiteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemJudgeGridSiteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id and casts the result, which needs the
        // view to come from match_item_judge_grid_site.
        return (MatchItemJudgeGridSiteBinding)bind(component, view, com.tordario.match.R.layout.match_item_judge_grid_site);
    }
}
