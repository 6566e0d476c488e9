/*
 * Abstract data-binding class for the message_activity_chat layout; the concrete subclass fills
 * its two final view fields. The static inflate overloads create the view tree and binding
 * together, and bind wraps a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which hand the layout
 * id to ViewDataBinding.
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

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;

/**
 * Typed access to the message_activity_chat layout: cvHeader and content are the two views with ids
 * that it exposes.
 */
public abstract class MessageActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final FrameLayout content;

  /**
   * Invoked by the subclass constructor with views already found in the inflated tree;
   * _localFieldCount is the number of observed fields.
   */
  protected MessageActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView cvHeader, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.content = content;
  }

  @NonNull
  public static MessageActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static MessageActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityChatBinding>inflateInternal(inflater, R.layout.message_activity_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view tree is left detached.
    return ViewDataBinding.<MessageActivityChatBinding>inflateInternal(inflater, R.layout.message_activity_chat, null, false, component);
  }

  public static MessageActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast narrows it to this type.
    return (MessageActivityChatBinding)bind(component, view, R.layout.message_activity_chat);
  }
}
