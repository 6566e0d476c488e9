/*
 * Exposes the views of the match_activity_schedule_detail layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind
 * overload ends in ViewDataBinding.bind. A concrete subclass hands the views in through the
 * protected constructor. Callers then reach the header, the search row, the three MagicIndicator
 * strips and the refreshable list through the returned binding's fields.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 赛事-赛程详情
 *
 */
public abstract class MatchActivityScheduleDetailBinding extends ViewDataBinding {
  /**
   * Filled from the view with id cl_1; the subclass constructor sets up that pairing of id and
   * field.
   */
  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final CommonHeaderView headerView;

  /**
   * Holds the EditText with id et_search, which the subclass maps to slot 8.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llKnockoutMatch;

  @NonNull
  public final LinearLayout llRoundRobin;

  @NonNull
  public final LinearLayout llSearchCondition;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * statusIndicator, typeIndicator and venueIndicator are three separate MagicIndicator views,
   * filled from slots 16, 14 and 15.
   */
  @NonNull
  public final MagicIndicator statusIndicator;

  @NonNull
  public final TextView knockoutMatchText;

  @NonNull
  public final TextView roundRobinText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final MagicIndicator typeIndicator;

  @NonNull
  public final MagicIndicator venueIndicator;

  /**
   * Stores each view once, and the fields are final, so a binding never points at a different view
   * later. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. Argument
   * order must match the subclass's super call exactly. The five LinearLayout and four TextView
   * parameters accept one another's views, so a swap compiles but binds the wrong widgets.
   */
  protected MatchActivityScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clTop, CommonHeaderView headerView, EditText searchEdit, LinearLayout ll1,
      LinearLayout llKnockoutMatch, LinearLayout llRoundRobin, LinearLayout llSearchCondition,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, MagicIndicator statusIndicator,
      TextView knockoutMatchText, TextView roundRobinText, TextView tvSearch, TextView tvSearchBtn,
      MagicIndicator typeIndicator, MagicIndicator venueIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.headerView = headerView;
    this.searchEdit = searchEdit;
    this.ll1 = ll1;
    this.llKnockoutMatch = llKnockoutMatch;
    this.llRoundRobin = llRoundRobin;
    this.llSearchCondition = llSearchCondition;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusIndicator = statusIndicator;
    this.knockoutMatchText = knockoutMatchText;
    this.roundRobinText = roundRobinText;
    this.tvSearch = tvSearch;
    this.tvSearchBtn = tvSearchBtn;
    this.typeIndicator = typeIndicator;
    this.venueIndicator = venueIndicator;
  }

  /**
   * Inflates with no parent and the default binding component, by way of the two-argument
   * overload.
   */
  @NonNull
  public static MatchActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes parent and attachToParent unchanged to the four-argument overload, adding only the
   * default component; parent may be null.
   */
  @NonNull
  public static MatchActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass an explicit binding component. Both inflate
   * overloads that take one call inflateInternal directly with this layout id.
   */
  @Deprecated
  @NonNull
  public static MatchActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityScheduleDetailBinding>inflateInternal(
        inflater, R.layout.match_activity_schedule_detail, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToParent false, so the root comes
   * back detached.
   */
  @Deprecated
  @NonNull
  public static MatchActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityScheduleDetailBinding>inflateInternal(
        inflater, R.layout.match_activity_schedule_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MatchActivityScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityScheduleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class;
    // the view is expected to be this layout's root.
    return (MatchActivityScheduleDetailBinding)bind(component, view, R.layout.match_activity_schedule_detail);
  }
}
