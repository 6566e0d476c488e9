/*
 * Gives typed access to the three views of the basic_fragment_dialog_web layout: a progress bar, a
 * constraint layout root and a web view. Every inflate or bind factory passes through the data
 * binding library. It either inflates that layout resource or wraps a hierarchy that is already
 * inflated, and returns an instance of the concrete subclass. That subclass fills the three final
 * fields through the protected constructor. Factories that take no component use DataBindingUtil's
 * default one, so callers normally need only the inflater or the view.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

public abstract class BasicFragmentDialogWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses hand in the views they located in the inflated tree. _localFieldCount goes to the
   * base class untouched, and the fields are final, so each is assigned once here.
   */
  protected BasicFragmentDialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout rootLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @NonNull
  public static BasicFragmentDialogWebBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back detached and the caller must add it to a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicFragmentDialogWebBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; the binding is returned in both
    // cases.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicFragmentDialogWebBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which binding the library builds, so the cast implied by the type
    // argument matches this class.
    return ViewDataBinding.<BasicFragmentDialogWebBinding>inflateInternal(inflater, R.layout.basic_fragment_dialog_web, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BasicFragmentDialogWebBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicFragmentDialogWebBinding>inflateInternal(inflater, R.layout.basic_fragment_dialog_web, null, false, component);
  }

  /**
   * The view must have been inflated from basic_fragment_dialog_web, because bind uses that layout
   * id to pick the binding to create.
   */
  public static BasicFragmentDialogWebBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicFragmentDialogWebBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BasicFragmentDialogWebBinding)bind(component, view, R.layout.basic_fragment_dialog_web);
  }
}
