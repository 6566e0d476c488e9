/*
 * Exposes six views of the match_export_pop_choose_time layout as final fields set once in the
 * constructor. These are a title, a picker background, the picker's LinearLayout container, the
 * hourStartPicker WheelView, and the confirm and cancel texts. The inflate overloads build a new
 * tree from that layout and return its binding, while bind builds one for a tree already inflated
 * from it. Overloads without a component pass DataBindingUtil's default, so every route reaches
 * inflateInternal or the base bind with this module's layout id.
 * MatchExportPopChooseTimeBindingImpl finds the views by id and passes them up in field order.
 */
package com.tordario.user.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.export.R;
import com.tordario.user.export.ui.widget.wheelview.view.WheelView;

/**
 * Holds the views of R.layout.match_export_pop_choose_time that its callers use.
 */
public abstract class MatchExportPopChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A plain View, so only View methods such as background and visibility apply.
   */
  @NonNull
  public final View pickerBackground;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final WheelView hourStartPicker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * The argument order must match both the field list and the slot order the subclass uses;
   * swapping two TextViews would still compile but wire the wrong views.
   */
  protected MatchExportPopChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      View pickerBackground,
      LinearLayout pickerContainer,
      WheelView hourStartPicker,
      TextView tvConfirm,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.pickerBackground = pickerBackground;
    this.pickerContainer = pickerContainer;
    this.hourStartPicker = hourStartPicker;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static MatchExportPopChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchExportPopChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchExportPopChooseTimeBinding>inflateInternal(inflater, R.layout.match_export_pop_choose_time, root, attachToRoot, component);
  }

  @NonNull
  public static MatchExportPopChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchExportPopChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchExportPopChooseTimeBinding>inflateInternal(inflater, R.layout.match_export_pop_choose_time, null, false, component);
  }

  public static MatchExportPopChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchExportPopChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchExportPopChooseTimeBinding)bind(component, view, R.layout.match_export_pop_choose_time);
  }
}
