/*
 * Gives typed access to the avatar, gender icon, name and time views of the post_item_like layout,
 * and static factories that inflate it or wrap an existing tree. Every inflate call passes
 * R.layout.post_item_like to ViewDataBinding.inflateInternal, and bind passes the same id. The
 * default-component overloads use DataBindingUtil.getDefaultComponent().
 */
package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.post.R;

public abstract class PostItemLikeBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * tvName and tvTime are both TextView, so passing them in the wrong order compiles but binds the
   * wrong views.
   */
  protected PostItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avAvatar, ImageView ivGender, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.ivGender = ivGender;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static PostItemLikeBinding inflateView(@NonNull LayoutInflater inflater) {
    // The root is not attached to any parent; the caller adds it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostItemLikeBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still sets the root's layout params, which matters for
    // list items sized by their container.
    return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PostItemLikeBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if R.layout.post_item_like maps to a different binding
    // type.
    return (PostItemLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_like, parent, attachToParent, component);
  }
  @Deprecated
  @NonNull
  public static PostItemLikeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostItemLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_like, null, false, component);
  }

  /**
   * Wraps a post_item_like tree that already exists, using the default component.
   */
  public static PostItemLikeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PostItemLikeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PostItemLikeBinding)bind(component, view, R.layout.post_item_like);
  }
}
