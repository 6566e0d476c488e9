/*
 * Exposes three views of the user_pop_service layout, serviceNumText, tvCopy and the ConfirmButton
 * cbConfirm, as final fields set once in the constructor. Its inflate overloads build a view tree
 * from that layout, and bind wraps one that already exists; either way the caller gets back this
 * type. The overloads without a component argument use DataBindingUtil's default. Every call
 * therefore reaches inflateInternal or the base bind with user_pop_service as the layout id.
 * UserPopServiceBindingImpl locates the three views by id and hands them to the constructor.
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

import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_pop_service that its callers use.
 */
public abstract class UserPopServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceNumText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ConfirmButton cbConfirm;

  /**
   * Views arrive from the subclass in field order.
   */
  protected UserPopServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceNumText,
      TextView tvCopy,
      ConfirmButton cbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceNumText = serviceNumText;
    this.tvCopy = tvCopy;
    this.cbConfirm = cbConfirm;
  }

  @NonNull
  public static UserPopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, and root also supplies its layout
    // params.
    return ViewDataBinding.<UserPopServiceBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_service, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserPopServiceBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_service, null, false, component);
  }

  public static UserPopServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPopServiceBinding)bind(component, view, com.tordario.sport.R.layout.user_pop_service);
  }
}
