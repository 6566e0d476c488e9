/*
 * Binding type for match_venue_detail_team_item, a layout whose only exposed view is one TextView.
 * Static helpers either inflate the layout, optionally into a parent, or wrap an existing view.
 * The short versions fetch DataBindingUtil's default component and hand off to the
 * component-taking versions, which call ViewDataBinding.inflateInternal or bind with the layout id
 * and cast the result.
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

import com.tordario.match.R;

public abstract class MatchVenueDetailTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Keeps the single TextView passed by the subclass; in the concrete subclass it is the layout's
   * root view.
   */
  protected MatchVenueDetailTeamItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static MatchVenueDetailTeamItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchVenueDetailTeamItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    // With attachToContainer false, the container still provides layout params for the root
    // without adding it; with true, the root is added to it.
    return inflateViewWithComponentInGroup(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchVenueDetailTeamItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MatchVenueDetailTeamItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_venue_detail_team_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MatchVenueDetailTeamItemBinding inflateViewWithComponentInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    return (MatchVenueDetailTeamItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_venue_detail_team_item, container, attachToContainer, bindingComponent);
  }

  public static MatchVenueDetailTeamItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchVenueDetailTeamItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MatchVenueDetailTeamItemBinding)bind(bindingComponent, view, R.layout.match_venue_detail_team_item);
  }
}
