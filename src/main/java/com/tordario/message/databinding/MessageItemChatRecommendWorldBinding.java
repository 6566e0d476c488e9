/*
 * Binds message_item_chat_recommend_world and exposes its root ConstraintLayout and the qbContent
 * text view. The factory methods here are named bindView, inflateView and their WithComponent and
 * WithRoot variants. Each short form adds DataBindingUtil's default component and hands off to a
 * longer one, which calls the ViewDataBinding helper with this layout id. The concrete subclass
 * then fills both fields through the protected constructor.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public abstract class MessageItemChatRecommendWorldBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so callers reach the root without casting getRoot().
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Filled from the view with the qb_content id.
   */
  @NonNull
  public final TextView qbContent;

  protected MessageItemChatRecommendWorldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView qbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.qbContent = qbContent;
  }

  /**
   * The view must be the root of this layout. The default component is added here.
   */
  public static MessageItemChatRecommendWorldBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MessageItemChatRecommendWorldBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because this layout id selects the recommend-world binding class.
    return (MessageItemChatRecommendWorldBinding)bind(bindingComponent, view, R.layout.message_item_chat_recommend_world);
  }

  @NonNull
  public static MessageItemChatRecommendWorldBinding inflateView(@NonNull LayoutInflater inflater) {
    // Forwards to inflateViewWithComponent, which passes a null parent and false, so the root's
    // XML layout parameters go unused.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemChatRecommendWorldBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately. false only borrows parent for
    // layout parameters.
    return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageItemChatRecommendWorldBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Both root-taking forms end here with this layout id.
    return (MessageItemChatRecommendWorldBinding)inflateInternal(inflater, R.layout.message_item_chat_recommend_world, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageItemChatRecommendWorldBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, matching inflateView.
    return (MessageItemChatRecommendWorldBinding)inflateInternal(inflater, R.layout.message_item_chat_recommend_world, null, false, bindingComponent);
  }
}
