/*
 * Gives typed access to the views of the family-ground layout: a header, a MagicIndicator, a
 * ViewPager2 and a create-family round button. A concrete subclass passes the four views to the
 * protected constructor, which keeps them as final fields. The static inflate methods build a
 * binding from the layout id, and the bind methods attach one to a view tree that is already
 * inflated.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.message_activity_family_ground that its callers use.
 */
public abstract class MessageActivityFamilyGroundBinding extends ViewDataBinding {
  /**
   * Comes from the view with id cv_header, not from an id named after this field.
   */
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Nothing in this class connects the pager to the indicator, so any link between them is left to
   * the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final QMUIRoundButton qbCreateFamily;

  /**
   * Views arrive in the same order as slots 1 to 4 of the subclass's bindings array.
   */
  protected MessageActivityFamilyGroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      MagicIndicator indicator,
      ViewPager2 viewPager,
      QMUIRoundButton qbCreateFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.qbCreateFamily = qbCreateFamily;
  }

  @NonNull
  public static MessageActivityFamilyGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyGroundBinding>inflateInternal(inflater, R.layout.message_activity_family_ground, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityFamilyGroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout parameters are not applied
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyGroundBinding>inflateInternal(inflater, R.layout.message_activity_family_ground, null, false, component);
  }

  public static MessageActivityFamilyGroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyGroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the ground layout id, then casts it to
    // this type.
    return (MessageActivityFamilyGroundBinding)bind(component, view, R.layout.message_activity_family_ground);
  }
}
