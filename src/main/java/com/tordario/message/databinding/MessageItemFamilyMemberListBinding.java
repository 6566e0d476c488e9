/*
 * Gives typed access to seven views of the family-member list row. These are a ShapeableImageView
 * border, avatar, online and gender ImageViews, and name, motto and button TextViews. The static
 * inflate and bind methods build R.layout.message_item_family_member_list or wrap an existing root
 * of it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * ones that take it, and those delegate to ViewDataBinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_family_member_list that its callers use.
 */
public abstract class MessageItemFamilyMemberListBinding extends ViewDataBinding {
  /**
   * ivBorder is the only ShapeableImageView here, from the Material Components library; the other
   * image fields are plain ImageViews.
   */
  @NonNull
  public final ShapeableImageView ivBorder;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvButton;

  /**
   * The seven views come in this fixed order. Three ImageViews and three TextViews share types, so
   * only the order keeps, for example, ivOnline and ivGender apart.
   */
  protected MessageItemFamilyMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBorder,
      ImageView ivAvatar,
      ImageView ivOnline,
      TextView tvName,
      ImageView ivGender,
      TextView tvMotto,
      TextView tvButton) {
    // The base is built first and receives the local field count unchanged; the view fields are
    // then assigned once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBorder = ivBorder;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.tvName = tvName;
    this.ivGender = ivGender;
    this.tvMotto = tvMotto;
    this.tvButton = tvButton;
  }

  @NonNull
  public static MessageItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used with a known parent such as a list container. attachToRoot false leaves adding the row
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the member-list layout and returns the binding, cast through the
    // explicit generic type.
    return ViewDataBinding.<MessageItemFamilyMemberListBinding>inflateInternal(inflater, R.layout.message_item_family_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and its XML layout params are not applied.
    return ViewDataBinding.<MessageItemFamilyMemberListBinding>inflateInternal(inflater, R.layout.message_item_family_member_list, null, false, component);
  }

  public static MessageItemFamilyMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemFamilyMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base picks the binding from the member-list layout id. The cast requires the view to be
    // that layout's root.
    return (MessageItemFamilyMemberListBinding)bind(component, view, R.layout.message_item_family_member_list);
  }
}
