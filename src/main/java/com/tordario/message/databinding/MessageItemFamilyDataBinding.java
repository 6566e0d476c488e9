/*
 * Exposes four TextViews of the family-data list row: id, nickname, earning and time. The static
 * inflate and bind methods create that layout or wrap an existing root and return it as this
 * binding. The methods that take no component add DataBindingUtil.getDefaultComponent() and call
 * their overloads, which pass R.layout.message_item_family_data to ViewDataBinding.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_family_data that its callers use.
 */
public abstract class MessageItemFamilyDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvTime;

  /**
   * All four parameters are TextViews, so only their order tells them apart: tvId, tvNickname,
   * tvEarning, tvTime. Reordering them would compile and bind the wrong text fields.
   */
  protected MessageItemFamilyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvId,
      TextView tvNickname,
      TextView tvEarning,
      TextView tvTime) {
    // The base is set up first; the local field count reaches it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvEarning = tvEarning;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MessageItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false is the usual choice for list rows, so the parent only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal builds for the family-data layout, typed by the
    // generic argument.
    return ViewDataBinding.<MessageItemFamilyDataBinding>inflateInternal(inflater, R.layout.message_item_family_data, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root is created detached and its XML layout params are
    // dropped.
    return ViewDataBinding.<MessageItemFamilyDataBinding>inflateInternal(inflater, R.layout.message_item_family_data, null, false, component);
  }

  public static MessageItemFamilyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemFamilyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base selects the binding from the layout id. The cast requires the view to be the root
    // of the family-data layout.
    return (MessageItemFamilyDataBinding)bind(component, view, R.layout.message_item_family_data);
  }
}
