/*
 * Wraps the basic_fragment_emoji_view layout, giving typed access to its constraint layout root
 * and its EmojiView. The static factories inflate the layout or bind a view already built from it.
 * Each one delegates to the data binding library, which creates the concrete subclass and fills
 * the two final fields through the protected constructor. Variants without a component parameter
 * supply DataBindingUtil's default component before delegating.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;
import com.tordario.basic.widget.ui.emoji.EmojiView;

public abstract class BasicFragmentEmojiViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmojiView emojiView;

  /**
   * Views arrive already located by the subclass; _localFieldCount passes straight through to the
   * base class.
   */
  protected BasicFragmentEmojiViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EmojiView emojiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emojiView = emojiView;
  }

  @NonNull
  public static BasicFragmentEmojiViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicFragmentEmojiViewBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root is added to parent during inflation; the binding is
    // returned regardless.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicFragmentEmojiViewBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BasicFragmentEmojiViewBinding>inflateInternal(inflater, R.layout.basic_fragment_emoji_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BasicFragmentEmojiViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicFragmentEmojiViewBinding>inflateInternal(inflater, R.layout.basic_fragment_emoji_view, null, false, component);
  }

  /**
   * Expects a view inflated from basic_fragment_emoji_view, because bind picks the binding class
   * by that layout id.
   */
  public static BasicFragmentEmojiViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicFragmentEmojiViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BasicFragmentEmojiViewBinding)bind(component, view, R.layout.basic_fragment_emoji_view);
  }
}
