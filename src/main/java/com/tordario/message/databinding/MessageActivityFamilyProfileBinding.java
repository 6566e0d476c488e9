/*
 * Exposes the header, icon, two text inputs and submit text of the family profile layout as typed
 * fields, and creates the binding by inflating R.layout.message_activity_family_profile or by
 * wrapping an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The concrete subclass
 * locates the five views by id and supplies them through the protected constructor, which assigns
 * each final field once.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_activity_family_profile that its callers use.
 */
public abstract class MessageActivityFamilyProfileBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  /**
   * Taken from the view with id iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Taken from et_name; being final, the same EditText is returned for the binding's whole life.
   */
  @NonNull
  public final EditText etName;

  /**
   * Taken from et_intro, the second EditText in the layout.
   */
  @NonNull
  public final EditText etIntro;

  /**
   * Taken from tv_submit.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is the number of observed fields in this binding; the subclass passes 0.
   */
  protected MessageActivityFamilyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header,
      ImageView ivIcon,
      EditText etName,
      EditText etIntro,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivIcon = ivIcon;
    this.etName = etName;
    this.etIntro = etIntro;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static MessageActivityFamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only uses root for layout params, and
    // root may be null.
    return ViewDataBinding.<MessageActivityFamilyProfileBinding>inflateInternal(inflater, R.layout.message_activity_family_profile, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityFamilyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<MessageActivityFamilyProfileBinding>inflateInternal(inflater, R.layout.message_activity_family_profile, null, false, component);
  }

  public static MessageActivityFamilyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from message_activity_family_profile.
    return (MessageActivityFamilyProfileBinding)bind(component, view, R.layout.message_activity_family_profile);
  }
}
