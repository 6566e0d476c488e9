/*
 * Gives typed access to the quick-charge screen's root, indicator, balance text and pager, with
 * each layout lookup resolved through com.tordario.sport.R rather than this package's R. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() down
 * to the deprecated overloads, which do the real work in ViewDataBinding. The concrete subclass
 * maps the root to slot 0 and each view with an id to its own slot. It then hands them to the
 * protected constructor in field order.
 */
package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed holder for com.tordario.sport.R.layout.app_activity_quick_charge. Each view field is assigned once in the
 * constructor and never reassigned. clRoot is the root view; viewPager is the view with id
 * viewpager.
 */
public abstract class AppActivityQuickChargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The view with id indicator, mapped to slot 2.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * The view with id tv_balance, mapped to slot 1.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores what it is given; the subclass passes 0 for _localFieldCount, as the layout
   * observes no fields.
   */
  protected AppActivityQuickChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MagicIndicator indicator, TextView tvBalance, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.indicator = indicator;
    this.tvBalance = tvBalance;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AppActivityQuickChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false lends its layout params
   * without adding the view.
   */
  @NonNull
  public static AppActivityQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityQuickChargeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_activity_quick_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppActivityQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppActivityQuickChargeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.app_activity_quick_charge, null, false, component);
  }

  /**
   * view must be the root of an inflated app_activity_quick_charge layout.
   */
  public static AppActivityQuickChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityQuickChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppActivityQuickChargeBinding)bind(component, view, com.tordario.sport.R.layout.app_activity_quick_charge);
  }
}
