/*
 * Exposes the nine views of post_widget_list_bottom as final public fields, filled once by the
 * subclass constructor from its bindings array. Callers either inflate a fresh layout or bind to a
 * view that is already inflated. Both routes end in ViewDataBinding, which builds the concrete
 * binding for the layout id and returns it cast to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.tordario.post.R;
import com.tordario.post.ui.widget.MaxCountTextView;

/**
 * Data binding for post_widget_list_bottom, the place, comment and like row of a post
 * (PostListBottomView).
 */
public abstract class PostWidgetListBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The two count fields are MaxCountTextView rather than TextView, so a layout where
   * tv_comment_count or tv_like_count is another class fails at the subclass's cast with a
   * ClassCastException.
   */
  @NonNull
  public final MaxCountTextView tvCommentCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final MaxCountTextView tvLikeCount;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Typed as plain View, so whatever widget the layout uses for view_click_comment and
   * view_click_like casts without error.
   */
  @NonNull
  public final View viewClickComment;

  @NonNull
  public final View viewClickLike;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostWidgetListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivLike, ImageView ivLocation, MaxCountTextView tvCommentCount,
      TextView tvDistance, MaxCountTextView tvLikeCount, TextView tvLocationName,
      View viewClickComment, View viewClickLike) {
    // super must run first; the view fields are final and set exactly once here, so a binding
    // never swaps its views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.tvCommentCount = tvCommentCount;
    this.tvDistance = tvDistance;
    this.tvLikeCount = tvLikeCount;
    this.tvLocationName = tvLocationName;
    this.viewClickComment = viewClickComment;
    this.viewClickLike = viewClickLike;
  }

  @NonNull
  public static PostWidgetListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // does not apply the root's layout_ attributes.
    return (PostWidgetListBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_list_bottom, null, false, bindingComponent);
  }

  @NonNull
  public static PostWidgetListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater build the root's layout params from it; with
    // attachToRoot true, the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostWidgetListBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_list_bottom, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_widget_list_bottom, or the cast to this type will not hold.
   */
  public static PostWidgetListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWidgetListBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind hands the view and the layout id given here to the binder mapper, which
    // builds the concrete binding over the existing view tree without inflating anything.
    return (PostWidgetListBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_widget_list_bottom);
  }
}
