/*
 * Gives typed access to the three views of match_item_project_group_size: two edit texts and a
 * text view. The static inflate and bind methods supply the layout id and, unless one is passed,
 * the default component, then delegate to ViewDataBinding. That returns the binding with the
 * located views passed to the protected constructor, after which the fields never change.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_project_group_size. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemProjectGroupSizeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etGroupNum;
    @NonNull
    public final android.widget.EditText etOutNum;
    /**
     * Holds the view with id tv_project_name; the field name differs from that id.
     */
    @NonNull
    public final android.widget.TextView projectNameText;

    /**
     * Views arrive already located, in the order etGroupNum, etOutNum, projectNameText;
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields to
     * track.
     */
    protected MatchItemProjectGroupSizeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.EditText etGroupNum, android.widget.EditText etOutNum, android.widget.TextView projectNameText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.etGroupNum = etGroupNum;
            this.etOutNum = etOutNum;
            this.projectNameText = projectNameText;
    }

    /**
     * Passing the parent as root lets the inflater build the root view's layout parameters from
     * it; attachToRoot decides whether the view is also added to that parent.
     */
    @NonNull
    public static MatchItemProjectGroupSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemProjectGroupSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemProjectGroupSizeBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_project_group_size, root, attachToRoot, component);
    }
    /**
     * With no parent, the root's layout_ attributes are not applied until the view is added
     * somewhere.
     */
    @NonNull
    public static MatchItemProjectGroupSizeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemProjectGroupSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemProjectGroupSizeBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_project_group_size, null, false, component);
    }
    public static MatchItemProjectGroupSizeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemProjectGroupSizeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MatchItemProjectGroupSizeBinding)bind(component, view, com.tordario.match.R.layout.match_item_project_group_size);
    }
}
