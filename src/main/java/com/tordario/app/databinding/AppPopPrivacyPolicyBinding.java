/*
 * Gives code typed fields for the three text views of the app_pop_privacy_policy layout. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.app_pop_privacy_policy, and the overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent. A concrete subclass, AppPopPrivacyPolicyBindingImpl, finds
 * the views in the inflated tree and hands them to the protected constructor.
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

import com.tordario.app.R;

/**
 * Typed holder for R.layout.app_pop_privacy_policy. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class AppPopPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * All three parameters are TextView, so passing them in the wrong order would compile and
   * quietly swap the fields. The subclass passes slots 1, 2 and 3 in this order.
   */
  protected AppPopPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreementContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementContent = tvAgreementContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AppPopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppPopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppPopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppPopPrivacyPolicyBinding>inflateInternal(inflater, R.layout.app_pop_privacy_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppPopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppPopPrivacyPolicyBinding>inflateInternal(inflater, R.layout.app_pop_privacy_policy, null, false, component);
  }

  /**
   * view must be the root of an inflated app_pop_privacy_policy layout.
   */
  public static AppPopPrivacyPolicyBinding bind(@NonNull View view) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPopPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppPopPrivacyPolicyBinding)bind(component, view, R.layout.app_pop_privacy_policy);
  }
}
