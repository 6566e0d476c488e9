/*
 * Gives code typed fields for the app_tab_bottom_layout layout: two CheckedTextViews and the root
 * LinearLayout. Each inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.app_tab_bottom_layout. Overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent. AppTabBottomLayoutBindingImpl maps the views and passes
 * them in, giving the root slot to tabContent.
 */
package com.tordario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.app.R;

/**
 * Typed holder for R.layout.app_tab_bottom_layout. Each view field is assigned once in the
 * constructor and never reassigned. tabContent is the root view.
 */
public abstract class AppTabBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView lvBottom;

  @NonNull
  public final LinearLayout tabContent;

  @NonNull
  public final CheckedTextView tvTab;

  /**
   * tabContent receives the root from slot 0. For that reason the subclass keeps no separate root
   * field, unlike the other subclasses in this package, and it clears the tag through tabContent.
   */
  protected AppTabBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView lvBottom, LinearLayout tabContent, CheckedTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBottom = lvBottom;
    this.tabContent = tabContent;
    this.tvTab = tvTab;
  }

  @NonNull
  public static AppTabBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppTabBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new view to root. A false one uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppTabBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppTabBottomLayoutBinding>inflateInternal(inflater, R.layout.app_tab_bottom_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppTabBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<AppTabBottomLayoutBinding>inflateInternal(inflater, R.layout.app_tab_bottom_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated app_tab_bottom_layout layout.
   */
  public static AppTabBottomLayoutBinding bind(@NonNull View view) {
    // The default component is null until DataBindingUtil.setDefaultComponent stores one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppTabBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppTabBottomLayoutBinding)bind(component, view, R.layout.app_tab_bottom_layout);
  }
}
