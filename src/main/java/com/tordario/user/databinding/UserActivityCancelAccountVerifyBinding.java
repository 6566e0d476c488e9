/*
 * Declares the typed holder for the user_activity_cancel_account_verify layout: a done button, a
 * header, two EditTexts, two QMUIRoundLinearLayouts and two TextViews. All eight are final fields
 * assigned once by the constructor. Instances come from the static bindView and inflateView
 * overloads. Those lacking a component fetch DataBindingUtil's default and defer to the deprecated
 * forms, which give this layout id to ViewDataBinding and cast the result.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class UserActivityCancelAccountVerifyBinding extends ViewDataBinding {
    @NonNull
    public final ConfirmButton cbDone;

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final QMUIRoundLinearLayout phoneLayout;

    @NonNull
    public final QMUIRoundLinearLayout verifyCodeLayout;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView hintText;

    /**
     * Pairs of same-typed arguments are told apart only by position: phoneEdit before
     * etVerifyCode, phoneLayout before verifyCodeLayout, and tvCountDown before hintText.
     */
    protected UserActivityCancelAccountVerifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConfirmButton cbDone, CommonHeaderView headerView,
        EditText phoneEdit, EditText etVerifyCode, QMUIRoundLinearLayout phoneLayout,
        QMUIRoundLinearLayout verifyCodeLayout, TextView tvCountDown, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDone = cbDone;
        this.headerView = headerView;
        this.phoneEdit = phoneEdit;
        this.etVerifyCode = etVerifyCode;
        this.phoneLayout = phoneLayout;
        this.verifyCodeLayout = verifyCodeLayout;
        this.tvCountDown = tvCountDown;
        this.hintText = hintText;
    }

    /**
     * The view must come from user_activity_cancel_account_verify, since that is the layout id
     * handed to bind.
     */
    public static UserActivityCancelAccountVerifyBinding bindView(@NonNull View view) {
        Object obj = DataBindingUtil.getDefaultComponent();
        return bindView(view, obj);
    }

    /**
     * obj may be null; it is passed to bind unchanged as the binding component.
     */
    @Deprecated
    public static UserActivityCancelAccountVerifyBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (UserActivityCancelAccountVerifyBinding) bind(obj, view, R.layout.user_activity_cancel_account_verify);
    }

    /**
     * Produces a detached root, with no parent, through the two-argument overload.
     */
    @NonNull
    public static UserActivityCancelAccountVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, dataBindingUtil);
    }

    /**
     * z controls whether the inflated root is added to viewGroup.
     */
    @NonNull
    public static UserActivityCancelAccountVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, viewGroup, z, dataBindingUtil);
    }

    @Deprecated
    @NonNull
    public static UserActivityCancelAccountVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (UserActivityCancelAccountVerifyBinding) inflateInternal(layoutInflater, R.layout.user_activity_cancel_account_verify, viewGroup, z, dataBindingComponent);
    }

    /**
     * Same as the four-argument form with viewGroup null and attach false.
     */
    @Deprecated
    @NonNull
    public static UserActivityCancelAccountVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (UserActivityCancelAccountVerifyBinding) inflateInternal(layoutInflater, R.layout.user_activity_cancel_account_verify, null, false, dataBindingComponent);
    }
}
