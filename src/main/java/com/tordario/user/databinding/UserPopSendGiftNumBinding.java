/*
 * Exposes the one RecyclerView of the user_pop_send_gift_num layout as the final field
 * giftNumList, set once in the constructor. The inflate overloads create a new view tree from that
 * layout and return its binding. bind attaches a binding to a tree already inflated from it.
 * Overloads that take no component fill in DataBindingUtil's default, so all of them reach the
 * same layout id through inflateInternal or the base bind.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_pop_send_gift_num that its callers use.
 */
public abstract class UserPopSendGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftNumList;

  protected UserPopSendGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftNumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftNumList = giftNumList;
  }

  @NonNull
  public static UserPopSendGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopSendGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPopSendGiftNumBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_send_gift_num, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopSendGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopSendGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<UserPopSendGiftNumBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_send_gift_num, null, false, component);
  }

  public static UserPopSendGiftNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopSendGiftNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the view's tag for this layout; the cast assumes
    // the view came from it.
    return (UserPopSendGiftNumBinding)bind(component, view, com.tordario.sport.R.layout.user_pop_send_gift_num);
  }
}
