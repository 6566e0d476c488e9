/*
 * Exposes a single TextView, numText, of a gift-count row, along with the static ways to build or
 * attach it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind, both with the layout id from com.tordario.sport.R. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_item_send_gift_num_list that its callers use.
 */
public abstract class UserItemSendGiftNumListBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  /**
   * numText is fixed here once, and the subclass decides which inflated view it is.
   */
  protected UserItemSendGiftNumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
  }

  @NonNull
  public static UserItemSendGiftNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemSendGiftNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root and false leaves it detached. A non-null root still
    // supplies layout params.
    return ViewDataBinding.<UserItemSendGiftNumListBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_item_send_gift_num_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemSendGiftNumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemSendGiftNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<UserItemSendGiftNumListBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_item_send_gift_num_list, null, false, component);
  }

  public static UserItemSendGiftNumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemSendGiftNumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is user_item_send_gift_num_list.
    return (UserItemSendGiftNumListBinding)bind(component, view, com.tordario.sport.R.layout.user_item_send_gift_num_list);
  }
}
