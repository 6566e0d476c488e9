/*
 * Gives typed access to the MagicIndicator and the ViewPager2 of the basic_emoji_view_pager
 * layout. Every static factory funnels into one of two ViewDataBinding calls with that layout id:
 * inflateInternal builds a new view tree, and bind wraps a tree that is already inflated. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 * BasicEmojiViewPagerBindingImpl supplies the concrete constructor: it maps id indicator to slot 1
 * and view_pager to slot 2, and keeps the root ConstraintLayout in its own field.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed holder for R.layout.basic_emoji_view_pager. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicEmojiViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only the subclass calls this. _localFieldCount is the number of observable fields the subclass
   * tracks, and BasicEmojiViewPagerBindingImpl passes 0.
   */
  protected BasicEmojiViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BasicEmojiViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in inflateInternal with a null parent and attachToRoot false, so it builds a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicEmojiViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root. With false, root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicEmojiViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicEmojiViewPagerBinding>inflateInternal(inflater, R.layout.basic_emoji_view_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicEmojiViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicEmojiViewPagerBinding>inflateInternal(inflater, R.layout.basic_emoji_view_pager, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_emoji_view_pager layout.
   */
  public static BasicEmojiViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicEmojiViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and narrows it to this type.
    return (BasicEmojiViewPagerBinding)bind(component, view, R.layout.basic_emoji_view_pager);
  }
}
