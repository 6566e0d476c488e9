/*
 * Declares a calendar popup's calendar view and its cancel and confirm texts as public fields.
 * Static factories inflate match_choose_date_pop or bind a view already inflated from it. Each
 * factory without a component forwards DataBindingUtil's default component to a deprecated
 * overload, which does the inflating or binding through the base class.
 */
package com.tordario.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for match_choose_date_pop. Each field is a view with an id in that layout, and all are
 * non-null once bound.
 */
public abstract class MatchChooseDatePopBinding extends ViewDataBinding {

    @NonNull
    public final com.jalnerix.calendar.CalendarView calendarView;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Stores the three views as given after the base constructor records the root and the local
     * field count.
     */
    protected MatchChooseDatePopBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.jalnerix.calendar.CalendarView calendarView, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
            this.calendarView = calendarView;
            this.tvCancel = tvCancel;
            this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static MatchChooseDatePopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchChooseDatePopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false keeps it detached but still uses root for
        // layout parameters.
        return ViewDataBinding.<MatchChooseDatePopBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_choose_date_pop, root, attachToRoot, component);
    }
    @NonNull
    public static MatchChooseDatePopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MatchChooseDatePopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned view is detached and gets no parent layout parameters.
        return ViewDataBinding.<MatchChooseDatePopBinding>inflateInternal(inflater, com.tordario.match.R.layout.match_choose_date_pop, null, false, component);
    }
    public static MatchChooseDatePopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MatchChooseDatePopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds the binding for this view by this layout's id and casts it to this type.
        return (MatchChooseDatePopBinding)bind(component, view, com.tordario.match.R.layout.match_choose_date_pop);
    }
}
