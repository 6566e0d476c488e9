/*
 * Exposes the header, refresh layout and list of the match_activity_venue_detail layout as final
 * fields, plus static inflate and bind factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. A concrete subclass supplies the three views through the protected
 * constructor.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchActivityVenueDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  /**
   * recyclerView and refreshLayout are separate fields, which the subclass maps from slots 3 and
   * 2.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the three views once; _localFieldCount goes to ViewDataBinding unchanged, and the
   * subclass passes 0.
   */
  protected MatchActivityVenueDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderView headerView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates detached, with the default component, by way of the two-argument overload.
   */
  @NonNull
  public static MatchActivityVenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent and attachToParent pass through unchanged, with the default component added.
   */
  @NonNull
  public static MatchActivityVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component and call inflateInternal directly with
   * this layout id.
   */
  @Deprecated
  @NonNull
  public static MatchActivityVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityVenueDetailBinding>inflateInternal(
        inflater, R.layout.match_activity_venue_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivityVenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityVenueDetailBinding>inflateInternal(
        inflater, R.layout.match_activity_venue_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MatchActivityVenueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityVenueDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast from the general binding type that ViewDataBinding.bind returns.
    return (MatchActivityVenueDetailBinding)bind(component, view, R.layout.match_activity_venue_detail);
  }
}
