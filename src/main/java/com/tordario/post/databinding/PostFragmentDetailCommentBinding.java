package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.post.R;

/**
 * Data binding for post_fragment_detail_comment, the comment list of a post.
 */
public abstract class PostFragmentDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */

  protected PostFragmentDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PostFragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostFragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostFragmentDetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_fragment_detail_comment, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostFragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostFragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostFragmentDetailCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_fragment_detail_comment, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_fragment_detail_comment, or the cast to this type will not hold.
   */
  public static PostFragmentDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostFragmentDetailCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostFragmentDetailCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_fragment_detail_comment);
  }
}
