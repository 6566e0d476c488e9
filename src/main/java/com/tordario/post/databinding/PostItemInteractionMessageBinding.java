/*
 * Gives typed access to the avatar, message and time views of the post_item_interaction_message
 * layout, and static factories that inflate it or wrap an existing tree. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.post_item_interaction_message, and binding goes
 * through bind with the same id. The overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.post.R;

public abstract class PostItemInteractionMessageBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * tvMessage and tvTime share the TextView type, so passing them in the wrong order compiles but
   * binds the wrong views.
   */
  protected PostItemInteractionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarImageView avAvatar, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static PostItemInteractionMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent, so attaching it is up to the caller.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostItemInteractionMessageBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root proper layout params without
    // adding it.
    return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PostItemInteractionMessageBinding inflateViewAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // If the layout id resolves to some other binding type, this cast throws ClassCastException.
    return (PostItemInteractionMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_interaction_message, parent, attachToParent, component);
  }
  @Deprecated
  @NonNull
  public static PostItemInteractionMessageBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PostItemInteractionMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_interaction_message, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static PostItemInteractionMessageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PostItemInteractionMessageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PostItemInteractionMessageBinding)bind(component, view, R.layout.post_item_interaction_message);
  }
}
