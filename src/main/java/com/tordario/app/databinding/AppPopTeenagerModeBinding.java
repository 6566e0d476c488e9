/*
 * Gives code typed fields for the ConfirmButton and text view of the app_pop_teenager_mode layout.
 * Each inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.app_pop_teenager_mode. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones.
 * AppPopTeenagerModeBindingImpl casts the views found in the inflated tree and passes them to the
 * protected constructor.
 */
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
 * Typed holder for R.layout.app_pop_teenager_mode. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class AppPopTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbKnown;

  @NonNull
  public final TextView tvEnableMode;

  /**
   * The subclass passes slot 2 as cbKnown and slot 1 as tvEnableMode, so the argument order
   * differs from the slot order.
   */
  protected AppPopTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton cbKnown, TextView tvEnableMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbKnown = cbKnown;
    this.tvEnableMode = tvEnableMode;
  }

  @NonNull
  public static AppPopTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, and the caller decides where to add
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root. Otherwise root is used only to build
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPopTeenagerModeBinding>inflateInternal(inflater, R.layout.app_pop_teenager_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppPopTeenagerModeBinding>inflateInternal(inflater, R.layout.app_pop_teenager_mode, null, false, component);
  }

  /**
   * view must be the root of an inflated app_pop_teenager_mode layout.
   */
  public static AppPopTeenagerModeBinding bind(@NonNull View view) {
    // The component is whatever DataBindingUtil.setDefaultComponent last stored, or null if it was
    // never called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPopTeenagerModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppPopTeenagerModeBinding)bind(component, view, R.layout.app_pop_teenager_mode);
  }
}
