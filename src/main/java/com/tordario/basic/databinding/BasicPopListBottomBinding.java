/*
 * Gives typed access to the cancel button and the list of the basic_pop_list_bottom layout, either
 * by inflating that layout or by wrapping a root that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() down.
 * BasicPopListBottomBindingImpl supplies the two views to the protected constructor, taking
 * btnCancel from slot 2 and recyclerView from slot 1 of its id map.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_pop_list_bottom. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicPopListBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * BasicPopListBottomBindingImpl passes 0.
   */
  protected BasicPopListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  /**
   * Goes through the two-argument overload, so the view is built with no parent and is not
   * attached.
   */
  @NonNull
  public static BasicPopListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed on unchanged, so root gets the new view only when it is true.
   */
  @NonNull
  public static BasicPopListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopListBottomBinding>inflateInternal(inflater, R.layout.basic_pop_list_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopListBottomBinding>inflateInternal(inflater, R.layout.basic_pop_list_bottom, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_list_bottom layout.
   */
  public static BasicPopListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopListBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the one used by inflate, so both paths yield the same
    // binding type for this layout.
    return (BasicPopListBottomBinding)bind(component, view, R.layout.basic_pop_list_bottom);
  }
}
