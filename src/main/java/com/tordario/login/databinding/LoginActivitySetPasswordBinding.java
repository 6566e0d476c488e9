/*
 * Declares the typed view handles for the set-password layout, login_activity_set_password, and
 * the static entry points that create them. Each inflate overload either inflates the layout
 * itself or forwards to one that does, while bind wraps a view tree that is already inflated; both
 * paths end in ViewDataBinding, which returns the concrete subclass. The public final fields are
 * filled once by the constructor and never reassigned, so callers read views from them instead of
 * calling findViewById.
 */
package com.tordario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.login.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class LoginActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbDone;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final QMUIRoundLinearLayout qlPhone;

  @NonNull
  public final QMUIRoundLinearLayout qlPwd;

  @NonNull
  public final QMUIRoundLinearLayout qlVerifyCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes each view in the order the subclass passes them, so the parameter order, not the names,
   * decides which field each view lands in; _localFieldCount goes to ViewDataBinding as the number
   * of observed local fields.
   */
  protected LoginActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton cbDone, CommonHeaderView cvHeader, EditText etPhone, EditText etPwd,
      EditText etVerifyCode, ImageView ivHidePwd, QMUIRoundLinearLayout qlPhone,
      QMUIRoundLinearLayout qlPwd, QMUIRoundLinearLayout qlVerifyCode,
      ConstraintLayout rootLayout, TextView tvCountDown, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDone = cbDone;
    this.cvHeader = cvHeader;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivHidePwd = ivHidePwd;
    this.qlPhone = qlPhone;
    this.qlPwd = qlPwd;
    this.qlVerifyCode = qlVerifyCode;
    this.rootLayout = rootLayout;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component held by DataBindingUtil, then inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any container, and the caller must attach the returned root view itself.
    return ViewDataBinding.<LoginActivitySetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_set_password, null, false, component);
  }

  @NonNull
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root at once; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LoginActivitySetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_set_password, root, attachToRoot, component);
  }

  public static LoginActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to build, and the cast assumes the view
    // came from login_activity_set_password.
    return (LoginActivitySetPasswordBinding)bind(component, view, R.layout.login_activity_set_password);
  }
}
