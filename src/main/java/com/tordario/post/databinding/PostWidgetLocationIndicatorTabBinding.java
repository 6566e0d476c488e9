package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;

/**
 * Data binding for post_widget_location_indicator_tab, one nearby-place tab of the send-post
 * page. ctvTitle is the checkable title (chk_txt).
 */
public abstract class PostWidgetLocationIndicatorTabBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvTitle;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */

  protected PostWidgetLocationIndicatorTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
  }

  @NonNull
  public static PostWidgetLocationIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostWidgetLocationIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostWidgetLocationIndicatorTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_location_indicator_tab, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostWidgetLocationIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostWidgetLocationIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostWidgetLocationIndicatorTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_widget_location_indicator_tab, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_widget_location_indicator_tab, or the cast to this type will not hold.
   */
  public static PostWidgetLocationIndicatorTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostWidgetLocationIndicatorTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostWidgetLocationIndicatorTabBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_widget_location_indicator_tab);
  }
}
