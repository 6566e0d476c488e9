/*
 * Exposes the three TextViews of match_item_schedule_admin_storage, along with static factories
 * that inflate that layout or bind a view already inflated from it. The root view is not among the
 * public fields, so callers reach it only through getRoot. Each factory ends in a ViewDataBinding
 * helper called with this layout's resource id, and MatchItemScheduleAdminStorageBindingImpl
 * supplies the views to the constructor.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_item_schedule_admin_storage. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchItemScheduleAdminStorageBinding extends ViewDataBinding {

    /**
     * Holds the view with id tv1; textSecond is tv2 and textThird is tv_1, so the field names do
     * not follow the ids.
     */
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;

    /**
     * Takes the three TextViews in first, second, third order; the subclass passes binding slots
     * 1, 2 and 3.
     */
    protected MatchItemScheduleAdminStorageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, android.widget.TextView textFirst, android.widget.TextView textSecond, android.widget.TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
            this.textFirst = textFirst;
            this.textSecond = textSecond;
            this.textThird = textThird;
    }

    @NonNull
    public static MatchItemScheduleAdminStorageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root gives layout parameters, and attachToRoot
        // decides whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleAdminStorageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleAdminStorageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_admin_storage, root, attachToRoot, component);
    }
    @NonNull
    public static MatchItemScheduleAdminStorageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchItemScheduleAdminStorageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchItemScheduleAdminStorageBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_item_schedule_admin_storage, null, false, component);
    }
    public static MatchItemScheduleAdminStorageBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchItemScheduleAdminStorageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to
        // match_item_schedule_admin_storage.
        return (MatchItemScheduleAdminStorageBinding)bind(component, view, com.tordario.match.R.layout.match_item_schedule_admin_storage);
    }
}
