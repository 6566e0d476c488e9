/*
 * Exposes an icon and four texts of the family-list row: name, count, content and button. The
 * static factories either inflate message_item_family_list or adopt a view already inflated from
 * it. Each call without a component inserts DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one, which asks ViewDataBinding for the binding by layout id.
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
 * Holds the views of R.layout.message_item_family_list that its callers use.
 */
public abstract class MessageItemFamilyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvButton;

  /**
   * Views arrive resolved and cast, in the order ivIcon, tvName, tvCount, tvContent, tvButton. The
   * four TextViews can be swapped without a compile error, so the order must match the
   * implementing class.
   */
  protected MessageItemFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName,
      TextView tvCount,
      TextView tvContent,
      TextView tvButton) {
    // The base is initialized before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.tvContent = tvContent;
    this.tvButton = tvButton;
  }

  @NonNull
  public static MessageItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets a list container add the row itself; the parent still supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the family-list layout and returns its binding cast to this class.
    return ViewDataBinding.<MessageItemFamilyListBinding>inflateInternal(inflater, R.layout.message_item_family_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML layout params of the root are ignored, and the view is returned
    // unattached.
    return ViewDataBinding.<MessageItemFamilyListBinding>inflateInternal(inflater, R.layout.message_item_family_list, null, false, component);
  }

  public static MessageItemFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in the base. The cast needs the view to be the root of
    // message_item_family_list.
    return (MessageItemFamilyListBinding)bind(component, view, R.layout.message_item_family_list);
  }
}
