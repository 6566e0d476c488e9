/*
 * Typed view holder for the post_activity_post_notice layout, exposing the common header, the list
 * and the root ConstraintLayout as final fields. The static factories either inflate the layout
 * through ViewDataBinding.inflateInternal or attach to an already inflated view through bind. The
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass looks
 * the views up and hands them to the protected constructor, the only place these fields are
 * assigned.
 */
package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.post.R;

public abstract class PostActivityPostNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView commonHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected PostActivityPostNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView commonHeader, RecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PostActivityPostNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostActivityPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostActivityPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only produce a binding for
    // post_activity_post_notice; the parent is used for layout params and is joined only when
    // attachToRoot is true.
    return ViewDataBinding.<PostActivityPostNoticeBinding>inflateInternal(inflater, R.layout.post_activity_post_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostActivityPostNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root has no container and the caller
    // must add it to one.
    return ViewDataBinding.<PostActivityPostNoticeBinding>inflateInternal(inflater, R.layout.post_activity_post_notice, null, false, component);
  }

  public static PostActivityPostNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostActivityPostNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostActivityPostNoticeBinding)bind(component, view, R.layout.post_activity_post_notice);
  }
}
