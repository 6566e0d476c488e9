/*
 * Abstract binding for the basic_activity_normal_web layout that holds its header, web view and
 * progress bar. Inflate overloads without a component pass DataBindingUtil's default one and end
 * in inflateInternal with this layout's id. The bind overloads resolve the binding through
 * ViewDataBinding's bind and cast it. A subclass such as BasicActivityNormalWebBindingImpl
 * supplies the views to the protected constructor.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;
import com.tordario.basic.widget.ui.CommonHeaderView;

/**
 * Typed holder for R.layout.basic_activity_normal_web. Each view field is assigned once in the
 * constructor and never reassigned. progressBar is the view with id webview_load_progressbar.
 */
public abstract class BasicActivityNormalWebBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final WebView normalWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is handed to ViewDataBinding; the Impl subclass passes 0 because it observes
   * no fields.
   */
  protected BasicActivityNormalWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView cvHeader, WebView normalWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.normalWebView = normalWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static BasicActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding that the registered mapper creates for it.
    return ViewDataBinding.<BasicActivityNormalWebBinding>inflateInternal(inflater, R.layout.basic_activity_normal_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicActivityNormalWebBinding>inflateInternal(inflater, R.layout.basic_activity_normal_web, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_activity_normal_web layout.
   */
  public static BasicActivityNormalWebBinding bind(@NonNull View view) {
    // Passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicActivityNormalWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view through the mapper under this layout id, then casts it to
    // this type.
    return (BasicActivityNormalWebBinding)bind(component, view, R.layout.basic_activity_normal_web);
  }
}
