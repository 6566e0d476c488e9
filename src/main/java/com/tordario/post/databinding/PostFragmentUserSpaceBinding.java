/*
 * Gives typed access to the RecyclerView and the SmartRefreshLayout of the
 * post_fragment_user_space layout, and static factories that inflate that layout or wrap an
 * existing view tree. Each inflate path goes through ViewDataBinding.inflateInternal with
 * R.layout.post_fragment_user_space, and the bind path goes through bind with the same id. The
 * short overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PostFragmentUserSpaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes the two views in this order. refreshLayout may be the root view itself
   * rather than a child.
   */
  protected PostFragmentUserSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PostFragmentUserSpaceBinding inflateView(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller attaches it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostFragmentUserSpaceBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only when parent is non-null. If it is false, parent is still
    // used to build the root's layout params.
    return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PostFragmentUserSpaceBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If this layout id maps to another binding type, the cast throws ClassCastException.
    return (PostFragmentUserSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_fragment_user_space, parent, attachToParent, component);
  }
  @Deprecated
  @NonNull
  public static PostFragmentUserSpaceBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostFragmentUserSpaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_fragment_user_space, null, false, component);
  }

  /**
   * Use this when the view tree already exists but was not inflated through this class.
   */
  public static PostFragmentUserSpaceBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PostFragmentUserSpaceBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PostFragmentUserSpaceBinding)bind(component, view, R.layout.post_fragment_user_space);
  }
}
