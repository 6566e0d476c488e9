/*
 * Declares the binding type for the message_widget_contact_indicator_tab layout. It exposes the
 * checkedTextView and, as rootView, the layout's root ConstraintLayout. The factories use inflate
 * and bind names. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate to the deprecated forms that take a component. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding's three-argument bind, always with
 * R.layout.message_widget_contact_indicator_tab.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public abstract class MessageWidgetContactIndicatorTabBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both views arrive already cast and are stored once in final fields. _localFieldCount is
   * forwarded to the base class.
   */
  protected MessageWidgetContactIndicatorTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkedTextView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
    this.rootView = rootView;
  }

  @NonNull
  public static MessageWidgetContactIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument inflate(LayoutInflater, Object). The returned root has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageWidgetContactIndicatorTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters. The root is added to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageWidgetContactIndicatorTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is passed to inflateInternal as an untyped Object.
    return ViewDataBinding.<MessageWidgetContactIndicatorTabBinding>inflateInternal(inflater, R.layout.message_widget_contact_indicator_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageWidgetContactIndicatorTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Differs from the two-argument deprecated form only in forwarding the caller's parent and
    // attach choice.
    return ViewDataBinding.<MessageWidgetContactIndicatorTabBinding>inflateInternal(inflater, R.layout.message_widget_contact_indicator_tab, parent, attachToParent, component);
  }

  public static MessageWidgetContactIndicatorTabBinding bind(@NonNull View view) {
    // With the default component as the second argument, the call resolves to the deprecated
    // bind(View, Object) below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageWidgetContactIndicatorTabBinding bind(
      @NonNull View view, @Nullable Object bindingComponent) {
    // The (Object, View, int) argument order picks the inherited static bind over this class's
    // two-argument bind. The cast narrows its ViewDataBinding result.
    return (MessageWidgetContactIndicatorTabBinding)bind(bindingComponent, view, R.layout.message_widget_contact_indicator_tab);
  }
}
