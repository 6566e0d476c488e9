/*
 * Exposes one FrameLayout, flContainer, of a popup layout whose id comes from
 * com.tordario.sport.R, along with the static ways to reach it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The field is set once by a
 * subclass through the protected constructor.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_pop_empty_frame_layout that its callers use.
 */
public abstract class UserPopEmptyFrameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * flContainer is assigned once here and never reassigned, since the field is final.
   */
  protected UserPopEmptyFrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static UserPopEmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopEmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the popup view to root. False returns it detached, using root only
    // for layout params.
    return ViewDataBinding.<UserPopEmptyFrameLayoutBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_empty_frame_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserPopEmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserPopEmptyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is always detached, with no parent layout params.
    return ViewDataBinding.<UserPopEmptyFrameLayoutBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_pop_empty_frame_layout, null, false, component);
  }

  public static UserPopEmptyFrameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopEmptyFrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from user_pop_empty_frame_layout.
    return (UserPopEmptyFrameLayoutBinding)bind(component, view, com.tordario.sport.R.layout.user_pop_empty_frame_layout);
  }
}
