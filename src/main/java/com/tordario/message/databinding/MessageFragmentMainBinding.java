/*
 * Gives typed access to the tab indicator, search icon and page container in the
 * message_fragment_main layout. Instances come from one of the static inflate methods, which
 * create the layout's views, or from bind, which wraps an already inflated view. Each route passes
 * through ViewDataBinding, which picks the concrete subclass for the layout id and gives it the
 * three located views. The fields are final and set only in the constructor; the binding itself
 * does not connect the indicator to the pager.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.message.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.message_fragment_main that its callers use.
 */
public abstract class MessageFragmentMainBinding extends ViewDataBinding {
  /**
   * Tab indicator view; linking it to viewPager is up to whoever uses this binding.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Page container; nothing here sets its adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected MessageFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ImageView searchIcon,
      ViewPager2 viewPager) {
    // The base class is initialized first; zero observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.searchIcon = searchIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated because the component is typed only as Object.
    return ViewDataBinding.<MessageFragmentMainBinding>inflateInternal(inflater, R.layout.message_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved and the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMainBinding>inflateInternal(inflater, R.layout.message_fragment_main, null, false, component);
  }

  public static MessageFragmentMainBinding bind(@NonNull View view) {
    // The view must come from message_fragment_main, because that layout id is what gets passed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFragmentMainBinding)bind(component, view, R.layout.message_fragment_main);
  }
}
