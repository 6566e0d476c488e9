/*
 * Typed handle on the post_activity_interaction_message layout that exposes its header and
 * RecyclerView as fields. The static inflate methods build the view tree from
 * R.layout.post_activity_interaction_message and return a binding of this type. bind wraps a view
 * that was already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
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

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.post.R;

public abstract class PostActivityInteractionMessageBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are filled from views the subclass casts out of its bindings array, and that subclass
   * passes 0 for _localFieldCount.
   */
  protected PostActivityInteractionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderView headerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PostActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the tree is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostActivityInteractionMessageBinding>inflateInternal(inflater, R.layout.post_activity_interaction_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostActivityInteractionMessageBinding>inflateInternal(inflater, R.layout.post_activity_interaction_message, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast in the overload below fails.
   */
  public static PostActivityInteractionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostActivityInteractionMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PostActivityInteractionMessageBinding)bind(component, view, R.layout.post_activity_interaction_message);
  }
}
