/*
 * Exposes the charge-gold footer's RecyclerView and TextView as typed fields, with the layout
 * lookup resolved through com.tordario.sport.R rather than this package's R. Each short inflate or
 * bind overload fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload that takes an explicit component, which calls into ViewDataBinding. A subclass supplies
 * the two views to the protected constructor, which only stores them.
 */
package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.app.R;

/**
 * Typed holder for com.tordario.sport.R.layout.app_footer_charge_gold. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class AppFooterChargeGoldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvRemind;

  /**
   * Arguments arrive in field order: rvPayType, then tvRemind; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected AppFooterChargeGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayType, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayType = rvPayType;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static AppFooterChargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only lends its layout params; with true the view is
   * added to root, as LayoutInflater does.
   */
  @NonNull
  public static AppFooterChargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is still where the three-argument inflate call ends up.
   */
  @Deprecated
  @NonNull
  public static AppFooterChargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFooterChargeGoldBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_footer_charge_gold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppFooterChargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppFooterChargeGoldBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_footer_charge_gold, null, false, component);
  }

  /**
   * view must be the root of an inflated app_footer_charge_gold layout.
   */
  public static AppFooterChargeGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFooterChargeGoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by the layout id from com.tordario.sport.R, and the result is cast to this
    // binding type.
    return (AppFooterChargeGoldBinding)bind(component, view, com.tordario.sport.R.layout.app_footer_charge_gold);
  }
}
