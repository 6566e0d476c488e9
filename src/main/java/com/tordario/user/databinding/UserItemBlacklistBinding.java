/*
 * Exposes the six views of a blacklist row as final fields and offers static ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.user_item_blacklist,
 * and each bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component fill it from DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor, so the fields are set once and never change.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_item_blacklist that its callers use.
 */
public abstract class UserItemBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final QMUIRoundButton qbCancelBlock;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must arrive in this
   * exact order, since each parameter is assigned to its own field.
   */
  protected UserItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar,
      ImageView iconView,
      LinearLayout itemLayout,
      QMUIRoundButton qbCancelBlock,
      TextView nameText,
      TextView idText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.qbCancelBlock = qbCancelBlock;
    this.nameText = nameText;
    this.idText = idText;
  }

  @NonNull
  public static UserItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, a non-null root still lends
    // its layout params to the row's top view.
    return ViewDataBinding.<UserItemBlacklistBinding>inflateInternal(inflater, R.layout.user_item_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached and without parent layout
    // params, and the caller adds it to a container itself.
    return ViewDataBinding.<UserItemBlacklistBinding>inflateInternal(inflater, R.layout.user_item_blacklist, null, false, component);
  }

  public static UserItemBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from user_item_blacklist.
    return (UserItemBlacklistBinding)bind(component, view, R.layout.user_item_blacklist);
  }
}
