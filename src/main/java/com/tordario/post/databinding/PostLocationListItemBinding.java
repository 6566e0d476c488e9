package com.tordario.post.databinding;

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

import com.tordario.post.R;

/**
 * Data binding for post_location_list_item, one place of the map picker. The root
 * (cl_location_item) is also the child-click id.
 */
public abstract class PostLocationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chkState;

  @NonNull
  public final ConstraintLayout clLocationItem;

  @NonNull
  public final TextView tvDistanceZone;

  @NonNull
  public final TextView tvDrrName;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostLocationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chkState, ConstraintLayout clLocationItem, TextView tvDistanceZone,
      TextView tvDrrName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkState = chkState;
    this.clLocationItem = clLocationItem;
    this.tvDistanceZone = tvDistanceZone;
    this.tvDrrName = tvDrrName;
  }

  @NonNull
  public static PostLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the plain ones pass the
   * default component to them.
   */
  @Deprecated
  @NonNull
  public static PostLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false give a detached view tree, so the caller has to attach the root
    // itself.
    return (PostLocationListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_location_list_item, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root straight away.
   */
  @NonNull
  public static PostLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostLocationListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_location_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_location_list_item, or the cast to this type will not hold.
   */
  public static PostLocationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLocationListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostLocationListItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_location_list_item);
  }
}
