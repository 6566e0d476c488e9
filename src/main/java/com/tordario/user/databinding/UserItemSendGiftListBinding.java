/*
 * Exposes seven views of a gift-list row, from its ConstraintLayout root to the number text, as
 * final fields set once through the protected constructor. The layout id is read from
 * com.tordario.sport.R, so every inflate and bind overload names it by its full class path.
 * Overloads without a component take DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that id.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_item_send_gift_list that its callers use.
 */
public abstract class UserItemSendGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView goldIconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView numText;

  /**
   * Views are stored in parameter order. Swapping two arguments of the same type, such as two of
   * the three ImageViews or TextViews, still compiles but wires the wrong field.
   */
  protected UserItemSendGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView ivIcon,
      ImageView flagImage,
      TextView nameText,
      ImageView goldIconImage,
      TextView valueText,
      TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.goldIconImage = goldIconImage;
    this.valueText = valueText;
    this.numText = numText;
  }

  @NonNull
  public static UserItemSendGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemSendGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. With false, a non-null root still lends its layout
    // params to the row's top view.
    return ViewDataBinding.<UserItemSendGiftListBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_item_send_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemSendGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemSendGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<UserItemSendGiftListBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_item_send_gift_list, null, false, component);
  }

  public static UserItemSendGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemSendGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from user_item_send_gift_list, so a view of another
    // layout does not yield this type.
    return (UserItemSendGiftListBinding)bind(component, view, com.tordario.sport.R.layout.user_item_send_gift_list);
  }
}
