/*
 * Gives typed, non-null access to the seven views of R.layout.login_activity_bind_phone: a header,
 * a phone input and a verify-code input each with a rounded container, a tvCountDown text view and
 * a confirm button. Callers get an instance through the static inflate or bind methods. Each of
 * these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id and
 * casts the result. LoginActivityBindPhoneBindingImpl fills the final fields through the protected
 * constructor, and the non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as
 * the binding component.
 */
package com.tordario.login.databinding;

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
import com.tordario.login.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class LoginActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbDone;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final QMUIRoundLinearLayout qlPhone;

  @NonNull
  public final QMUIRoundLinearLayout qlVerifyCode;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * the Impl reorders its bindings slots to match; it passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected LoginActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton cbDone, CommonHeaderView cvHeader, EditText etPhone, EditText etVerifyCode,
      QMUIRoundLinearLayout qlPhone, QMUIRoundLinearLayout qlVerifyCode, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDone = cbDone;
    this.cvHeader = cvHeader;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.qlPhone = qlPhone;
    this.qlVerifyCode = qlVerifyCode;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root view that is not yet attached to any
    // parent.
    return (LoginActivityBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_bind_phone, null, false, bindingComponent);
  }

  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the
    // inflated view is also added to it.
    return (LoginActivityBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  public static LoginActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from login_activity_bind_phone instead of inflating a
    // new one.
    return (LoginActivityBindPhoneBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.login_activity_bind_phone);
  }
}
