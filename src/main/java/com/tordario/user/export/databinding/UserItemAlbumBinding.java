/*
 * Exposes the album item's photo, delete icon and progress button as typed fields. These are
 * filled by the generated subclass through the protected constructor. The binding is created by
 * inflating user_item_album or by binding an already inflated root. Each convenience overload
 * supplies the default binding component and forwards to a deprecated variant that takes it
 * explicitly.
 */
package com.tordario.user.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tordario.user.export.R;

/**
 * Holds the views of R.layout.user_item_album that its callers use.
 */
public abstract class UserItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final QMUIRoundButton qbProgress;

  /**
   * Views are assigned by position. Swapping the two ImageView arguments would still compile but
   * exchange ivPhoto and ivDelete.
   */
  protected UserItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto,
      ImageView ivDelete,
      QMUIRoundButton qbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivDelete = ivDelete;
    this.qbProgress = qbProgress;
  }

  @NonNull
  public static UserItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the generated subclass from the layout id. That subclass's constructor
    // fills the three fields before this returns.
    return ViewDataBinding.<UserItemAlbumBinding>inflateInternal(inflater, R.layout.user_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied, so a list adapter normally
    // uses the overload that takes the parent instead.
    return ViewDataBinding.<UserItemAlbumBinding>inflateInternal(inflater, R.layout.user_item_album, null, false, component);
  }

  public static UserItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_item_album inflated with data binding; any other view
    // makes the cast fail.
    return (UserItemAlbumBinding)bind(component, view, R.layout.user_item_album);
  }
}
