/*
 * Gives typed access to the five id-bearing views of the basic_widget_common_header layout: two
 * ImageViews, two TextViews and a plain View. The root is a ConstraintLayout held privately by the
 * Impl. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads reach ViewDataBinding.bind. The subclass constructor then fills each final
 * field once from the slot array.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_widget_common_header. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicWidgetCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from slot 4 (iv_more). The Impl passes slots 1, 4, 3, 2 and 5 so that this alphabetical
   * parameter order lines up with ids registered in a different order.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is 0 from the Impl because nothing in the layout is observed.
   */
  protected BasicWidgetCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView subTitle, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static BasicWidgetCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicWidgetCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicWidgetCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the returned view is left unattached.
    return ViewDataBinding.<BasicWidgetCommonHeaderBinding>inflateInternal(inflater, R.layout.basic_widget_common_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicWidgetCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicWidgetCommonHeaderBinding>inflateInternal(inflater, R.layout.basic_widget_common_header, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_widget_common_header layout.
   */
  public static BasicWidgetCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicWidgetCommonHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to the Impl, so the cast fails only for a view from
    // another layout.
    return (BasicWidgetCommonHeaderBinding)bind(component, view, R.layout.basic_widget_common_header);
  }
}
