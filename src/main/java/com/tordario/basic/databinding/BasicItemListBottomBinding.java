/*
 * Gives typed access to the text view of basic_item_list_bottom. The root is not exposed here. The
 * static factories inflate that layout or wrap a view already inflated from it, delegating to the
 * data binding library, which returns the concrete subclass. Overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

public abstract class BasicItemListBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * The subclass supplies the text view after mapping the hierarchy; the field count goes to the
   * base class unchanged.
   */
  protected BasicItemListBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static BasicItemListBottomBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicItemListBottomBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent during inflation; the binding is returned in
    // either case.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicItemListBottomBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BasicItemListBottomBinding>inflateInternal(inflater, R.layout.basic_item_list_bottom, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BasicItemListBottomBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicItemListBottomBinding>inflateInternal(inflater, R.layout.basic_item_list_bottom, null, false, component);
  }

  /**
   * Only views inflated from basic_item_list_bottom fit, because bind selects the binding by that
   * layout id.
   */
  public static BasicItemListBottomBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicItemListBottomBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BasicItemListBottomBinding)bind(component, view, R.layout.basic_item_list_bottom);
  }
}
