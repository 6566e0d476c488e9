/*
 * Exposes three views of the user_pop_rule_desc layout, a title TextView, a description TextView
 * and a ConfirmButton, as public final fields set once in the constructor. The inflate overloads
 * build a new view tree from that layout, and bind wraps a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component. Every path therefore
 * ends in ViewDataBinding.inflateInternal or the base bind with the same layout id.
 * UserPopRuleDescBindingImpl finds the views by id and passes them up.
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
 * Holds the views of com.tordario.sport.R.layout.user_pop_rule_desc that its callers use.
 */
public abstract class UserPopRuleDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConfirmButton cbKnow;

  /**
   * Subclasses pass the views in field order; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected UserPopRuleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView descText,
      ConfirmButton cbKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.cbKnow = cbKnow;
  }

  /**
   * With a null root nothing is attached and no layout params come from a parent, whatever
   * attachToRoot says.
   */
  @NonNull
  public static UserPopRuleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopRuleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPopRuleDescBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_rule_desc, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopRuleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopRuleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserPopRuleDescBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_rule_desc, null, false, component);
  }

  public static UserPopRuleDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopRuleDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserPopRuleDescBinding)bind(component, view, com.tordario.sport.R.layout.user_pop_rule_desc);
  }
}
