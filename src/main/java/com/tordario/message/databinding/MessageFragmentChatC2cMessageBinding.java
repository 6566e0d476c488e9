/*
 * Exposes the views of the one-to-one chat fragment layout as typed fields: the input-aware
 * container, two lists, the chat input box and an animation container. Callers obtain it by
 * inflating R.layout.message_fragment_chat_c2c_message or by wrapping an already inflated view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. The concrete subclass supplies the five views, found by id, through the protected
 * constructor.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.componentmessage_export.ui.widget.ChatInputBoxLayout;
import com.tordario.componentmessage_export.ui.widget.InputAwareLayout;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_fragment_chat_c2c_message that its callers use.
 */
public abstract class MessageFragmentChatC2cMessageBinding extends ViewDataBinding {
  /**
   * Taken from the view with id keyboard_layout.
   */
  @NonNull
  public final InputAwareLayout keyboardLayout;

  /**
   * Taken from world_recycler_view, a RecyclerView separate from recyclerView below.
   */
  @NonNull
  public final RecyclerView worldRecyclerView;

  /**
   * Taken from recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken from the view with id chatbox; the field name does not match the id.
   */
  @NonNull
  public final ChatInputBoxLayout chatInputBox;

  /**
   * Taken from fl_anim_container.
   */
  @NonNull
  public final FrameLayout flAnimContainer;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  protected MessageFragmentChatC2cMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputAwareLayout keyboardLayout,
      RecyclerView worldRecyclerView,
      RecyclerView recyclerView,
      ChatInputBoxLayout chatInputBox,
      FrameLayout flAnimContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardLayout = keyboardLayout;
    this.worldRecyclerView = worldRecyclerView;
    this.recyclerView = recyclerView;
    this.chatInputBox = chatInputBox;
    this.flAnimContainer = flAnimContainer;
  }

  @NonNull
  public static MessageFragmentChatC2cMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentChatC2cMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MessageFragmentChatC2cMessageBinding>inflateInternal(inflater, R.layout.message_fragment_chat_c2c_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentChatC2cMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentChatC2cMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<MessageFragmentChatC2cMessageBinding>inflateInternal(inflater, R.layout.message_fragment_chat_c2c_message, null, false, component);
  }

  public static MessageFragmentChatC2cMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentChatC2cMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose root came from message_fragment_chat_c2c_message.
    return (MessageFragmentChatC2cMessageBinding)bind(component, view, R.layout.message_fragment_chat_c2c_message);
  }
}
