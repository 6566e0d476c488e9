/*
 * Gives typed access to the views of user_activity_teenager_verify: a confirm button, a header,
 * two EditText inputs, two QMUIRoundLinearLayout containers, a countdown TextView and a hint
 * TextView. The static inflate and bind methods resolve a binding for that layout through
 * ViewDataBinding.inflateInternal or its bind helper. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views into the
 * constructor, which stores each one in a final field.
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

public abstract class UserActivityTeenagerVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbConfirm;

  @NonNull
  public final CommonHeaderView headerView;

  /**
   * Filled from the et_phone view, slot 4.
   */
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * phoneContainer and codeContainer come from ql_phone and ql_verify_code, slots 3 and 5.
   */
  @NonNull
  public final QMUIRoundLinearLayout phoneContainer;

  @NonNull
  public final QMUIRoundLinearLayout codeContainer;

  /**
   * Taken from tv_count_down; hintText below comes from tv_hint.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView hintText;

  /**
   * Views are matched by position; phoneInput and etVerifyCode are both EditText and the containers
   * share a type, so swapping them compiles unnoticed.
   */
  protected UserActivityTeenagerVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton cbConfirm, CommonHeaderView headerView,
      EditText phoneInput, EditText etVerifyCode, QMUIRoundLinearLayout phoneContainer,
      QMUIRoundLinearLayout codeContainer, TextView tvCountDown, TextView hintText) {
    // Receives 0 from the subclass as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.headerView = headerView;
    this.phoneInput = phoneInput;
    this.etVerifyCode = etVerifyCode;
    this.phoneContainer = phoneContainer;
    this.codeContainer = codeContainer;
    this.tvCountDown = tvCountDown;
    this.hintText = hintText;
  }

  @NonNull
  public static UserActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as its
    // last child.
    return ViewDataBinding.<UserActivityTeenagerVerifyBinding>inflateInternal(inflater, R.layout.user_activity_teenager_verify, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTeenagerVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<UserActivityTeenagerVerifyBinding>inflateInternal(inflater, R.layout.user_activity_teenager_verify, null, false, component);
  }

  public static UserActivityTeenagerVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityTeenagerVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view must belong to user_activity_teenager_verify.
    return (UserActivityTeenagerVerifyBinding)bind(component, view, R.layout.user_activity_teenager_verify);
  }
}
