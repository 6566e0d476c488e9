package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;
import com.tordario.post.ui.widget.PostListBottomView;
import com.tordario.post.ui.widget.PostListHeaderView;

/**
 * Data binding for post_item_list_text, a feed row without pictures.
 */
public abstract class PostItemListTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final PostListBottomView viewBottom;

  @NonNull
  public final PostListHeaderView viewHeader;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostItemListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTittle, PostListBottomView viewBottom,
      PostListHeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTittle = tvTittle;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PostItemListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostItemListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostItemListTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_list_text, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostItemListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostItemListTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_list_text, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_item_list_text, or the cast to this type will not hold.
   */
  public static PostItemListTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemListTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostItemListTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_item_list_text);
  }
}
