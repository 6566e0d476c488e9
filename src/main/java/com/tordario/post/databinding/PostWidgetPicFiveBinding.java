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
 * Data binding for post_widget_pic_five, a grid of five pictures.
 */
public abstract class PostWidgetPicFiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic4;

  @NonNull
  public final ImageView ivPic5;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostWidgetPicFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivPic4, ImageView ivPic5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ivPic5 = ivPic5;
  }

  @NonNull
  public static PostWidgetPicFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostWidgetPicFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostWidgetPicFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_pic_five, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostWidgetPicFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetPicFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostWidgetPicFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_pic_five, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_widget_pic_five, or the cast to this type will not hold.
   */
  public static PostWidgetPicFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWidgetPicFiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostWidgetPicFiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_widget_pic_five);
  }
}
