/*
 * Declares the binding type for the message_item_family_number layout and exposes its ivIcon and
 * ivLeader image views as public final fields. The two non-deprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants
 * either inflate the layout through ViewDataBinding.inflateInternal or attach to a view that
 * already exists through the inherited bind.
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

import com.tordario.message.R;

public abstract class MessageItemFamilyNumberBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeader;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Both views arrive
   * already resolved from the layout and are stored once, because the fields are final.
   */
  protected MessageItemFamilyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivLeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLeader = ivLeader;
  }

  @NonNull
  public static MessageItemFamilyNumberBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The forwarded call passes a null parent and attachToParent false. The returned root is
    // therefore detached, and the caller must add it to a hierarchy.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemFamilyNumberBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. In either case parent
    // supplies the root's layout parameters.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemFamilyNumberBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths name the same layout, R.layout.message_item_family_number. The component
    // is passed on untyped, as an Object.
    return ViewDataBinding.<MessageItemFamilyNumberBinding>inflateInternal(inflater, R.layout.message_item_family_number, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MessageItemFamilyNumberBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemFamilyNumberBinding>inflateInternal(inflater, R.layout.message_item_family_number, parent, attachToParent, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static MessageItemFamilyNumberBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemFamilyNumberBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (MessageItemFamilyNumberBinding)bind(bindingComponent, view, R.layout.message_item_family_number);
  }
}
