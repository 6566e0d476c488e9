/*
 * Declares the binding type for the message_pop_message_more layout, whose single exposed view is
 * tvReport. The two non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated ones. Those either inflate R.layout.message_pop_message_more through
 * ViewDataBinding.inflateInternal or bind a view that already exists through the inherited bind.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public abstract class MessagePopMessageMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvReport;

  /**
   * tvReport arrives already cast from the layout and is stored once. _localFieldCount goes to the
   * base class.
   */
  protected MessagePopMessageMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReport = tvReport;
  }

  @NonNull
  public static MessagePopMessageMoreBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and attachToParent false, so the caller receives a detached root
    // view.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagePopMessageMoreBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters. The root joins parent only when attachToParent
    // is true.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessagePopMessageMoreBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is untyped here and is handed to inflateInternal unchanged.
    return ViewDataBinding.<MessagePopMessageMoreBinding>inflateInternal(inflater, R.layout.message_pop_message_more, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessagePopMessageMoreBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MessagePopMessageMoreBinding>inflateInternal(inflater, R.layout.message_pop_message_more, parent, attachToParent, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static MessagePopMessageMoreBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagePopMessageMoreBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (MessagePopMessageMoreBinding)bind(bindingComponent, view, R.layout.message_pop_message_more);
  }
}
