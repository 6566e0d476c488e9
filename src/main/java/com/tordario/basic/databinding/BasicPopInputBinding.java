/*
 * Gives typed access to the EditText etContent and to the TextViews tvCancel, tvConfirm and
 * tvHintTitle of the basic_pop_input layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.basic_pop_input. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the four views it
 * is given, and finding them in the tree is left to the subclass that calls it.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_pop_input. Each view field is assigned once in the constructor
 * and never reassigned.
 */
public abstract class BasicPopInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * Three parameters share the type TextView, so a caller that swaps tvCancel, tvConfirm or
   * tvHintTitle still compiles but stores the wrong view. Only etContent is checked by its type.
   */
  protected BasicPopInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCancel, TextView tvConfirm, TextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHintTitle = tvHintTitle;
  }

  @NonNull
  public static BasicPopInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, since this path reaches inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicPopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's XML layout params be resolved against it. attachToRoot
    // decides whether the new view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopInputBinding>inflateInternal(inflater, R.layout.basic_pop_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopInputBinding>inflateInternal(inflater, R.layout.basic_pop_input, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_input layout.
   */
  public static BasicPopInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic binding returned by ViewDataBinding.bind to this class.
    return (BasicPopInputBinding)bind(component, view, R.layout.basic_pop_input);
  }
}
