/*
 * Typed handle on the post_activity_post_detail layout, holding eighteen views: header, refresh
 * and scroll containers, title and text views, a pager, a like-avatar row, a loading view and the
 * comment input parts. Each field is final and set once from the constructor's arguments. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call inflateInternal with R.layout.post_activity_post_detail. bind wraps an existing
 * view the same way.
 */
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

/**
 * Data binding for post_activity_post_detail. Field names are the ones PostDetailActivity uses:
 * rootLayout is the post part above the comments (cl_top), whose height the page scrolls by;
 * contentTextView (tv_like_summary) and nameTextView (tv_all_comments) hold the like and comment
 * summaries; topDivider (line) is the dimmed area above the comment input.
 */
public abstract class PostActivityPostDetailBinding extends ViewDataBinding {
  /**
   * Typed from componentmessage_export, so this module compiles against that module's widget
   * classes.
   */
  @NonNull
  public final InputAwareLayout awareLayout;

  /**
   * Easily confused with tvContent, a separate TextView; mixing them up still compiles, since both
   * are TextView.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final GroupInputBoxLayout inputBoxLayout;

  @NonNull
  public final LinearLayout likeAvatarContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final QMUIRoundLinearLayout qlBottom;

  /**
   * Pull-to-refresh listeners for this view are attached by callers, not in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBottom and viewHeader are custom views from this module's ui.widget package, exposed with
   * their own types so their methods can be called without casting.
   */
  @NonNull
  public final PostListBottomView viewBottom;

  @NonNull
  public final PostListHeaderView viewHeader;

  /**
   * Also a plain View; any widget in that place in the layout satisfies this type.
   */
  @NonNull
  public final View viewLoading;

  /**
   * ViewPager2 needs an adapter set by the caller; this class sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputAwareLayout awareLayout, TextView contentTextView, CommonHeaderView cvHeader,
      FrameLayout flPic, GroupInputBoxLayout inputBoxLayout, LinearLayout likeAvatarContainer,
      TextView nameTextView, QMUIRoundLinearLayout qlBottom, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, NestedScrollLayout scrollLayout, View topDivider,
      TextView tvContent, TextView tvTitle, PostListBottomView viewBottom,
      PostListHeaderView viewHeader, View viewLoading, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awareLayout = awareLayout;
    this.contentTextView = contentTextView;
    this.cvHeader = cvHeader;
    this.flPic = flPic;
    this.inputBoxLayout = inputBoxLayout;
    this.likeAvatarContainer = likeAvatarContainer;
    this.nameTextView = nameTextView;
    this.qlBottom = qlBottom;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.topDivider = topDivider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewHeader = viewHeader;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload, so the view is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PostActivityPostDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_activity_post_detail, null, false, bindingComponent);
  }

  @NonNull
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PostActivityPostDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_activity_post_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_activity_post_detail, or the cast to this type will not hold.
   */
  public static PostActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostActivityPostDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and returns it cast; the view is not inflated again.
    return (PostActivityPostDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_activity_post_detail);
  }
}
