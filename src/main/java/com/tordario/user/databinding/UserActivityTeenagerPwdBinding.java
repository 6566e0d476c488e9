/*
 * Exposes the views of the user_activity_teenager_pwd layout as public final fields: a
 * ConfirmButton, a CommonHeaderView, a lock ImageView, three TextViews and a
 * VoicePasswordInputEdt. Callers get an instance from inflate, which builds the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The fields are set once in the constructor and never reassigned.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.basic.widget.ui.VoicePasswordInputEdt;
import com.tordario.user.R;

public abstract class UserActivityTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbConfirm;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final ImageView lockImage;

  /**
   * Filled from the view with id tv_forget_pwd, slot 7 in the subclass.
   */
  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvHint;

  /**
   * Taken from the view with id tv_title, slot 3.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Taken from the view with id ve_pwd, slot 5.
   */
  @NonNull
  public final VoicePasswordInputEdt passwordInput;

  /**
   * The subclass passes views by position; tvForgetPwd, tvHint and titleText share a type, so
   * reordering them still compiles but assigns the wrong views.
   */
  protected UserActivityTeenagerPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton cbConfirm, CommonHeaderView headerView,
      ImageView lockImage, TextView tvForgetPwd, TextView tvHint, TextView titleText,
      VoicePasswordInputEdt passwordInput) {
    // The subclass passes 0 for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.headerView = headerView;
    this.lockImage = lockImage;
    this.tvForgetPwd = tvForgetPwd;
    this.tvHint = tvHint;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static UserActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated tree is added to root and the
    // binding is still returned.
    return ViewDataBinding.<UserActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.user_activity_teenager_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root view's layout_ attributes get no parent to build LayoutParams
    // from.
    return ViewDataBinding.<UserActivityTeenagerPwdBinding>inflateInternal(inflater, R.layout.user_activity_teenager_pwd, null, false, component);
  }

  public static UserActivityTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityTeenagerPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view; the view must come from user_activity_teenager_pwd.
    return (UserActivityTeenagerPwdBinding)bind(component, view, R.layout.user_activity_teenager_pwd);
  }
}
