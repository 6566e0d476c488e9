/*
 * Inflates or attaches the refresh header layout and exposes its circular progress indicator as a
 * typed field. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload hands this
 * layout's id to ViewDataBinding's inflateInternal or bind, and the binding they return is cast to
 * this type.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_widget_refresh_header. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicWidgetRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator refreshIndicator;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass shown passes 0 because it
   * observes no fields.
   */
  protected BasicWidgetRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator refreshIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshIndicator = refreshIndicator;
  }

  @NonNull
  public static BasicWidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicWidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicWidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicWidgetRefreshHeaderBinding>inflateInternal(inflater, R.layout.basic_widget_refresh_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicWidgetRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicWidgetRefreshHeaderBinding>inflateInternal(inflater, R.layout.basic_widget_refresh_header, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_widget_refresh_header layout.
   */
  public static BasicWidgetRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicWidgetRefreshHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id lets the lookup build the matching binding; the base type it
    // returns is then cast down.
    return (BasicWidgetRefreshHeaderBinding)bind(component, view, R.layout.basic_widget_refresh_header);
  }
}
