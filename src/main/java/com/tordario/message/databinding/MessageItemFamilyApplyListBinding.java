/*
 * Provides typed access to an icon, a name, a gender icon and a motto text in the family-apply
 * list item. The static factories either inflate message_item_family_apply_list or bind an
 * existing root view of it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which hand the
 * layout id to ViewDataBinding.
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

import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_family_apply_list that its callers use.
 */
public abstract class MessageItemFamilyApplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvMotto;

  /**
   * The four views come in the order ivIcon, tvName, ivGender, tvMotto. Two ImageViews and two
   * TextViews alternate, so an argument swap would compile but bind the wrong view.
   */
  protected MessageItemFamilyApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      ImageView ivGender,
      TextView tvMotto) {
    // The base is initialized before the fields; the local field count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivGender = ivGender;
    this.tvMotto = tvMotto;
  }

  @NonNull
  public static MessageItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when a parent is known, for example a list container. attachToRoot false lets the list
    // decide when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the apply-list layout and returns the binding cast to this type.
    return ViewDataBinding.<MessageItemFamilyApplyListBinding>inflateInternal(inflater, R.layout.message_item_family_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without its XML layout params
    // applied.
    return ViewDataBinding.<MessageItemFamilyApplyListBinding>inflateInternal(inflater, R.layout.message_item_family_apply_list, null, false, component);
  }

  public static MessageItemFamilyApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemFamilyApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base chooses the binding from the layout id. The result is cast to this class, so the
    // view must be the root of the apply-list layout.
    return (MessageItemFamilyApplyListBinding)bind(component, view, R.layout.message_item_family_apply_list);
  }
}
