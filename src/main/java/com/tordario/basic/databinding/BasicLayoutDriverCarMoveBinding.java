/*
 * Gives typed access to the avatar ImageView and the content TextView of the
 * basic_layout_driver_car_move layout, whose id is taken from com.tordario.sport.R. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is reached through
 * BasicLayoutDriverCarMoveBindingImpl, which fills ivAvatar from slot 1 (iv_avatar) and tvContent
 * from slot 2 (tv_content) and keeps the root LinearLayout in its own field.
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
 * Typed holder for com.tordario.sport.R.layout.basic_layout_driver_car_move. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicLayoutDriverCarMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  /**
   * _root is the inflated root and goes to ViewDataBinding unchanged. The two views arrive already
   * cast by the subclass.
   */
  protected BasicLayoutDriverCarMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static BasicLayoutDriverCarMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, since this path reaches inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicLayoutDriverCarMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutDriverCarMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload here uses the same com.tordario.sport.R layout id, so inflate and bind agree
    // on which layout they expect.
    return ViewDataBinding.<BasicLayoutDriverCarMoveBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_layout_driver_car_move, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicLayoutDriverCarMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicLayoutDriverCarMoveBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_layout_driver_car_move, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_layout_driver_car_move layout.
   */
  public static BasicLayoutDriverCarMoveBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicLayoutDriverCarMoveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasicLayoutDriverCarMoveBinding)bind(component, view, com.tordario.sport.R.layout.basic_layout_driver_car_move);
  }
}
