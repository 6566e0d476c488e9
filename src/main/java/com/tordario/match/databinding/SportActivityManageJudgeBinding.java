/*
 * Exposes the header, container, refresh layout, list, title text and empty-state view of the
 * sport_activity_manage_judge layout as typed final fields, and offers static factories for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload casts the result of ViewDataBinding.bind. SportActivityManageJudgeBindingImpl,
 * below, finds the views and fills these fields through the protected constructor. Overloads with
 * no component use DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sport_activity_manage_judge. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class SportActivityManageJudgeBinding extends ViewDataBinding {

    /**
     * In the subclass lookup, commonHeader is the view with R.id.cv_header (slot 1), and subTitle
     * is the view with R.id.tv_title (slot 2). The field names do not follow those ids.
     */
    @NonNull
    public final com.tordario.basic.widget.ui.CommonHeaderView commonHeader;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    /**
     * recyclerView is slot 5 and sits inside refreshLayout's slot 4 in layout order; vEmpty is
     * slot 6.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final com.tordario.basic.widget.ui.EmptyView vEmpty;

    /**
     * Arguments are stored in parameter order, which differs from slot order. The Impl passes
     * slots 1, 3, 5, 4, 2 and 6, and 0 for _localFieldCount.
     */
    protected SportActivityManageJudgeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.tordario.basic.widget.ui.CommonHeaderView commonHeader, android.widget.FrameLayout flContainer, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView subTitle, com.tordario.basic.widget.ui.EmptyView vEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
            this.commonHeader = commonHeader;
            this.flContainer = flContainer;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.subTitle = subTitle;
            this.vEmpty = vEmpty;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
     * is added to it.
     */
    @NonNull
    public static SportActivityManageJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the overload above supplies the default one.
     */
    @Deprecated
    @NonNull
    public static SportActivityManageJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SportActivityManageJudgeBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_activity_manage_judge, root, attachToRoot, component);
    }
    /**
     * Gives a detached view tree, as an activity needs before it calls setContentView with
     * getRoot().
     */
    @NonNull
    public static SportActivityManageJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportActivityManageJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SportActivityManageJudgeBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_activity_manage_judge, null, false, component);
    }
    /**
     * Wraps an already inflated sport_activity_manage_judge view. The cast below relies on the
     * view coming from that layout.
     */
    public static SportActivityManageJudgeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportActivityManageJudgeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SportActivityManageJudgeBinding)bind(component, view, com.tordario.match.R.layout.sport_activity_manage_judge);
    }
}
