/*
 * Gives typed access to the user_activity_space layout, whose only exposed view is the body
 * FrameLayout. The static inflate methods create the view tree through
 * ViewDataBinding.inflateInternal, and the bind methods return the binding for a tree that already
 * exists. Each public overload fetches DataBindingUtil.getDefaultComponent() and hands it to its
 * deprecated counterpart, which passes R.layout.user_activity_space on.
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

public abstract class UserActivitySpaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  /**
   * Called by the concrete subclass once mapBindings has found the views; body must be the view
   * registered under fl_body.
   */
  protected UserActivitySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }

  @NonNull
  public static UserActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil. attachToRoot only has
    // effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySpaceBinding>inflateInternal(inflater, R.layout.user_activity_space, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the tree is returned without a parent and the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<UserActivitySpaceBinding>inflateInternal(inflater, R.layout.user_activity_space, null, false, component);
  }

  public static UserActivitySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from user_activity_space.
    return (UserActivitySpaceBinding)bind(component, view, R.layout.user_activity_space);
  }
}
