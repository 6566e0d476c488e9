/*
 * Gives typed access to the eight views of the post_item_comment layout (avatar, gender icon,
 * delete button, several text views and a clickable overlay view), with static factories to
 * inflate that layout or wrap an existing tree. The inflate paths delegate to
 * ViewDataBinding.inflateInternal with R.layout.post_item_comment, and the bind paths delegate to
 * bind with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.post.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PostItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final QMUIRoundButton qbDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewClick;

  /**
   * The subclass supplies these views by slot. tvContent, tvName, tvReply and tvTime are all
   * TextView, so passing them in the wrong order compiles but binds the wrong views.
   */
  protected PostItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avAvatar, ImageView ivGender, QMUIRoundButton qbDelete, TextView tvContent,
      TextView tvName, TextView tvReply, TextView tvTime, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.ivGender = ivGender;
    this.qbDelete = qbDelete;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.viewClick = viewClick;
  }

  @NonNull
  public static PostItemCommentBinding inflateView(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must attach it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostItemCommentBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inside a RecyclerView adapter the usual call passes the parent and false, so the root gets
    // correct layout params but is not added yet.
    return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PostItemCommentBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast fails with ClassCastException if R.layout.post_item_comment maps to a different
    // binding type.
    return (PostItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_comment, parent, attachToParent, component);
  }
  @Deprecated
  @NonNull
  public static PostItemCommentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_item_comment, null, false, component);
  }

  /**
   * Wraps an item view that already exists, using the default component.
   */
  public static PostItemCommentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PostItemCommentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PostItemCommentBinding)bind(component, view, R.layout.post_item_comment);
  }
}
