/*
 * Exposes the space profile layout's two views, a pull-to-refresh container and an album widget of
 * the app's own type, as final non-null fields. The inflate overloads create the tree from the
 * layout, the bind overloads wrap a tree that already exists, and the overloads without a
 * component argument delegate with the default binding component.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordario.user.R;
import com.tordario.user.ui.widget.UserSpaceAlbumView;

/**
 * Holds the views of R.layout.user_fragment_space_profile that its callers use.
 */
public abstract class UserFragmentSpaceProfileBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final UserSpaceAlbumView albumView;

  /**
   * Subclasses pass the two views found in the tree, refresh container first and album widget
   * second.
   */
  protected UserFragmentSpaceProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      UserSpaceAlbumView albumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.albumView = albumView;
  }

  @NonNull
  public static UserFragmentSpaceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSpaceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<UserFragmentSpaceProfileBinding>inflateInternal(inflater, R.layout.user_fragment_space_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSpaceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSpaceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied.
    return ViewDataBinding.<UserFragmentSpaceProfileBinding>inflateInternal(inflater, R.layout.user_fragment_space_profile, null, false, component);
  }

  public static UserFragmentSpaceProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentSpaceProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated through data binding, and the cast
    // assumes the binding found for it is this type.
    return (UserFragmentSpaceProfileBinding)bind(component, view, R.layout.user_fragment_space_profile);
  }
}
