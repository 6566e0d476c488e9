/*
 * Exposes the four views of match_view_judge_schedule_grid: three RecyclerViews named body, sites
 * and times, plus a corner TextView. Unlike the other bindings here, every factory is an overload
 * named inflate or bind. Calls without a component supply DataBindingUtil's default component and
 * delegate to the overload with one more parameter.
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

public abstract class MatchViewJudgeScheduleGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvSites;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvCorner;

  /**
   * The subclass passes views in this order, which differs from their slot order in the layout
   * map.
   */
  protected MatchViewJudgeScheduleGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBody, RecyclerView rvSites, RecyclerView rvTimes,
      TextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBody = rvBody;
    this.rvSites = rvSites;
    this.rvTimes = rvTimes;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static MatchViewJudgeScheduleGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Java picks the (LayoutInflater, Object) overload here because the second argument's static
    // type is not ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchViewJudgeScheduleGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer) {
    return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchViewJudgeScheduleGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MatchViewJudgeScheduleGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_view_judge_schedule_grid, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MatchViewJudgeScheduleGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    return (MatchViewJudgeScheduleGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_view_judge_schedule_grid, container, attachToContainer, bindingComponent);
  }

  public static MatchViewJudgeScheduleGridBinding bind(@NonNull View view) {
    // Two arguments select the static bind(View, Object) below. That method calls the inherited
    // bind(Object, View, int) by its three arguments, so the shared name does not recurse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchViewJudgeScheduleGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MatchViewJudgeScheduleGridBinding)bind(bindingComponent, view, R.layout.match_view_judge_schedule_grid);
  }
}
