/*
 * Declares typed handles for the seven named views of the phone-verification layout,
 * login_activity_verify_phone, plus factories that inflate that layout or wrap an existing view
 * tree. The inflate and bind overloads without a component fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads, which call into ViewDataBinding. The
 * fields are assigned once in the constructor, and the root ConstraintLayout gets no public handle
 * here.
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

public abstract class LoginActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton nextButton;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final QMUIRoundLinearLayout phoneLayout;

  @NonNull
  public final QMUIRoundLinearLayout verifyCodeLayout;

  @NonNull
  public final TextView countDownText;

  /**
   * Receives views the subclass has already cast; their position in the argument list decides
   * which field each one fills.
   */
  protected LoginActivityVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton nextButton, CommonHeaderView headerView,
      EditText phoneInput, EditText verifyCodeInput, QMUIRoundLinearLayout phoneLayout,
      QMUIRoundLinearLayout verifyCodeLayout, TextView countDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.headerView = headerView;
    this.phoneInput = phoneInput;
    this.verifyCodeInput = verifyCodeInput;
    this.phoneLayout = phoneLayout;
    this.verifyCodeLayout = verifyCodeLayout;
    this.countDownText = countDownText;
  }

  @NonNull
  public static LoginActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LoginActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.login_activity_verify_phone, null, false, component);
  }

  @NonNull
  public static LoginActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LoginActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.login_activity_verify_phone, root, attachToRoot, component);
  }

  public static LoginActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for this view tree before the
    // cast.
    return (LoginActivityVerifyPhoneBinding)bind(component, view, R.layout.login_activity_verify_phone);
  }
}
