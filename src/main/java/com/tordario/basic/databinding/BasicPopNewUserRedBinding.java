/*
 * Gives typed access to three images and a result text inside the basic_pop_new_user_red layout,
 * taking the layout id from com.tordario.sport.R rather than the imported com.tordario.basic.R.
 * Callers either inflate that layout or wrap an inflated root. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, and each
 * overload without a component uses DataBindingUtil.getDefaultComponent().
 * BasicPopNewUserRedBindingImpl passes the views to the protected constructor from its id-map
 * slots.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Typed holder for com.tordario.sport.R.layout.basic_pop_new_user_red. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicPopNewUserRedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenBg;

  @NonNull
  public final ImageView ivOpenIcon;

  @NonNull
  public final ImageView ivOpenResultBg;

  @NonNull
  public final TextView tvResult;

  /**
   * Arguments follow field order, not slot order: BasicPopNewUserRedBindingImpl passes slot 3 as
   * ivOpenBg, slot 4 as ivOpenIcon, slot 1 as ivOpenResultBg and slot 2 as tvResult, so keep both
   * lists in step when adding a view.
   */
  protected BasicPopNewUserRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenBg, ImageView ivOpenIcon, ImageView ivOpenResultBg, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenBg = ivOpenBg;
    this.ivOpenIcon = ivOpenIcon;
    this.ivOpenResultBg = ivOpenResultBg;
    this.tvResult = tvResult;
  }

  @NonNull
  public static BasicPopNewUserRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed on unchanged, so root gets the new view only when it is true.
   */
  @NonNull
  public static BasicPopNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopNewUserRedBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_new_user_red, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopNewUserRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopNewUserRedBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_new_user_red, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_new_user_red layout.
   */
  public static BasicPopNewUserRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopNewUserRedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same com.tordario.sport.R layout id as inflate, so both paths look up the same
    // binding.
    return (BasicPopNewUserRedBinding)bind(component, view, com.tordario.sport.R.layout.basic_pop_new_user_red);
  }
}
