/*
 * Declares the typed view handles for the sport_activity_select_judge layout and the static entry
 * points that produce them. The inflate overloads create the layout's view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated from
 * that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so only two calls
 * reach the library. The views themselves are looked up and cast by
 * SportActivitySelectJudgeBindingImpl, which passes them into the constructor below.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sport_activity_select_judge. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class SportActivitySelectJudgeBinding extends ViewDataBinding {

    @NonNull
    public final com.tordario.basic.widget.ui.ConfirmButton btnSubmit;
    @NonNull
    public final com.tordario.basic.widget.ui.CommonHeaderView commonHeader;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final com.tordario.basic.widget.ui.EmptyView vEmpty;

    /**
     * Views are matched to fields by position only. If a parameter is reordered here, the
     * subclass's super call must be reordered the same way, or a view lands in the wrong field.
     * Mismatched types fail with a ClassCastException, and same-typed views swap silently.
     * _localFieldCount is the number of observed fields, which the subclass passes as 0.
     */
    protected SportActivitySelectJudgeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.tordario.basic.widget.ui.ConfirmButton btnSubmit, com.tordario.basic.widget.ui.CommonHeaderView commonHeader, android.widget.FrameLayout flContainer, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView subTitle, com.tordario.basic.widget.ui.EmptyView vEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnSubmit = btnSubmit;
            this.commonHeader = commonHeader;
            this.flContainer = flContainer;
            this.recyclerView = recyclerView;
            this.subTitle = subTitle;
            this.vEmpty = vEmpty;
    }

    @NonNull
    public static SportActivitySelectJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportActivitySelectJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root. With a non-null root and
        // attachToRoot false, root only supplies layout params for the layout's top view.
        return ViewDataBinding.<SportActivitySelectJudgeBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_activity_select_judge, root, attachToRoot, component);
    }
    @NonNull
    public static SportActivitySelectJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportActivitySelectJudgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout_* attributes on the layout's top element take no
        // effect until the view is added to a parent.
        return ViewDataBinding.<SportActivitySelectJudgeBinding>inflateInternal(inflater, com.tordario.match.R.layout.sport_activity_select_judge, null, false, component);
    }
    public static SportActivitySelectJudgeBinding bind(@NonNull android.view.View view) {
        // Same default-component fill-in as the three-argument inflate, then binds through the
        // deprecated overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SportActivitySelectJudgeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library picks the implementation from the layout tag on the view. The cast therefore
        // holds only when view is the top view of sport_activity_select_judge.
        return (SportActivitySelectJudgeBinding)bind(component, view, com.tordario.match.R.layout.sport_activity_select_judge);
    }
}
