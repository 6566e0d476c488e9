/*
 * Declares the binding type for the message_widget_chat_card layout and exposes eleven views as
 * public final fields, including the root itself as rootView. The factories use inflate and bind
 * names, and the forms that take a component are marked deprecated. The non-deprecated overloads
 * add DataBindingUtil's default component and delegate to the deprecated ones. Those inflate
 * R.layout.message_widget_chat_card through ViewDataBinding.inflateInternal or bind an existing
 * view through ViewDataBinding's own three-argument bind.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.message.R;

public abstract class MessageWidgetChatCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Holds the layout's root view, so callers can reach the root through this field as well as
   * through the base class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewClick;

  /**
   * All eleven views arrive already cast and are stored once. The order of the parameters, not the
   * order of the fields, decides which view each field receives.
   */
  protected MessageWidgetChatCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, ConstraintLayout rootView, ImageView ivAvatar,
      ImageView ivFollow, ImageView ivGender, LinearLayout llFollow, RecyclerView recyclerView,
      TextView tvFollow, TextView tvMotto, TextView tvName, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivGender = ivGender;
    this.llFollow = llFollow;
    this.recyclerView = recyclerView;
    this.tvFollow = tvFollow;
    this.tvMotto = tvMotto;
    this.tvName = tvName;
    this.viewClick = viewClick;
  }

  @NonNull
  public static MessageWidgetChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the deprecated inflate(LayoutInflater, Object). The result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageWidgetChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters. The root is added to parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageWidgetChatCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is accepted untyped and handed to inflateInternal as is.
    return ViewDataBinding.<MessageWidgetChatCardBinding>inflateInternal(inflater, R.layout.message_widget_chat_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageWidgetChatCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MessageWidgetChatCardBinding>inflateInternal(inflater, R.layout.message_widget_chat_card, parent, attachToParent, component);
  }

  /**
   * The call carries the default component as the second argument and so resolves to the
   * deprecated bind(View, Object) below.
   */
  public static MessageWidgetChatCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageWidgetChatCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The argument order (Object, View, int) selects the inherited static bind, not this class's
    // bind(View, Object). The cast narrows its ViewDataBinding result.
    return (MessageWidgetChatCardBinding)bind(bindingComponent, view, R.layout.message_widget_chat_card);
  }
}
