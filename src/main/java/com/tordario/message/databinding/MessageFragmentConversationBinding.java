/*
 * Gives typed access to the pull-to-refresh container and the list in the
 * message_fragment_conversation layout. A caller gets an instance by inflating the layout through
 * a static inflate method, or by wrapping an already inflated view with bind. Each path hands off
 * to a ViewDataBinding helper, which picks the concrete subclass for the layout id and gives it
 * the views it found. The view references are final and are set only in the constructor, so they
 * never change after the binding is built.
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
 * Holds the views of R.layout.message_fragment_conversation that its callers use.
 */
public abstract class MessageFragmentConversationBinding extends ViewDataBinding {
  /**
   * Declared non-null; it holds the view the subclass found for the refresh layout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MessageFragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    // The base constructor runs first; passing zero for _localFieldCount means no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set up for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is an untyped Object, which is why this overload is deprecated.
    return ViewDataBinding.<MessageFragmentConversationBinding>inflateInternal(inflater, R.layout.message_fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false for attaching, so the root gets no parent-based layout
    // parameters and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentConversationBinding>inflateInternal(inflater, R.layout.message_fragment_conversation, null, false, component);
  }

  public static MessageFragmentConversationBinding bind(@NonNull View view) {
    // The given view must come from message_fragment_conversation, since that layout id is what
    // the base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFragmentConversationBinding)bind(component, view, R.layout.message_fragment_conversation);
  }
}
