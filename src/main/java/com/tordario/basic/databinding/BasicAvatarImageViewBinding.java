package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_avatar_image_view. Each view field is assigned once in the
 * constructor and never reassigned. avatar is the view with id iv_avatar.
 */
public abstract class BasicAvatarImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final SVGAImageView lvHeaderFrame;

  protected BasicAvatarImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, SVGAImageView lvHeaderFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lvHeaderFrame = lvHeaderFrame;
  }

  @NonNull
  public static BasicAvatarImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicAvatarImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicAvatarImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicAvatarImageViewBinding>inflateInternal(inflater, R.layout.basic_avatar_image_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicAvatarImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicAvatarImageViewBinding>inflateInternal(inflater, R.layout.basic_avatar_image_view, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_avatar_image_view layout.
   */
  public static BasicAvatarImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicAvatarImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BasicAvatarImageViewBinding)bind(component, view, R.layout.basic_avatar_image_view);
  }
}
