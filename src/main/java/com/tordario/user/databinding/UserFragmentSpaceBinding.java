/*
 * Exposes the space layout's views: a title bar with back, more and follow controls, a tab
 * indicator, a ViewPager, and the binding of an included header layout. Callers reach the header's
 * own views through layoutHeader rather than through fields here. As in the other layout bindings,
 * the inflate overloads build a new tree, the bind overloads wrap an existing one, and the shorter
 * forms pass the default binding component on.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tordario.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.user_fragment_space that its callers use.
 */
public abstract class UserFragmentSpaceBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is layout_top.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvFollow;

  /**
   * Filled from the view whose id is indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A binding for the included header rather than a view, so it carries its own dirty state and
   * lifecycle owner.
   */
  @NonNull
  public final UserLayoutSpaceSelfHeaderBinding layoutHeader;

  /**
   * The arguments follow bindings slots 1 to 9, with the header binding last, matching slot 9 in
   * the subclass's include table.
   */
  protected UserFragmentSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleBar,
      ImageView ivBack,
      ImageView ivMore,
      LinearLayout llFollow,
      ImageView ivFollow,
      TextView tvFollow,
      MagicIndicator magicIndicator,
      ViewPager viewPager,
      UserLayoutSpaceSelfHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llFollow = llFollow;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static UserFragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<UserFragmentSpaceBinding>inflateInternal(inflater, R.layout.user_fragment_space, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<UserFragmentSpaceBinding>inflateInternal(inflater, R.layout.user_fragment_space, null, false, component);
  }

  public static UserFragmentSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout as inflated through data binding, and the cast
    // assumes the binding found for it is this type.
    return (UserFragmentSpaceBinding)bind(component, view, R.layout.user_fragment_space);
  }
}
