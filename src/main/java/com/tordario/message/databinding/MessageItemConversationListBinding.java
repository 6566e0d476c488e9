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
 * Holds the eight views of message_item_conversation_list: avatar and icon inside itemLayout,
 * name, time, message and status texts, and the unread counter.
 */
public abstract class MessageItemConversationListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final UnReadCountTextView unReadCount;

  /**
   * Parameters are matched by position. nameText, timeText, messageText and statusText share one
   * type, so reordering them swaps texts without any error.
   */
  protected MessageItemConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView avatarImage, ImageView icon,
      RelativeLayout itemLayout, TextView nameText, TextView timeText, TextView messageText,
      TextView statusText, UnReadCountTextView unReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.statusText = statusText;
    this.unReadCount = unReadCount;
  }

  /**
   * Binds an already inflated conversation row using the default component from DataBindingUtil.
   */
  public static MessageItemConversationListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MessageItemConversationListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view from message_item_conversation_list.
    return (MessageItemConversationListBinding)bind(bindingComponent, view, R.layout.message_item_conversation_list);
  }

  @NonNull
  public static MessageItemConversationListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemConversationListBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the list as parent so the row keeps its XML layout parameters. Pass attachToParent as
    // false when the list adds the row itself.
    return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageItemConversationListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (MessageItemConversationListBinding)inflateInternal(inflater, R.layout.message_item_conversation_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageItemConversationListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent drops the root's layout parameters, so a row inflated this way may not size
    // itself as the XML specifies.
    return (MessageItemConversationListBinding)inflateInternal(inflater, R.layout.message_item_conversation_list, null, false, bindingComponent);
  }
}
