/*
 * Gives typed access to the basic_widget_rect_indicator_title layout: its root ConstraintLayout
 * and a title text. The class sets no variables of its own. Every inflate overload passes this
 * layout id to ViewDataBinding.inflateInternal, and every bind overload passes it to
 * ViewDataBinding.bind. Whichever path is taken, the subclass constructor has filled both final
 * fields before the binding reaches the caller.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_widget_rect_indicator_title. Each view field is assigned once in
 * the constructor and never reassigned. rootLayout is the root view.
 */
public abstract class BasicWidgetRectIndicatorTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the root view as rootLayout and the title TextView as tvTitle, in that
   * order. Both fields are final, so they cannot be replaced later.
   */
  protected BasicWidgetRectIndicatorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BasicWidgetRectIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicWidgetRectIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicWidgetRectIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply during inflation. attachToRoot then decides
    // whether the view is also added to that parent.
    return ViewDataBinding.<BasicWidgetRectIndicatorTitleBinding>inflateInternal(inflater, R.layout.basic_widget_rect_indicator_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicWidgetRectIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicWidgetRectIndicatorTitleBinding>inflateInternal(inflater, R.layout.basic_widget_rect_indicator_title, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_widget_rect_indicator_title layout.
   */
  public static BasicWidgetRectIndicatorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicWidgetRectIndicatorTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout id. A view from another layout
    // yields a different binding class.
    return (BasicWidgetRectIndicatorTitleBinding)bind(component, view, R.layout.basic_widget_rect_indicator_title);
  }
}
