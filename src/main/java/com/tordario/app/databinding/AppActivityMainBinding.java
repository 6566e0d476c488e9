package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed holder for R.layout.app_activity_main. Each view field is assigned once in the constructor
 * and never reassigned. viewPager is the view with id viewpager.
 */
public abstract class AppActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator bottomIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  protected AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator bottomIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicator = bottomIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
  }

  /**
   * view must be the root of an inflated app_activity_main layout.
   */
  public static AppActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppActivityMainBinding)bind(component, view, R.layout.app_activity_main);
  }
}
