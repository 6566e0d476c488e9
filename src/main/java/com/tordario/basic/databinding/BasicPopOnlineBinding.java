/*
 * Gives typed access to an SVGA animation view and a content text inside the basic_pop_online
 * layout, whose id is taken from com.tordario.sport.R. Callers either inflate the layout or wrap
 * an inflated root. Inflate overloads reach ViewDataBinding.inflateInternal, bind overloads reach
 * ViewDataBinding.bind, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). BasicPopOnlineBindingImpl hands the constructor lvBg from
 * slot 1 and tvContent from slot 2 of its id map.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordario.basic.R;

/**
 * Typed holder for com.tordario.sport.R.layout.basic_pop_online. Each view field is assigned once in the constructor
 * and never reassigned.
 */
public abstract class BasicPopOnlineBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView lvBg;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount counts tracked observable fields; BasicPopOnlineBindingImpl passes 0 because
   * the layout declares none.
   */
  protected BasicPopOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView lvBg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvBg = lvBg;
    this.tvContent = tvContent;
  }

  @NonNull
  public static BasicPopOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed on unchanged, so root gets the new view only when it is true.
   */
  @NonNull
  public static BasicPopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicPopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicPopOnlineBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_online, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicPopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicPopOnlineBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_pop_online, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_pop_online layout.
   */
  public static BasicPopOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicPopOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so a root from either path maps to this binding.
    return (BasicPopOnlineBinding)bind(component, view, com.tordario.sport.R.layout.basic_pop_online);
  }
}
