/*
 * Gives typed access to the eight views of the post_fragment_main_ground layout, and static entry
 * points that either inflate that layout or wrap a view that is already inflated. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.post_fragment_main_ground, and the
 * bind path ends in the library's bind with the same layout id. The data binding library, not this
 * class, picks the concrete subclass that comes back. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so callers that pass none get the app-wide default.
 */
package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.basic.widget.ui.UnReadCountTextView;
import com.tordario.post.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PostFragmentMainGroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetLocation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView llPost;

  @NonNull
  public final ConstraintLayout topTipsView;

  @NonNull
  public final UnReadCountTextView tvMessageUnread;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only a concrete subclass calls this, through super(...), and it supplies each view from its
   * mapped array. btnGetLocation and tvTips1 are both TextView, and ivMessage and llPost are both
   * ImageView. Swapping two arguments of the same type still compiles, but each field then points
   * at the wrong view.
   */
  protected PostFragmentMainGroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetLocation, MagicIndicator magicIndicator, ImageView ivMessage, ImageView llPost,
      ConstraintLayout topTipsView, UnReadCountTextView tvMessageUnread, TextView tvTips1,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetLocation = btnGetLocation;
    this.magicIndicator = magicIndicator;
    this.ivMessage = ivMessage;
    this.llPost = llPost;
    this.topTipsView = topTipsView;
    this.tvMessageUnread = tvMessageUnread;
    this.tvTips1 = tvTips1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PostFragmentMainGroundBinding inflateView(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller must add getRoot() to a parent itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostFragmentMainGroundBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is non-null, the root is added to parent. When it is
    // false, parent only supplies the layout params for the root.
    return inflateViewAttachWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PostFragmentMainGroundBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast succeeds only while R.layout.post_fragment_main_ground maps to a subclass of this
    // type; otherwise it throws ClassCastException.
    return (PostFragmentMainGroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_fragment_main_ground, parent, attachToParent, component);
  }
  @Deprecated
  @NonNull
  public static PostFragmentMainGroundBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostFragmentMainGroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_fragment_main_ground, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from post_fragment_main_ground by other means, using the
   * default component.
   */
  public static PostFragmentMainGroundBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PostFragmentMainGroundBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PostFragmentMainGroundBinding)bind(component, view, R.layout.post_fragment_main_ground);
  }
}
