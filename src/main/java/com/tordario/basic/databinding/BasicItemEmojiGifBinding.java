/*
 * Gives typed access to the image view of basic_item_emoji_gif. The static factories inflate that
 * layout or bind an existing view, and all of them go through the data binding library, which
 * returns the concrete subclass. Entry points without a component argument add DataBindingUtil's
 * default component and forward to the deprecated overloads.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_item_emoji_gif. Only ivPic is exposed; the root stays inside
 * the subclass.
 */
public abstract class BasicItemEmojiGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * ivPic must be non-null. _localFieldCount is the count of observable fields tracked.
   */
  protected BasicItemEmojiGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static BasicItemEmojiGifBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicItemEmojiGifBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, inflation adds the root to parent; the binding comes back
    // either way.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicItemEmojiGifBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which binding the library creates, so the result matches this type.
    return ViewDataBinding.<BasicItemEmojiGifBinding>inflateInternal(inflater, R.layout.basic_item_emoji_gif, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BasicItemEmojiGifBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicItemEmojiGifBinding>inflateInternal(inflater, R.layout.basic_item_emoji_gif, null, false, component);
  }

  /**
   * The view must come from basic_item_emoji_gif, since bind looks up the binding by that layout
   * id.
   */
  public static BasicItemEmojiGifBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicItemEmojiGifBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base binding type, hence the cast to this class.
    return (BasicItemEmojiGifBinding)bind(component, view, R.layout.basic_item_emoji_gif);
  }
}
