/*
 * Binding type for match_activity_detail: a header, a MagicIndicator, a divider View and a
 * ViewPager2, plus a ConstraintLayout clSignUp and three texts for team, project name and
 * location. Static methods inflate the layout or bind an existing root via ViewDataBinding and
 * this layout id; the concrete subclass sets each final field once in its constructor, and the
 * binding has no variables to set.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for match_activity_detail. It holds eight views with ids, non-null once bound, and
 * indicator is a MagicIndicator from a third-party library.
 */
public abstract class MatchActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignUp;

  /**
   * Found through cv_header, the same id that match_activity_all exposes as header.
   */
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvCompetitionLocation;

  /**
   * Found through id tv_now_team; unlike tvProjectName, its field name does not mirror its id.
   */
  @NonNull
  public final TextView nowTeamText;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Found through v_tab_divider and typed as a plain View.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final ViewPager2 viewPager;

  protected MatchActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignUp, CommonHeaderView header, MagicIndicator indicator,
      TextView tvCompetitionLocation, TextView nowTeamText, TextView tvProjectName, View tabDivider,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignUp = clSignUp;
    this.header = header;
    this.indicator = indicator;
    this.tvCompetitionLocation = tvCompetitionLocation;
    this.nowTeamText = nowTeamText;
    this.tvProjectName = tvProjectName;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MatchActivityDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, XML layout parameters on the root are dropped.
    return ViewDataBinding.<MatchActivityDetailBinding>inflateInternal(inflater, R.layout.match_activity_detail, null, false, component);
  }

  @NonNull
  public static MatchActivityDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the root's XML layout parameters resolve; attachToParent true also adds the
    // root to it.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityDetailBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityDetailBinding>inflateInternal(inflater, R.layout.match_activity_detail, parent, attachToParent, component);
  }

  public static MatchActivityDetailBinding bindView(@NonNull View view) {
    // view must be the root of an inflated match_activity_detail tree.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind having built a binding for this layout id.
    return (MatchActivityDetailBinding)bind(component, view, R.layout.match_activity_detail);
  }
}
