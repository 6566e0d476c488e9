/*
 * Wraps the basic_layout_toast_top_hint layout, whose only view with an id is the TextView
 * tv_content, exposed as tvContent. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree through
 * ViewDataBinding.bind. Both are keyed by that layout id, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component.
 * BasicLayoutToastTopHintBindingImpl builds instances from a 2-slot array, where slot 0 is the
 * root FrameLayout and slot 1 is the text view.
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

import com.tordario.basic.R;

/**
 * Typed holder for R.layout.basic_layout_toast_top_hint. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicLayoutToastTopHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * BasicLayoutToastTopHintBindingImpl passes 0 for _localFieldCount, since it tracks no
   * observable fields.
   */
  protected BasicLayoutToastTopHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static BasicLayoutToastTopHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicLayoutToastTopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With true,
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutToastTopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicLayoutToastTopHintBinding>inflateInternal(inflater, R.layout.basic_layout_toast_top_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicLayoutToastTopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicLayoutToastTopHintBinding>inflateInternal(inflater, R.layout.basic_layout_toast_top_hint, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_layout_toast_top_hint layout.
   */
  public static BasicLayoutToastTopHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicLayoutToastTopHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic result of ViewDataBinding.bind to this type.
    return (BasicLayoutToastTopHintBinding)bind(component, view, R.layout.basic_layout_toast_top_hint);
  }
}
