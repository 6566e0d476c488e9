/*
 * Provides a binding for user_item_album_add that exposes no views as fields; callers use it only
 * for its root. The plain inflate and bind overloads fill in the default binding component and
 * forward to deprecated variants. Those variants ask ViewDataBinding for this layout's generated
 * subclass, or cast the binding found on an existing view.
 */
package com.tordario.user.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.export.R;

/**
 * Holds the views of R.layout.user_item_album_add that its callers use.
 */
public abstract class UserItemAlbumAddBinding extends ViewDataBinding {
  /**
   * Only the base arguments are taken, since the layout maps no child views by id.
   */
  protected UserItemAlbumAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemAlbumAddBinding>inflateInternal(inflater, R.layout.user_item_album_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemAlbumAddBinding>inflateInternal(inflater, R.layout.user_item_album_add, null, false, component);
  }

  public static UserItemAlbumAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemAlbumAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root inflated with data binding, or the cast fails.
    return (UserItemAlbumAddBinding)bind(component, view, R.layout.user_item_album_add);
  }
}
