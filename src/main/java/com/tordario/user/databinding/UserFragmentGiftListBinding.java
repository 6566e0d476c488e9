/*
 * Exposes the gift list layout's single recycler view to callers and offers static factories for
 * the binding. The inflate overloads build a new view tree from the layout, and the bind overloads
 * wrap a tree that already exists. Each shorter overload fills in the default binding component
 * and delegates, so every path ends in the base class helpers with the layout id.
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
 * Holds the views of com.tordario.sport.R.layout.user_fragment_gift_list that its callers use.
 */
public abstract class UserFragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftRecycler;

  /**
   * Subclasses pass the view they found for each slot, and the final field keeps that reference
   * for the life of the binding.
   */
  protected UserFragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRecycler = giftRecycler;
  }

  @NonNull
  public static UserFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the new
    // tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<UserFragmentGiftListBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_fragment_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<UserFragmentGiftListBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_fragment_gift_list, null, false, component);
  }

  public static UserFragmentGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated through data binding, and the cast
    // assumes the binding found for it is of this type.
    return (UserFragmentGiftListBinding)bind(component, view, com.tordario.sport.R.layout.user_fragment_gift_list);
  }
}
