/*
 * Gives typed inflate and bind entry points for the general-setting layout, whose binding exposes
 * no child views. Overloads without a component fill in DataBindingUtil's default component. They
 * then forward to the deprecated variants, which call into ViewDataBinding with
 * R.layout.user_activity_general_setting.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_activity_general_setting that its callers use.
 */
public abstract class UserActivityGeneralSettingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because this binding names no child views.
   */
  protected UserActivityGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; with true the inflated tree is
    // added to it.
    return ViewDataBinding.<UserActivityGeneralSettingBinding>inflateInternal(inflater, R.layout.user_activity_general_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so no parent layout params apply.
    return ViewDataBinding.<UserActivityGeneralSettingBinding>inflateInternal(inflater, R.layout.user_activity_general_setting, null, false, component);
  }

  public static UserActivityGeneralSettingBinding bind(@NonNull View view) {
    // Uses the default component, then goes through the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of user_activity_general_setting.
    return (UserActivityGeneralSettingBinding)bind(component, view, R.layout.user_activity_general_setting);
  }
}
