/*
 * Exposes the time text, avatar and content frame of the left chat-item layout as final fields. It
 * also offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its overload that takes one. That
 * overload hands the layout id to the ViewDataBinding base, which builds the concrete binding.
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

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_chat_msg_c2c_left_list that its callers use.
 */
public abstract class MessageItemChatMsgC2cLeftListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Subclass constructors supply the views already resolved and cast, in the order tvTime,
   * ivAvatar, flContent. Swapping two arguments of the same type would silently bind the wrong
   * view.
   */
  protected MessageItemChatMsgC2cLeftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime,
      AvatarImageView ivAvatar,
      FrameLayout flContent) {
    // The base must be built before the view fields are set; the local field count is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.ivAvatar = ivAvatar;
    this.flContent = flContent;
  }

  @NonNull
  public static MessageItemChatMsgC2cLeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemChatMsgC2cLeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params. With true the inflated root
    // is also added to it.
    return ViewDataBinding.<MessageItemChatMsgC2cLeftListBinding>inflateInternal(inflater, R.layout.message_item_chat_msg_c2c_left_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemChatMsgC2cLeftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemChatMsgC2cLeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<MessageItemChatMsgC2cLeftListBinding>inflateInternal(inflater, R.layout.message_item_chat_msg_c2c_left_list, null, false, component);
  }

  public static MessageItemChatMsgC2cLeftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemChatMsgC2cLeftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding class from the layout id. The cast assumes the view is the root
    // of message_item_chat_msg_c2c_left_list.
    return (MessageItemChatMsgC2cLeftListBinding)bind(component, view, R.layout.message_item_chat_msg_c2c_left_list);
  }
}
