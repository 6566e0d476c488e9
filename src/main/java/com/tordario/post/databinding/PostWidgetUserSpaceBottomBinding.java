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

import com.tordario.post.R;
import com.tordario.post.ui.widget.MaxCountTextView;

/**
 * Data binding for post_widget_user_space_bottom, the time, comment and like row of a post in a
 * user's list (PostUserSpaceBottomView).
 */
public abstract class PostWidgetUserSpaceBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final MaxCountTextView tvCommentCount;

  @NonNull
  public final MaxCountTextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewClickComment;

  @NonNull
  public final View viewClickLike;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */

  protected PostWidgetUserSpaceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivLike, MaxCountTextView tvCommentCount,
      MaxCountTextView tvLikeCount, TextView tvTime, View viewClickComment, View viewClickLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.viewClickComment = viewClickComment;
    this.viewClickLike = viewClickLike;
  }

  @NonNull
  public static PostWidgetUserSpaceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostWidgetUserSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostWidgetUserSpaceBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_user_space_bottom, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostWidgetUserSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetUserSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostWidgetUserSpaceBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_user_space_bottom, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_widget_user_space_bottom, or the cast to this type will not hold.
   */
  public static PostWidgetUserSpaceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWidgetUserSpaceBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostWidgetUserSpaceBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_widget_user_space_bottom);
  }
}
