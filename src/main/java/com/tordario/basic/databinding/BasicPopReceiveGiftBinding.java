/*
 * Gives typed access to the single animation view of the basic_pop_receive_gift layout, whose id
 * comes from com.tordario.sport.R. Callers either inflate that layout or wrap an inflated root.
 * All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads in
 * ViewDataBinding.bind, and those without a component use DataBindingUtil.getDefaultComponent().
 * BasicPopReceiveGiftBindingImpl keeps the FrameLayout root itself and passes only viewAnim, taken
 * from slot 1 of its id map, to the constructor.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;
import com.tordario.basic.widget.ui.ReceiveGiftAnimView;

/**
 * Typed holder for com.tordario.sport.R.layout.basic_pop_receive_gift. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicPopReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ReceiveGiftAnimView viewAnim;

  /**
   * _localFieldCount is the number of observable fields tracked; BasicPopReceiveGiftBindingImpl
   * passes 0.
   */
  protected BasicPopReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReceiveGiftAnimView viewAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAnim = viewAnim;
  }

  @NonNull
  public static BasicPopReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed on unchanged, so root gets the new view only when it is true.
   */
  @NonNull
  public static BasicPopReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopReceiveGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_receive_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopReceiveGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_receive_gift, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_receive_gift layout.
   */
  public static BasicPopReceiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopReceiveGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so a root from either path gives this binding.
    return (BasicPopReceiveGiftBinding)bind(component, view, com.tordario.sport.R.layout.basic_pop_receive_gift);
  }
}
