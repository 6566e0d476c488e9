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
 * Typed holder for R.layout.app_activity_event_identity_guide. Each view field is assigned once in
 * the constructor and never reassigned. loginButton is the view with id btn_guide_login; skipText
 * is the view with id tv_guide_skip.
 */
public abstract class AppActivityEventIdentityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView skipText;

  protected AppActivityEventIdentityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginButton, TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.skipText = skipText;
  }

  @NonNull
  public static AppActivityEventIdentityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityEventIdentityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityEventIdentityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityEventIdentityGuideBinding>inflateInternal(inflater, R.layout.app_activity_event_identity_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityEventIdentityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppActivityEventIdentityGuideBinding>inflateInternal(inflater, R.layout.app_activity_event_identity_guide, null, false, component);
  }

  /**
   * view must be the root of an inflated app_activity_event_identity_guide layout.
   */
  public static AppActivityEventIdentityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityEventIdentityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppActivityEventIdentityGuideBinding)bind(component, view, R.layout.app_activity_event_identity_guide);
  }
}
