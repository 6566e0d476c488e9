package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_pop_webview. Each view field is assigned once in the constructor
 * and never reassigned. flBody is the root view.
 */
public abstract class BasicPopWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBody;

  protected BasicPopWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBody = flBody;
  }

  @NonNull
  public static BasicPopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicPopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopWebviewBinding>inflateInternal(inflater, R.layout.basic_pop_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopWebviewBinding>inflateInternal(inflater, R.layout.basic_pop_webview, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_webview layout.
   */
  public static BasicPopWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasicPopWebviewBinding)bind(component, view, R.layout.basic_pop_webview);
  }
}
