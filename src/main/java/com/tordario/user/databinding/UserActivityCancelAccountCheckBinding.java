/*
 * Declares the typed holder for the user_activity_cancel_account_check layout: a confirm button, a
 * header, a RecyclerView and a hint TextView, kept as final fields filled once by the constructor.
 * The static bindView and inflateView overloads are the entry points. Those without a component
 * argument look up DataBindingUtil's default component and delegate to the deprecated forms. The
 * deprecated forms pass this layout id to ViewDataBinding and cast what comes back.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

public abstract class UserActivityCancelAccountCheckBinding extends ViewDataBinding {
    @NonNull
    public final ConfirmButton cbNext;

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView hintText;

    /**
     * Each argument has a distinct type, so a subclass that passes them in another order fails to
     * compile rather than swapping views.
     */
    protected UserActivityCancelAccountCheckBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConfirmButton cbNext, CommonHeaderView headerView,
        RecyclerView recyclerView, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNext = cbNext;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
    }

    /**
     * Wraps an existing view, which must have been inflated from
     * user_activity_cancel_account_check, the layout id given to bind.
     */
    public static UserActivityCancelAccountCheckBinding bindView(@NonNull View view) {
        Object obj = DataBindingUtil.getDefaultComponent();
        return bindView(view, obj);
    }

    @Deprecated
    public static UserActivityCancelAccountCheckBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (UserActivityCancelAccountCheckBinding) bind(obj, view, R.layout.user_activity_cancel_account_check);
    }

    /**
     * Returns a root that has no parent and is not attached anywhere.
     */
    @NonNull
    public static UserActivityCancelAccountCheckBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, dataBindingUtil);
    }

    /**
     * When viewGroup is given, z decides whether the new root is added to it.
     */
    @NonNull
    public static UserActivityCancelAccountCheckBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, viewGroup, z, dataBindingUtil);
    }

    @Deprecated
    @NonNull
    public static UserActivityCancelAccountCheckBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (UserActivityCancelAccountCheckBinding) inflateInternal(layoutInflater, R.layout.user_activity_cancel_account_check, viewGroup, z, dataBindingComponent);
    }

    /**
     * Equivalent to the four-argument form called with a null parent and attach false.
     */
    @Deprecated
    @NonNull
    public static UserActivityCancelAccountCheckBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (UserActivityCancelAccountCheckBinding) inflateInternal(layoutInflater, R.layout.user_activity_cancel_account_check, null, false, dataBindingComponent);
    }
}
