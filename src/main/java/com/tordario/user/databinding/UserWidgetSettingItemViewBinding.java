/*
 * Exposes the views of the user_widget_setting_item_view layout, two TextViews title and subtitle
 * and a plain View viewDivider, as final fields set once in the constructor. The inflate overloads
 * create a fresh view tree from that layout, and bind builds the binding for a tree already
 * inflated from it. Where no component is given, DataBindingUtil's default is passed on, so all
 * overloads reach inflateInternal or the base bind with this module's layout id.
 * UserWidgetSettingItemViewBindingImpl finds the views by id and passes them up.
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

import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_widget_setting_item_view that its callers use.
 */
public abstract class UserWidgetSettingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as a plain View, so callers can only use View methods on it, such as visibility.
   */
  @NonNull
  public final View viewDivider;

  protected UserWidgetSettingItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView subtitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static UserWidgetSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWidgetSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserWidgetSettingItemViewBinding>inflateInternal(inflater, R.layout.user_widget_setting_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserWidgetSettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserWidgetSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserWidgetSettingItemViewBinding>inflateInternal(inflater, R.layout.user_widget_setting_item_view, null, false, component);
  }

  public static UserWidgetSettingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserWidgetSettingItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, whose tag the base bind reads.
    return (UserWidgetSettingItemViewBinding)bind(component, view, R.layout.user_widget_setting_item_view);
  }
}
