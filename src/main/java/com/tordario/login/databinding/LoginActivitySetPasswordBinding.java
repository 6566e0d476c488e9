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

/**
 * Holds the views of login_activity_set_password; every field is set once in the constructor and
 * never reassigned.
 */
public abstract class LoginActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton doneButton;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final ImageView hidePwdView;

  @NonNull
  public final QMUIRoundLinearLayout phoneLayout;

  @NonNull
  public final QMUIRoundLinearLayout pwdLayout;

  @NonNull
  public final QMUIRoundLinearLayout verifyCodeLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView titleText;

  /**
   * The views must arrive in this exact order. Three EditTexts, three round layouts and two
   * TextViews share types, so a swapped pair compiles but binds the wrong view.
   */
  protected LoginActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton doneButton, CommonHeaderView headerView, EditText phoneInput, EditText pwdInput,
      EditText verifyCodeInput, ImageView hidePwdView, QMUIRoundLinearLayout phoneLayout,
      QMUIRoundLinearLayout pwdLayout, QMUIRoundLinearLayout verifyCodeLayout,
      ConstraintLayout rootLayout, TextView countDownText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.headerView = headerView;
    this.phoneInput = phoneInput;
    this.pwdInput = pwdInput;
    this.verifyCodeInput = verifyCodeInput;
    this.hidePwdView = hidePwdView;
    this.phoneLayout = phoneLayout;
    this.pwdLayout = pwdLayout;
    this.verifyCodeLayout = verifyCodeLayout;
    this.rootLayout = rootLayout;
    this.countDownText = countDownText;
    this.titleText = titleText;
  }

  @NonNull
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the deprecated overload lets a caller pass its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach
    // itself, for example through setContentView.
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
    // With attachToRoot true the inflated tree is added to root, so root must not be null in that
    // case.
    return ViewDataBinding.<LoginActivitySetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_set_password, root, attachToRoot, component);
  }

  /**
   * The view must be the root of login_activity_set_password, because the result is cast to this
   * type.
   */
  public static LoginActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginActivitySetPasswordBinding)bind(component, view, R.layout.login_activity_set_password);
  }
}
