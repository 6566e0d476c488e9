/*
 * Exposes the tab indicator and page container of the contact fragment layout as typed fields.
 * Callers create it by inflating R.layout.message_fragment_contact or by wrapping a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overload that takes one. The concrete subclass supplies both views through
 * the protected constructor.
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

import com.tordario.message.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.message_fragment_contact that its callers use.
 */
public abstract class MessageFragmentContactBinding extends ViewDataBinding {
  /**
   * Taken from the view with id tab_indicator.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Taken from view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected MessageFragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessageFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and may be null.
    return ViewDataBinding.<MessageFragmentContactBinding>inflateInternal(inflater, R.layout.message_fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is not attached.
    return ViewDataBinding.<MessageFragmentContactBinding>inflateInternal(inflater, R.layout.message_fragment_contact, null, false, component);
  }

  public static MessageFragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from message_fragment_contact.
    return (MessageFragmentContactBinding)bind(component, view, R.layout.message_fragment_contact);
  }
}
