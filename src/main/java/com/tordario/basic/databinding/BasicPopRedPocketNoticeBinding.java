/*
 * Gives typed access to a content text, an avatar image and an SVGA animation view inside the
 * basic_pop_red_pocket_notice layout, whose id is taken from com.tordario.sport.R. Callers either
 * inflate the layout or wrap an inflated root. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, and overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent().
 * BasicPopRedPocketNoticeBindingImpl fills the constructor from its id map in reverse slot order.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordario.basic.R;

/**
 * Typed holder for com.tordario.sport.R.layout.basic_pop_red_pocket_notice. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicPopRedPocketNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SVGAImageView lvBg;

  /**
   * BasicPopRedPocketNoticeBindingImpl passes slot 3 as content, slot 2 as ivAvatar and slot 1 as
   * lvBg, with 0 for _localFieldCount; a new view needs a matching change in both classes.
   */
  protected BasicPopRedPocketNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView ivAvatar, SVGAImageView lvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.lvBg = lvBg;
  }

  @NonNull
  public static BasicPopRedPocketNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed on unchanged, so root gets the new view only when it is true.
   */
  @NonNull
  public static BasicPopRedPocketNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopRedPocketNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopRedPocketNoticeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_red_pocket_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopRedPocketNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopRedPocketNoticeBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_red_pocket_notice, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_red_pocket_notice layout.
   */
  public static BasicPopRedPocketNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopRedPocketNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so a root from either path maps to this binding.
    return (BasicPopRedPocketNoticeBinding)bind(component, view, com.tordario.sport.R.layout.basic_pop_red_pocket_notice);
  }
}
