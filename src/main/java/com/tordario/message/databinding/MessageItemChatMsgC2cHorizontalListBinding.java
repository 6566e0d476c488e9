/*
 * Gives typed access to the time label and the content container of the
 * message_item_chat_msg_c2c_horizontal_list layout. A binding comes from a static inflate method,
 * which creates the views, or from bind, which wraps a view already inflated from this layout. All
 * routes go through ViewDataBinding, which chooses the concrete subclass for the layout id and
 * hands it the views it located. Both fields are final and set only in the constructor, so a
 * holder that keeps the binding always reaches the same two views.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_chat_msg_c2c_horizontal_list that its callers use.
 */
public abstract class MessageItemChatMsgC2cHorizontalListBinding extends ViewDataBinding {
  /**
   * Label for the message time; this binding never sets its text.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Typed as FrameLayout, so callers can add or remove children without a cast.
   */
  @NonNull
  public final FrameLayout content;

  protected MessageItemChatMsgC2cHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime,
      FrameLayout content) {
    // The base class is set up before the fields; zero observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.content = content;
  }

  @NonNull
  public static MessageItemChatMsgC2cHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemChatMsgC2cHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload whose component is typed only as Object.
    return ViewDataBinding.<MessageItemChatMsgC2cHorizontalListBinding>inflateInternal(inflater, R.layout.message_item_chat_msg_c2c_horizontal_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemChatMsgC2cHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout parameters and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemChatMsgC2cHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemChatMsgC2cHorizontalListBinding>inflateInternal(inflater, R.layout.message_item_chat_msg_c2c_horizontal_list, null, false, component);
  }

  public static MessageItemChatMsgC2cHorizontalListBinding bind(@NonNull View view) {
    // The view must come from message_item_chat_msg_c2c_horizontal_list, because that layout id is
    // what the base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemChatMsgC2cHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemChatMsgC2cHorizontalListBinding)bind(component, view, R.layout.message_item_chat_msg_c2c_horizontal_list);
  }
}
