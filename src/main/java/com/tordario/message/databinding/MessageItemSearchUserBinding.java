/*
 * Declares the binding type for the message_item_search_user layout and exposes three views as
 * public final fields: ivAvatar (typed as AvatarImageView), ivGender and tvName. Callers get an
 * instance either by inflating the layout or by binding a view that already exists. The two
 * convenience factories supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads reach ViewDataBinding.inflateInternal or the inherited bind, always
 * with R.layout.message_item_search_user.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.message.R;

public abstract class MessageItemSearchUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the three views already cast by the caller and stores each one once. _localFieldCount
   * is forwarded to the base class, which uses it to size its tracking of observable fields.
   */
  protected MessageItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView ivAvatar, ImageView ivGender, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvName = tvName;
  }

  @NonNull
  public static MessageItemSearchUserBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the returned root is not attached to any
    // hierarchy.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemSearchUserBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters. The root is added to parent only when
    // attachToParent is true.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemSearchUserBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component is accepted as a plain Object and passed through unchanged to inflateInternal.
    return ViewDataBinding.<MessageItemSearchUserBinding>inflateInternal(inflater, R.layout.message_item_search_user, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemSearchUserBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemSearchUserBinding>inflateInternal(inflater, R.layout.message_item_search_user, parent, attachToParent, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of creating a new one.
   */
  public static MessageItemSearchUserBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemSearchUserBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind to this layout's
    // type.
    return (MessageItemSearchUserBinding)bind(bindingComponent, view, R.layout.message_item_search_user);
  }
}
