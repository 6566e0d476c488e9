/*
 * Gives typed access to four TextViews of the basic_pop_confirm layout: a title, a content line,
 * and cancel and confirm buttons. Its factories resolve to ViewDataBinding.inflateInternal for a
 * new tree or to ViewDataBinding.bind for an existing one, both with R.layout.basic_pop_confirm.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 * BasicPopConfirmBindingImpl maps the ids to slots in layout order, from tv_hint_title at 1
 * through tv_confirm at 4, and keeps the root LinearLayout.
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

/**
 * Typed holder for R.layout.basic_pop_confirm. Each view field is assigned once in the constructor
 * and never reassigned.
 */
public abstract class BasicPopConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * Parameters follow field-name order, not slot order: BasicPopConfirmBindingImpl passes slots 3,
   * 4, 2, 1, so tvCancel gets tv_cancel (slot 3) and tvHintTitle gets tv_hint_title (slot 1). All
   * four are TextView, so reordering these parameters without changing the subclass would still
   * compile but would swap the views.
   */
  protected BasicPopConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvHintContent, TextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
  }

  @NonNull
  public static BasicPopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree, because this path reaches inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicPopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopConfirmBinding>inflateInternal(inflater, R.layout.basic_pop_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopConfirmBinding>inflateInternal(inflater, R.layout.basic_pop_confirm, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_confirm layout.
   */
  public static BasicPopConfirmBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasicPopConfirmBinding)bind(component, view, R.layout.basic_pop_confirm);
  }
}
