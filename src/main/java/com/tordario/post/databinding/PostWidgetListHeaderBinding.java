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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Data binding for post_widget_list_header, the author row of a post (PostListHeaderView).
 * animView is the SVGA view over the avatar; it has no id and is bound by its tag binding_7.
 */
public abstract class PostWidgetListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final AvatarImageView avAvatar;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDecoration;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostWidgetListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView animView, AvatarImageView avAvatar, ImageView ivMale, TextView tvFollow,
      TextView tvName, TextView tvTime, View viewDecoration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avAvatar = avAvatar;
    this.ivMale = ivMale;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewDecoration = viewDecoration;
  }

  @NonNull
  public static PostWidgetListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostWidgetListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostWidgetListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_list_header, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostWidgetListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostWidgetListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_list_header, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_widget_list_header, or the cast to this type will not hold.
   */
  public static PostWidgetListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWidgetListHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostWidgetListHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_widget_list_header);
  }
}
