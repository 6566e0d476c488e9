package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.app.R;
import com.tordario.basic.widget.ui.ConfirmButton;

/**
 * Typed holder for R.layout.app_pop_launch_error. Each view field is assigned once in the
 * constructor and never reassigned. footerText is the view with id tv_title; contentText is the
 * view with id tv_content.
 */
public abstract class AppPopLaunchErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbConfirm;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView tvChooseUrl;

  protected AppPopLaunchErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton cbConfirm, TextView contentText, TextView footerText, TextView tvChooseUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.contentText = contentText;
    this.footerText = footerText;
    this.tvChooseUrl = tvChooseUrl;
  }

  @NonNull
  public static AppPopLaunchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopLaunchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopLaunchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPopLaunchErrorBinding>inflateInternal(inflater, R.layout.app_pop_launch_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopLaunchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppPopLaunchErrorBinding>inflateInternal(inflater, R.layout.app_pop_launch_error, null, false, component);
  }

  /**
   * view must be the root of an inflated app_pop_launch_error layout.
   */
  public static AppPopLaunchErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPopLaunchErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppPopLaunchErrorBinding)bind(component, view, R.layout.app_pop_launch_error);
  }
}
