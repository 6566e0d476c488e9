/*
 * Holds the RecyclerView and the match-name TextView of match_sign_in_type_pop and provides static
 * ways to obtain a binding for that layout. The inflate methods create the view hierarchy through
 * ViewDataBinding.inflateInternal, while bindView wraps a hierarchy that already exists. The
 * variants without a component parameter look up DataBindingUtil's default component and delegate
 * to the component variants.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.match.R;

public abstract class MatchSignInTypePopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMatchName;

  /**
   * Only references are stored; nothing here sets an adapter on the recycler or text on the label.
   */
  protected MatchSignInTypePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvMatchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMatchName = tvMatchName;
  }

  @NonNull
  public static MatchSignInTypePopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSignInTypePopBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // Following LayoutInflater's rules, attachToContainer only has an effect with a non-null
    // container. With false, the container only supplies layout params for the root.
    return inflateViewWithComponentInGroup(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchSignInTypePopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MatchSignInTypePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_sign_in_type_pop, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MatchSignInTypePopBinding inflateViewWithComponentInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    return (MatchSignInTypePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_sign_in_type_pop, container, attachToContainer, bindingComponent);
  }

  public static MatchSignInTypePopBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchSignInTypePopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The three-argument bind is the inherited ViewDataBinding helper, not an overload of this
    // method. It returns a ViewDataBinding, which is cast here.
    return (MatchSignInTypePopBinding)bind(bindingComponent, view, R.layout.match_sign_in_type_pop);
  }
}
