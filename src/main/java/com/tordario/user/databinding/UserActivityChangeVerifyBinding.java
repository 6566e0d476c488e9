/*
 * Declares the typed holder for the user_activity_change_verify layout, exposing thirteen views as
 * final fields: a done button, two ConstraintLayouts, a header, four EditTexts, two
 * QMUIRoundLinearLayouts and three TextViews. The constructor stores each argument once, and
 * nothing reassigns them. Instances come from the static bindView and inflateView overloads. The
 * ones without a component argument use DataBindingUtil's default and forward to the deprecated
 * forms, which hand this layout id to ViewDataBinding and cast the result to this type.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class UserActivityChangeVerifyBinding extends ViewDataBinding {
    @NonNull
    public final ConfirmButton cbDone;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final CommonHeaderView headerView;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText thirdEdit;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final QMUIRoundLinearLayout firstBox;

    @NonNull
    public final QMUIRoundLinearLayout secondBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView hintText;

    /**
     * Most types repeat, so arguments are matched purely by position: firstLayout then
     * secondLayout; the four EditTexts as etId, etName, thirdEdit, etVerifyCode; the boxes as
     * firstBox then secondBox; and the TextViews as titleText, tvCountDown, hintText. A subclass
     * that reorders same-typed arguments still compiles but wires the wrong views.
     */
    protected UserActivityChangeVerifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConfirmButton cbDone, ConstraintLayout firstLayout,
        ConstraintLayout secondLayout, CommonHeaderView headerView, EditText etId,
        EditText etName, EditText thirdEdit, EditText etVerifyCode, QMUIRoundLinearLayout firstBox,
        QMUIRoundLinearLayout secondBox, TextView titleText, TextView tvCountDown, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDone = cbDone;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.headerView = headerView;
        this.etId = etId;
        this.etName = etName;
        this.thirdEdit = thirdEdit;
        this.etVerifyCode = etVerifyCode;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.titleText = titleText;
        this.tvCountDown = tvCountDown;
        this.hintText = hintText;
    }

    /**
     * Binds a view already inflated from user_activity_change_verify; bind receives that layout
     * id.
     */
    public static UserActivityChangeVerifyBinding bindView(@NonNull View view) {
        Object obj = DataBindingUtil.getDefaultComponent();
        return bindView(view, obj);
    }

    /**
     * A null obj is allowed and is passed to bind as the component.
     */
    @Deprecated
    public static UserActivityChangeVerifyBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (UserActivityChangeVerifyBinding) bind(obj, view, R.layout.user_activity_change_verify);
    }

    /**
     * Returns a root with no parent, never attached, through the two-argument overload.
     */
    @NonNull
    public static UserActivityChangeVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, dataBindingUtil);
    }

    /**
     * When z is true, the root is added to viewGroup straight away.
     */
    @NonNull
    public static UserActivityChangeVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object dataBindingUtil = DataBindingUtil.getDefaultComponent();
        return inflateView(layoutInflater, viewGroup, z, dataBindingUtil);
    }

    @Deprecated
    @NonNull
    public static UserActivityChangeVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object dataBindingComponent) {
        return (UserActivityChangeVerifyBinding) inflateInternal(layoutInflater, R.layout.user_activity_change_verify, viewGroup, z, dataBindingComponent);
    }

    /**
     * Calls the same inflateInternal as the four-argument form, with a null parent and attach
     * false.
     */
    @Deprecated
    @NonNull
    public static UserActivityChangeVerifyBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object dataBindingComponent) {
        return (UserActivityChangeVerifyBinding) inflateInternal(layoutInflater, R.layout.user_activity_change_verify, null, false, dataBindingComponent);
    }
}
