/*
 * Exposes typed references to the header, indicator, divider and pager of the my-event layout,
 * together with the static factories that produce a binding for R.layout.match_activity_my_event.
 * The inflate overloads build the view tree from the resource, while bind wraps a root that
 * already exists. Each overload without a component argument uses the default component from
 * DataBindingUtil and forwards to a deprecated overload that takes one. The four view fields are
 * final and set only by the constructor.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass.
 */
public abstract class MatchActivityMyEventBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are assigned by position. If two parameters of the same type were swapped, the wrong
   * view would be stored without any error.
   */
  protected MatchActivityMyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header, MagicIndicator indicator, View tabDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MatchActivityMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's root is attached to root only when attachToRoot is true. Otherwise root, which
    // may be null, just lends layout parameters.
    return ViewDataBinding.<MatchActivityMyEventBinding>inflateInternal(inflater, R.layout.match_activity_my_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attachment, so the inflated root has no layout parameters from a
    // parent yet.
    return ViewDataBinding.<MatchActivityMyEventBinding>inflateInternal(inflater, R.layout.match_activity_my_event, null, false, component);
  }

  public static MatchActivityMyEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityMyEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the helper cannot map its children to this
    // binding.
    return (MatchActivityMyEventBinding)bind(component, view, R.layout.match_activity_my_event);
  }
}
