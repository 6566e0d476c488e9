/*
 * Declares the typed holder for the user_activity_cancel_account_hint layout: a confirm button, a
 * header and two TextViews, one for a title and one for content, kept as final fields set once.
 * Instances come from the static bindView and inflateView overloads. These default the component
 * through DataBindingUtil when none is supplied. ViewDataBinding then binds or inflates this
 * layout id, and the result is cast to this type.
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

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

public abstract class UserActivityCancelAccountHintBinding extends ViewDataBinding {
    @NonNull
    public final ConfirmButton cbNext;

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * contentText and titleText share a type, so only their position tells them apart; a subclass
     * that swapped them would still compile.
     */
    protected UserActivityCancelAccountHintBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConfirmButton cbNext, CommonHeaderView headerView,
        TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNext = cbNext;
        this.headerView = headerView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Binds a view already inflated from user_activity_cancel_account_hint, using the default
     * component.
     */
    public static UserActivityCancelAccountHintBinding bindView(@NonNull View view) {
        Object obj = DataBindingUtil.getDefaultComponent();
        return bindView(view, obj);
    }

    @Deprecated
    public static UserActivityCancelAccountHintBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (UserActivityCancelAccountHintBinding) bind(obj, view, R.layout.user_activity_cancel_account_hint);
    }

    /**
     * Inflates with no parent and attach false, through the two-argument overload.
     */
    @NonNull
    public static UserActivityCancelAccountHintBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, dataBindingUtil);
    }

    /**
     * The root is attached to viewGroup only when z is true.
     */
    @NonNull
    public static UserActivityCancelAccountHintBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, viewGroup, z, dataBindingUtil);
    }

    @Deprecated
    @NonNull
    public static UserActivityCancelAccountHintBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (UserActivityCancelAccountHintBinding) inflateInternal(layoutInflater, R.layout.user_activity_cancel_account_hint, viewGroup, z, dataBindingComponent);
    }

    /**
     * Shortcut for the four-argument form with a null parent and no attach.
     */
    @Deprecated
    @NonNull
    public static UserActivityCancelAccountHintBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (UserActivityCancelAccountHintBinding) inflateInternal(layoutInflater, R.layout.user_activity_cancel_account_hint, null, false, dataBindingComponent);
    }
}
