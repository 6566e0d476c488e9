package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.app.R;

/**
 * Typed holder for R.layout.app_pop_banner. Each view field is assigned once in the constructor and
 * never reassigned. clRoot is the root view.
 */
public abstract class AppPopBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View viewClick;

  protected AppPopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBg, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.viewClick = viewClick;
  }

  @NonNull
  public static AppPopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPopBannerBinding>inflateInternal(inflater, R.layout.app_pop_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppPopBannerBinding>inflateInternal(inflater, R.layout.app_pop_banner, null, false, component);
  }

  /**
   * view must be the root of an inflated app_pop_banner layout.
   */
  public static AppPopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPopBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppPopBannerBinding)bind(component, view, R.layout.app_pop_banner);
  }
}
