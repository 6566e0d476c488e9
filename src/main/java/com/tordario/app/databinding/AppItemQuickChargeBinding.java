/*
 * Binds the quick-charge item layout to five typed view fields, which the constructor takes in
 * field-name order. The shown Impl maps them from mapBindings slots as ivIcon 1, ivSelected 4,
 * llRoot 0, tvSubtitle 3 and tvTitle 2. Callers either inflate the layout, ending in
 * inflateInternal, or wrap an existing root through bind. Each overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload.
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
 * Typed holder for com.tordario.sport.R.layout.app_item_quick_charge. Each view field is assigned once in the
 * constructor and never reassigned. llRoot is the root view.
 */
public abstract class AppItemQuickChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * tvSubtitle and tvTitle are both TextViews, so mixing up the argument order between slots 3 and
   * 2 would swap the texts without any cast error.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected AppItemQuickChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelected, LinearLayout llRoot, TextView tvSubtitle,
      TextView tvTitle) {
    // The Impl passes 0 local fields, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppItemQuickChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge here. root and attachToRoot follow LayoutInflater rules: true
    // adds the view to root, while false only borrows root's layout params.
    return ViewDataBinding.<AppItemQuickChargeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_item_quick_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppItemQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppItemQuickChargeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_item_quick_charge, null, false, component);
  }

  /**
   * view must be the root of an inflated app_item_quick_charge layout.
   */
  public static AppItemQuickChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemQuickChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppItemQuickChargeBinding)bind(component, view, com.tordario.sport.R.layout.app_item_quick_charge);
  }
}
