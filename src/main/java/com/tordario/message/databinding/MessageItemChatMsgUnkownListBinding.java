/*
 * Binds the row layout message_item_chat_msg_unkown_list, whose only exposed view is tvUnkown.
 * Each static bind and inflate overload adds the default component where needed and passes this
 * layout id to a ViewDataBinding helper. That helper returns the concrete subclass, whose
 * constructor fills tvUnkown through the protected constructor here.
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

public abstract class MessageItemChatMsgUnkownListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view the subclass found for the tv_unkown id.
   */
  @NonNull
  public final TextView tvUnkown;

  protected MessageItemChatMsgUnkownListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUnkown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnkown = tvUnkown;
  }

  /**
   * The view passed must be the root of this layout. DataBindingUtil's default component is
   * supplied here.
   */
  public static MessageItemChatMsgUnkownListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MessageItemChatMsgUnkownListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects the binding class the helper returns.
    return (MessageItemChatMsgUnkownListBinding)bind(bindingComponent, view, R.layout.message_item_chat_msg_unkown_list);
  }

  @NonNull
  public static MessageItemChatMsgUnkownListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent at once. With false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static MessageItemChatMsgUnkownListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageItemChatMsgUnkownListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the two-argument variant below. Both pass the same
    // layout id, so both yield the same binding type.
    return (MessageItemChatMsgUnkownListBinding)inflateInternal(inflater, R.layout.message_item_chat_msg_unkown_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageItemChatMsgUnkownListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root's layout parameters from the XML are not applied.
    // Use inflate when they matter.
    return (MessageItemChatMsgUnkownListBinding)inflateInternal(inflater, R.layout.message_item_chat_msg_unkown_list, null, false, bindingComponent);
  }
}
