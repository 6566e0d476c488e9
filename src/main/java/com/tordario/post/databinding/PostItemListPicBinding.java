package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;
import com.tordario.post.ui.widget.PostListBottomView;
import com.tordario.post.ui.widget.PostListHeaderView;

/**
 * Data binding for post_item_list_pic, a feed row whose picture grid is inflated into flPic.
 */
public abstract class PostItemListPicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPic;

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
  protected PostItemListPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPic, TextView tvContent, TextView tvTittle, PostListBottomView viewBottom,
      PostListHeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPic = flPic;
    this.tvContent = tvContent;
    this.tvTittle = tvTittle;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static PostItemListPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostItemListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostItemListPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_list_pic, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostItemListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostItemListPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_list_pic, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_item_list_pic, or the cast to this type will not hold.
   */
  public static PostItemListPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemListPicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostItemListPicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_item_list_pic);
  }
}
