/*
 * Binds the user_activity_verify_info layout to typed fields: a ConfirmButton named cbChange, a
 * CommonHeaderView, an ImageView, four TextViews and two DividerLine views. inflate creates the
 * tree through ViewDataBinding.inflateInternal, and bind resolves the binding of an existing tree.
 * The public overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones. A
 * concrete subclass passes the looked-up views to the constructor, which assigns each to its field
 * once.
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
import com.tordario.basic.widget.ui.DividerLine;
import com.tordario.user.R;

public abstract class UserActivityVerifyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbChange;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final ImageView iconImage;

  /**
   * firstText to fourthText share a type, as do the two dividers, so only their position among the
   * constructor arguments keeps them apart.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final DividerLine firstDivider;

  @NonNull
  public final DividerLine secondDivider;

  /**
   * _localFieldCount goes straight to ViewDataBinding before any field is set, so every field is
   * still null while the super constructor runs.
   */
  protected UserActivityVerifyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton cbChange, CommonHeaderView headerView,
      ImageView iconImage, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, DividerLine firstDivider, DividerLine secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChange = cbChange;
    this.headerView = headerView;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static UserActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal along with the
    // user_activity_verify_info layout id.
    return ViewDataBinding.<UserActivityVerifyInfoBinding>inflateInternal(inflater, R.layout.user_activity_verify_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not built and the tree is returned
    // unattached.
    return ViewDataBinding.<UserActivityVerifyInfoBinding>inflateInternal(inflater, R.layout.user_activity_verify_info, null, false, component);
  }

  public static UserActivityVerifyInfoBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a binding of user_activity_verify_info.
    return (UserActivityVerifyInfoBinding)bind(component, view, R.layout.user_activity_verify_info);
  }
}
