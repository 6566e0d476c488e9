package com.tordario.post.databinding;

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
import com.tordario.basic.widget.ui.scrollview.NestedScrollLayout;
import com.tordario.componentmessage_export.ui.widget.GroupInputBoxLayout;
import com.tordario.componentmessage_export.ui.widget.InputAwareLayout;
import com.tordario.post.R;
import com.tordario.post.ui.widget.PostListBottomView;
import com.tordario.post.ui.widget.PostListHeaderView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PostActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final InputAwareLayout inputAwareLayout;

  @NonNull
  public final GroupInputBoxLayout inputBoxLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final PostListBottomView bottomView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final PostListHeaderView headerListView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order fixes which view lands in which field. Many arguments share a type: two
   * ConstraintLayouts, two FrameLayouts, two LinearLayouts, two plain Views and four TextViews. A
   * caller passing them out of order compiles and runs, but silently swaps those views.
   */
  protected PostActivityPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputAwareLayout inputAwareLayout, GroupInputBoxLayout inputBoxLayout,
      ConstraintLayout rootLayout, CommonHeaderView headerView, FrameLayout topFrameLayout,
      FrameLayout bottomFrameLayout, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, QMUIRoundLinearLayout roundLayout,
      SmartRefreshLayout refreshLayout, ConstraintLayout contentLayout,
      NestedScrollLayout scrollLayout, TextView nameTextView, TextView timeTextView,
      TextView contentTextView, TextView commentTextView, PostListBottomView bottomView,
      View topDivider, PostListHeaderView headerListView, View bottomDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputAwareLayout = inputAwareLayout;
    this.inputBoxLayout = inputBoxLayout;
    this.rootLayout = rootLayout;
    this.headerView = headerView;
    this.topFrameLayout = topFrameLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.roundLayout = roundLayout;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.scrollLayout = scrollLayout;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.contentTextView = contentTextView;
    this.commentTextView = commentTextView;
    this.bottomView = bottomView;
    this.topDivider = topDivider;
    this.headerListView = headerListView;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component and goes through the component overload.
   */
  @NonNull
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the component overload, with the default binding component.
   */
  @NonNull
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here; inflateInternal builds the binding from this layout id.
   */
  @NonNull
  @Deprecated
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostActivityPostDetailBinding>inflateInternal(inflater, R.layout.post_activity_post_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostActivityPostDetailBinding>inflateInternal(inflater, R.layout.post_activity_post_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PostActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from post_activity_post_detail.
   */
  @Deprecated
  public static PostActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostActivityPostDetailBinding)bind(component, view, R.layout.post_activity_post_detail);
  }
}
