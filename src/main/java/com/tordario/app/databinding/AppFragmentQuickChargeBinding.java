/*
 * Binds the quick-charge fragment layout to typed view fields, which the shown Impl subclass fills
 * from the slot array built by mapBindings. Every public entry point either inflates the layout
 * through inflateInternal or wraps an already inflated root through bind. Each non-deprecated
 * overload only supplies DataBindingUtil.getDefaultComponent() and then delegates to its
 * deprecated counterpart.
 */
package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.app.R;

/**
 * Typed holder for com.tordario.sport.R.layout.app_fragment_quick_charge. Each view field is assigned once in the
 * constructor and never reassigned. llContainer is the root view.
 */
public abstract class AppFragmentQuickChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Filled from slot 1, the view whose id is rv_gold.
   */
  @NonNull
  public final RecyclerView rvGold;

  protected AppFragmentQuickChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, RecyclerView rvGold) {
    // The Impl passes 0 here, matching its onFieldChange, which always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rvGold = rvGold;
  }

  @NonNull
  public static AppFragmentQuickChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentQuickChargeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_fragment_quick_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFragmentQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppFragmentQuickChargeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_fragment_quick_charge, null, false, component);
  }

  /**
   * view must be the root of an inflated app_fragment_quick_charge layout.
   */
  public static AppFragmentQuickChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentQuickChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this type for the fixed layout id.
    return (AppFragmentQuickChargeBinding)bind(component, view, com.tordario.sport.R.layout.app_fragment_quick_charge);
  }
}
