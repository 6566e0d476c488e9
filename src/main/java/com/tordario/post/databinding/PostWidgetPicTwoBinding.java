package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;

/**
 * Data binding for post_widget_pic_two, a grid of two pictures.
 */
public abstract class PostWidgetPicTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostWidgetPicTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivPic2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
  }

  @NonNull
  public static PostWidgetPicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostWidgetPicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostWidgetPicTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_pic_two, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostWidgetPicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetPicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostWidgetPicTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_pic_two, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_widget_pic_two, or the cast to this type will not hold.
   */
  public static PostWidgetPicTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWidgetPicTwoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostWidgetPicTwoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_widget_pic_two);
  }
}
