/*
 * Gives typed access to the views of the family-dissolve layout: a header, a phone field, a
 * verify-code field, a count-down label and a confirm button. A concrete subclass finds these five
 * views and hands them to the protected constructor, which keeps them as final fields. The static
 * inflate methods build a binding from the layout id, and the bind methods wrap a view tree that
 * is already inflated. Both paths run through the ViewDataBinding helpers.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_activity_family_dissolve that its callers use.
 */
public abstract class MessageActivityFamilyDissolveBinding extends ViewDataBinding {
  /**
   * Filled from the view with id cv_header, so the id does not follow this field's name.
   */
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ConfirmButton cbConfirm;

  /**
   * _localFieldCount sizes the parent's table of observed fields, and the subclass shown passes 0.
   */
  protected MessageActivityFamilyDissolveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      EditText etPhone,
      EditText etVerifyCode,
      TextView tvCountDown,
      ConfirmButton cbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvCountDown = tvCountDown;
    this.cbConfirm = cbConfirm;
  }

  @NonNull
  public static MessageActivityFamilyDissolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyDissolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyDissolveBinding>inflateInternal(inflater, R.layout.message_activity_family_dissolve, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityFamilyDissolveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the layout is inflated detached, and its root
    // element's layout parameters are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyDissolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyDissolveBinding>inflateInternal(inflater, R.layout.message_activity_family_dissolve, null, false, component);
  }

  public static MessageActivityFamilyDissolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyDissolveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view was made for this same layout id.
    return (MessageActivityFamilyDissolveBinding)bind(component, view, R.layout.message_activity_family_dissolve);
  }
}
