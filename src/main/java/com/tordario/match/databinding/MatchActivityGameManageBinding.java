/*
 * Holds typed references to the views of the game-manage layout and offers the only ways to create
 * such a binding. A caller either inflates R.layout.match_activity_game_manage through one of the
 * inflate overloads, or wraps a view that is already inflated by calling bind. Both routes end in
 * a ViewDataBinding helper keyed by that layout id, which builds the concrete subclass. The nine
 * view fields are set once in the constructor and are final, so they can be read at any time after
 * the binding exists.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;

/**
 * Abstract, so an instance can only come from a subclass that has already found and cast every
 * view.
 */
public abstract class MatchActivityGameManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final TextView helpCollapse;

  @NonNull
  public final TextView helpContent;

  @NonNull
  public final LinearLayout manageHelpPanel;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView manageHelpWarning;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes views that are already cast. The order of these parameters, not the views'
   * places in the layout, decides which view lands in which field.
   */
  protected MatchActivityGameManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header, TextView helpCollapse, TextView helpContent, LinearLayout manageHelpPanel,
      TextView helpTitle, TextView manageHelpWarning, View tabDivider, TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.helpCollapse = helpCollapse;
    this.helpContent = helpContent;
    this.manageHelpPanel = manageHelpPanel;
    this.helpTitle = helpTitle;
    this.manageHelpWarning = manageHelpWarning;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MatchActivityGameManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component, so a call here gives the same result as the
    // deprecated two-argument overload called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityGameManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityGameManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<MatchActivityGameManageBinding>inflateInternal(inflater, R.layout.match_activity_game_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchActivityGameManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and asks for no attachment, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<MatchActivityGameManageBinding>inflateInternal(inflater, R.layout.match_activity_game_manage, null, false, component);
  }

  public static MatchActivityGameManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityGameManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast depends on the helper returning the
    // binding class registered for this layout id.
    return (MatchActivityGameManageBinding)bind(component, view, R.layout.match_activity_game_manage);
  }
}
