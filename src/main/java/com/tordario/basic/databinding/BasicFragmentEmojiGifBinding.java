/*
 * Exposes the constraint layout root and the recycler view of basic_fragment_emoji_gif as typed
 * final fields. The static factories either inflate that layout or bind an existing view. Every
 * path ends in the data binding library, which constructs the concrete subclass and returns it
 * through this abstract type. Overloads without a component argument fill in DataBindingUtil's
 * default component, so the deprecated component-taking variants carry the real work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.R;

public abstract class BasicFragmentEmojiGifBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views come from the subclass after it scans the hierarchy; the count of observed fields
   * is forwarded to the base class as given.
   */
  protected BasicFragmentEmojiGifBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BasicFragmentEmojiGifBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached anywhere and the caller places it.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicFragmentEmojiGifBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root joins parent immediately; either way the binding
    // is returned.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicFragmentEmojiGifBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BasicFragmentEmojiGifBinding>inflateInternal(inflater, R.layout.basic_fragment_emoji_gif, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BasicFragmentEmojiGifBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicFragmentEmojiGifBinding>inflateInternal(inflater, R.layout.basic_fragment_emoji_gif, null, false, component);
  }

  /**
   * Only views inflated from basic_fragment_emoji_gif fit here, since bind selects the binding by
   * that layout id.
   */
  public static BasicFragmentEmojiGifBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicFragmentEmojiGifBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BasicFragmentEmojiGifBinding)bind(component, view, R.layout.basic_fragment_emoji_gif);
  }
}
