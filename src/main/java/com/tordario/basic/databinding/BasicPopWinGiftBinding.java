/*
 * Gives typed access to the four id-bearing views of the basic_pop_win_gift layout. The root, a
 * FrameLayout in BasicPopWinGiftBindingImpl, gets no public field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. In both cases the subclass constructor fills the final fields from its
 * slot array before the binding is returned.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordario.basic.R;

/**
 * Typed holder for com.tordario.sport.R.layout.basic_pop_win_gift. Each view field is assigned once in the constructor
 * and never reassigned.
 */
public abstract class BasicPopWinGiftBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 (cl_root) in the Impl, so it is a child of the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivIcon;

  /**
   * An SVGA animation view, filled from slot 2 (lv_bg).
   */
  @NonNull
  public final SVGAImageView lvBg;

  /**
   * The Impl passes 0 local fields, since the layout observes nothing. It then passes slots 1, 4,
   * 3 and 2 in parameter order.
   */
  protected BasicPopWinGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView content, ImageView ivIcon, SVGAImageView lvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.content = content;
    this.ivIcon = ivIcon;
    this.lvBg = lvBg;
  }

  @NonNull
  public static BasicPopWinGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicPopWinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopWinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the other overloads comes from com.tordario.sport.R, not the
    // imported com.tordario.basic.R.
    return ViewDataBinding.<BasicPopWinGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_win_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopWinGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopWinGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_win_gift, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_win_gift layout.
   */
  public static BasicPopWinGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopWinGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for this layout id is the Impl subclass, so the cast holds only when
    // view is the root of this layout.
    return (BasicPopWinGiftBinding)bind(component, view, com.tordario.sport.R.layout.basic_pop_win_gift);
  }
}
