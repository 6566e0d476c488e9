/*
 * Exposes a popup's EditText and its confirm and cancel TextViews as final fields, filled by a
 * subclass through the protected constructor. The layout id is taken from com.tordario.sport.R in
 * every inflate and bind call. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_pop_edit_pretty_num that its callers use.
 */
public abstract class UserPopEditPrettyNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvConfirm and tvCancel share a type, so passing them swapped would compile and wire the two
   * buttons backwards.
   */
  protected UserPopEditPrettyNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      TextView tvConfirm,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static UserPopEditPrettyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopEditPrettyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False leaves it detached, with root's layout params
    // if root is non-null.
    return ViewDataBinding.<UserPopEditPrettyNumBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_edit_pretty_num, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopEditPrettyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopEditPrettyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached.
    return ViewDataBinding.<UserPopEditPrettyNumBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_edit_pretty_num, null, false, component);
  }

  public static UserPopEditPrettyNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopEditPrettyNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_pop_edit_pretty_num.
    return (UserPopEditPrettyNumBinding)bind(component, view, com.tordario.sport.R.layout.user_pop_edit_pretty_num);
  }
}
