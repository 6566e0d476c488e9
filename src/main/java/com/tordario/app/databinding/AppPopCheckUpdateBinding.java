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

/**
 * Typed holder for R.layout.app_pop_check_update. Each view field is assigned once in the
 * constructor and never reassigned. versionButton is the view with id qb_version; contentText is
 * the view with id tv_content.
 */
public abstract class AppPopCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView versionButton;

  protected AppPopCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView tvCancel, TextView tvConfirm, TextView versionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.versionButton = versionButton;
  }

  @NonNull
  public static AppPopCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPopCheckUpdateBinding>inflateInternal(inflater, R.layout.app_pop_check_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppPopCheckUpdateBinding>inflateInternal(inflater, R.layout.app_pop_check_update, null, false, component);
  }

  /**
   * view must be the root of an inflated app_pop_check_update layout.
   */
  public static AppPopCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPopCheckUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppPopCheckUpdateBinding)bind(component, view, R.layout.app_pop_check_update);
  }
}
