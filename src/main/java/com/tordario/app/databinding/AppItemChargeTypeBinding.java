/*
 * Binds the charge-type item layout to four typed view fields. The constructor takes them in
 * field-name order, not slot order: the shown Impl passes slots 1, 3, 0 and 2, so ivIcon gets
 * iv_icon, ivSelected gets iv_selected, llRoot gets the root and tvName gets tv_name. The inflate
 * overloads end in inflateInternal and the bind overloads end in ViewDataBinding.bind, with each
 * non-deprecated overload adding the default component.
 */
package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.app.R;

/**
 * Typed holder for com.tordario.sport.R.layout.app_item_charge_type. Each view field is assigned once in the
 * constructor and never reassigned. llRoot is the root view.
 */
public abstract class AppItemChargeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The Impl fills this from slot 3, though it is declared second. Because ivIcon is also an
   * ImageView, passing the arguments in the wrong order would swap the two views with no cast
   * error.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  protected AppItemChargeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelected, LinearLayout llRoot, TextView tvName) {
    // The Impl passes 0 local fields, matching its onFieldChange, which always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static AppItemChargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its layout params; with true, the view is
    // also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppItemChargeTypeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_item_charge_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppItemChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppItemChargeTypeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_item_charge_type, null, false, component);
  }

  /**
   * view must be the root of an inflated app_item_charge_type layout.
   */
  public static AppItemChargeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemChargeTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppItemChargeTypeBinding)bind(component, view, com.tordario.sport.R.layout.app_item_charge_type);
  }
}
