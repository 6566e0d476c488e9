/*
 * Exposes three image views of a family member list item and the static entry points that create
 * its binding, either by inflating the layout or by attaching to a root already inflated from it.
 * Every inflate overload ends in inflateInternal with this layout id, and every bind overload ends
 * in the parent's bind. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_family_message_member_list that its callers use.
 */
public abstract class MessageItemFamilyMessageMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBorder;

  @NonNull
  public final ImageView ivOnline;

  protected MessageItemFamilyMessageMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ShapeableImageView ivBorder,
      ImageView ivOnline) {
    // The count of local fields goes to the parent, while the three views arrive already resolved
    // from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBorder = ivBorder;
    this.ivOnline = ivOnline;
  }

  @NonNull
  public static MessageItemFamilyMessageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyMessageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemFamilyMessageMemberListBinding>inflateInternal(inflater, R.layout.message_item_family_message_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemFamilyMessageMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyMessageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not attached to any
    // view tree; the caller adds it.
    return ViewDataBinding.<MessageItemFamilyMessageMemberListBinding>inflateInternal(inflater, R.layout.message_item_family_message_member_list, null, false, component);
  }

  public static MessageItemFamilyMessageMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemFamilyMessageMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind resolves the binding through this layout id, and the cast relies on that
    // id mapping to a subclass of this type.
    return (MessageItemFamilyMessageMemberListBinding)bind(component, view, R.layout.message_item_family_message_member_list);
  }
}
