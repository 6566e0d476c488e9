/*
 * Binding type for match_activity_created_event: a header, a two-step progress area with a number
 * text and a label text per step, a ViewPager2, and an action area with next, back and commit
 * controls. The static methods inflate the layout or bind an existing root through ViewDataBinding
 * with this layout id, and the concrete subclass then sets every final field once in its
 * constructor.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.match.R;

/**
 * Binding for match_activity_created_event. It exposes sixteen views by field name, and all are
 * non-null once bound. Several field names differ from their ids, for example llNextPageBtn
 * comes from ll_next_page_btn.
 */
public abstract class MatchActivityCreatedEventBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionContainer;

  /**
   * Typed as a plain TextView, unlike the ConfirmButton fields cbNext and cbCommit, so only
   * TextView methods reach it without a cast.
   */
  @NonNull
  public final TextView cbBack;

  @NonNull
  public final ConfirmButton cbCommit;

  @NonNull
  public final ConfirmButton cbNext;

  /**
   * Found through id cv_header, the same id the other binding types here expose as header.
   */
  @NonNull
  public final CommonHeaderView titleBar;

  @NonNull
  public final LinearLayout llNextPageBtn;

  @NonNull
  public final ConstraintLayout stepContainer;

  @NonNull
  public final View stepDivider;

  @NonNull
  public final LinearLayout stepProgress;

  /**
   * tvStepOne and tvStepOneLabel come from tv_step_base_number and tv_step_base_label; tvStepTwo
   * and tvStepTwoLabel come from tv_step_project_number and tv_step_project_label.
   */
  @NonNull
  public final TextView tvStepOneLabel;

  @NonNull
  public final TextView tvStepOne;

  /**
   * Found through tv_step_count; the id step_progress belongs to the LinearLayout stepProgress
   * instead.
   */
  @NonNull
  public final TextView tvStepProgress;

  @NonNull
  public final TextView tvStepTwoLabel;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Found through view_step_progress and typed as a plain View, as stepDivider is.
   */
  @NonNull
  public final View stepProgressView;

  protected MatchActivityCreatedEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionContainer, TextView cbBack,
      ConfirmButton cbCommit, ConfirmButton cbNext, CommonHeaderView titleBar,
      LinearLayout llNextPageBtn, ConstraintLayout stepContainer, View stepDivider,
      LinearLayout stepProgress, TextView tvStepOneLabel, TextView tvStepOne, TextView tvStepProgress,
      TextView tvStepTwoLabel, TextView tvStepTwo, ViewPager2 viewPager, View stepProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cbBack = cbBack;
    this.cbCommit = cbCommit;
    this.cbNext = cbNext;
    this.titleBar = titleBar;
    this.llNextPageBtn = llNextPageBtn;
    this.stepContainer = stepContainer;
    this.stepDivider = stepDivider;
    this.stepProgress = stepProgress;
    this.tvStepOneLabel = tvStepOneLabel;
    this.tvStepOne = tvStepOne;
    this.tvStepProgress = tvStepProgress;
    this.tvStepTwoLabel = tvStepTwoLabel;
    this.tvStepTwo = tvStepTwo;
    this.viewPager = viewPager;
    this.stepProgressView = stepProgressView;
  }

  @NonNull
  public static MatchActivityCreatedEventBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityCreatedEventBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false means the root's XML layout parameters are ignored.
    return ViewDataBinding.<MatchActivityCreatedEventBinding>inflateInternal(inflater, R.layout.match_activity_created_event, null, false, component);
  }

  @NonNull
  public static MatchActivityCreatedEventBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root's XML layout parameters are resolved against it;
    // attachToParent true also adds the root to it.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityCreatedEventBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The component is passed through unchanged to the inflater.
    return ViewDataBinding.<MatchActivityCreatedEventBinding>inflateInternal(inflater, R.layout.match_activity_created_event, parent, attachToParent, component);
  }

  public static MatchActivityCreatedEventBinding bindView(@NonNull View view) {
    // view must be the root of an inflated match_activity_created_event tree.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityCreatedEventBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind having built a binding for this layout id.
    return (MatchActivityCreatedEventBinding)bind(component, view, R.layout.match_activity_created_event);
  }
}
