/*
 * Declares the footer-space binding: a single View field plus static factories that inflate or
 * bind the user_footer_space layout from com.tordario.sport.R. Overloads without a component fill
 * in DataBindingUtil's default component. They then forward to the deprecated variants, which call
 * into ViewDataBinding.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_footer_space that its callers use.
 */
public abstract class UserFooterSpaceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; the Impl fills it from the view with id view_space.
   */
  @NonNull
  public final View spaceLayout;

  /**
   * A subclass passes the view_space view here; it is stored once and never reassigned.
   */
  protected UserFooterSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceLayout = spaceLayout;
  }

  @NonNull
  public static UserFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; with true the tree is added to
    // it.
    return ViewDataBinding.<UserFooterSpaceBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_footer_space, root, attachToRoot, component);
  }

  @NonNull
  public static UserFooterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<UserFooterSpaceBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_footer_space, null, false, component);
  }

  public static UserFooterSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFooterSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of user_footer_space.
    return (UserFooterSpaceBinding)bind(component, view, com.tordario.sport.R.layout.user_footer_space);
  }
}
