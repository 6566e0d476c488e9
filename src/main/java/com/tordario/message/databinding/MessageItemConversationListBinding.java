/*
 * Binds message_item_conversation_list for one conversation row. Callers get an instance only
 * through bind or inflate, which pass this layout id to the ViewDataBinding helpers. The returned
 * binding has every view field already set once by the protected constructor. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated Object-typed overloads,
 * which do the work.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.basic.widget.ui.UnReadCountTextView;
import com.tordario.message.R;

/**
 * Holds the nine views of message_item_conversation_list: avatar and sex icon inside itemLayout,
 * name, time, message and status texts, the flag and the unread counter.
 */
public abstract class MessageItemConversationListBinding extends ViewDataBinding {
  /**
   * Typed as AvatarImageView from the basic widget package.
   */
  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as UnReadCountTextView from the basic widget package rather than a plain TextView.
   */
  @NonNull
  public final UnReadCountTextView tvUnreadCount;

  @NonNull
  public final TextView tvFlag;

  /**
   * Parameters are matched by position. nameText, tvTime, tvContent and statusText share one
   * type, so reordering them swaps texts without any error.
   */
  protected MessageItemConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView avatarImage, ImageView ivSex,
      RelativeLayout itemLayout, TextView nameText, TextView tvTime, TextView tvContent,
      TextView statusText, UnReadCountTextView tvUnreadCount, TextView tvFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.ivSex = ivSex;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.statusText = statusText;
    this.tvUnreadCount = tvUnreadCount;
    this.tvFlag = tvFlag;
  }

  /**
   * The view must be the root of this layout. The default component is added before forwarding.
   */
  public static MessageItemConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MessageItemConversationListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects the conversation-row binding class.
    return (MessageItemConversationListBinding)bind(bindingComponent, view, R.layout.message_item_conversation_list);
  }

  @NonNull
  public static MessageItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the final call passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent at once. With false, parent only lends
   * its layout parameters to the root.
   */
  @NonNull
  public static MessageItemConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageItemConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Every parent-taking inflate ends here with this layout id.
    return (MessageItemConversationListBinding)inflateInternal(inflater, R.layout.message_item_conversation_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageItemConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false mean the root's XML layout parameters go unused.
    return (MessageItemConversationListBinding)inflateInternal(inflater, R.layout.message_item_conversation_list, null, false, bindingComponent);
  }
}
