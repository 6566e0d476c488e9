package com.tordario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.login.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Data binding for login_activity_register_and_login. Four fields carry the names LoginActivity
 * uses rather than their ids: cbAgreement (cb_agree), layoutCode (ql_code), layoutPassword
 * (ql_password) and tvAgreement (tv_agreement_content).
 */
public abstract class LoginActivityRegisterAndLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConfirmButton cbNext;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivDeletePhonenum;

  @NonNull
  public final ImageView ivDxlogin;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final ImageView ivLtlogin;

  @NonNull
  public final ImageView ivYdlogin;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final QMUIRoundLinearLayout layoutCode;

  @NonNull
  public final QMUIRoundLinearLayout layoutPassword;

  @NonNull
  public final QMUIRoundLinearLayout qlPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvBrandSlogan;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvChooseUrl;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final View viewClick;

  /**
   * The parameter order must match the casts in the Impl's bindings array. Many views share a
   * type (three EditTexts, six ImageViews, three round layouts, seven TextViews), so a swapped
   * pair would compile and silently cross two views.
   */
  protected LoginActivityRegisterAndLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, ConfirmButton cbNext, ConstraintLayout clBrand,
      EditText etCode, EditText etPassword, EditText etPhone, ImageView ivBrandLogo,
      ImageView ivDeletePhonenum, ImageView ivDxlogin, ImageView ivHidePwd, ImageView ivLtlogin,
      ImageView ivYdlogin, LinearLayout llAgreement, QMUIRoundLinearLayout layoutCode,
      QMUIRoundLinearLayout layoutPassword, QMUIRoundLinearLayout qlPhone, TextView tvAgreement,
      TextView tvBrandName, TextView tvBrandSlogan, TextView tvChangeLogin, TextView tvChooseUrl,
      TextView tvGetCode, TextView tvPhoneTip, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.cbNext = cbNext;
    this.clBrand = clBrand;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBrandLogo = ivBrandLogo;
    this.ivDeletePhonenum = ivDeletePhonenum;
    this.ivDxlogin = ivDxlogin;
    this.ivHidePwd = ivHidePwd;
    this.ivLtlogin = ivLtlogin;
    this.ivYdlogin = ivYdlogin;
    this.llAgreement = llAgreement;
    this.layoutCode = layoutCode;
    this.layoutPassword = layoutPassword;
    this.qlPhone = qlPhone;
    this.tvAgreement = tvAgreement;
    this.tvBrandName = tvBrandName;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvChangeLogin = tvChangeLogin;
    this.tvChooseUrl = tvChooseUrl;
    this.tvGetCode = tvGetCode;
    this.tvPhoneTip = tvPhoneTip;
    this.viewClick = viewClick;
  }

  @NonNull
  public static LoginActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static LoginActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (LoginActivityRegisterAndLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_register_and_login, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static LoginActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LoginActivityRegisterAndLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_register_and_login, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from login_activity_register_and_login, or the cast to this type
   * will not hold.
   */
  public static LoginActivityRegisterAndLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityRegisterAndLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LoginActivityRegisterAndLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.login_activity_register_and_login);
  }
}
