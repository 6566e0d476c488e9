/*
 * Typed view holder for the post_item_notice layout, exposing its avatar and cover images, the
 * rounded content frame and three text views as final fields. The static factories either inflate
 * the layout through ViewDataBinding.inflateInternal or attach to an existing view through bind.
 * The overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * looks the views up and passes them to the protected constructor, which is the only place the
 * fields are assigned.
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

import com.tordario.post.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class PostItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final QMUIRoundFrameLayout contentFrame;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  protected PostItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView coverView, QMUIRoundFrameLayout contentFrame,
      TextView actionText, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.coverView = coverView;
    this.contentFrame = contentFrame;
    this.actionText = actionText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @NonNull
  public static PostItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so callers cannot get this type for another layout; when
    // attachToRoot is false, the returned root uses the parent only for layout params and stays
    // detached.
    return ViewDataBinding.<PostItemNoticeBinding>inflateInternal(inflater, R.layout.post_item_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostItemNoticeBinding>inflateInternal(inflater, R.layout.post_item_notice, null, false, component);
  }

  public static PostItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning the binding generated for post_item_notice for this view.
    return (PostItemNoticeBinding)bind(component, view, R.layout.post_item_notice);
  }
}
