package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.R;

/**
 * Data binding for post_layout_empty, the empty view of the post lists. emptyImage (iv_empty)
 * and emptyHint (tv_empty_hint) carry the names the callers use.
 */
public abstract class PostLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyImage;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyHint, ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHint = emptyHint;
    this.emptyImage = emptyImage;
  }

  @NonNull
  public static PostLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostLayoutEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_layout_empty, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostLayoutEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_layout_empty, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_layout_empty, or the cast to this type will not hold.
   */
  public static PostLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLayoutEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostLayoutEmptyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_layout_empty);
  }
}
