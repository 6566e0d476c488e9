/*
 * Gives typed access to the pull-to-refresh container and the list in the
 * message_fragment_contact_fans layout. Callers either inflate the layout with one of the static
 * inflate methods or wrap a view already inflated from it with bind. Every path ends in a
 * ViewDataBinding helper, which picks the concrete subclass for the layout id and hands it the
 * views it found. Both view fields are final and set once in the constructor, so they cannot be
 * swapped for the life of the binding.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_fragment_contact_fans that its callers use.
 */
public abstract class MessageFragmentContactFansBinding extends ViewDataBinding {
  /**
   * Marked non-null; it holds whatever view the subclass found for the refresh layout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MessageFragmentContactFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    // Java requires the super call first; _localFieldCount tells the base class how many
    // observable fields to watch, and zero means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageFragmentContactFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentContactFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as a bare Object rather than a typed component, which is why the
    // overload is deprecated.
    return ViewDataBinding.<MessageFragmentContactFansBinding>inflateInternal(inflater, R.layout.message_fragment_contact_fans, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentContactFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against any container
    // and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentContactFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentContactFansBinding>inflateInternal(inflater, R.layout.message_fragment_contact_fans, null, false, component);
  }

  public static MessageFragmentContactFansBinding bind(@NonNull View view) {
    // The view must have been inflated from message_fragment_contact_fans, since the layout id
    // passed on names that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentContactFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFragmentContactFansBinding)bind(component, view, R.layout.message_fragment_contact_fans);
  }
}
