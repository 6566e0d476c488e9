/*
 * Gives typed access to the pull-to-refresh container and the list in the
 * message_fragment_contact_favor layout. A binding comes either from one of the static inflate
 * methods, which create the views, or from bind, which wraps a view already inflated from this
 * layout. All of these delegate to ViewDataBinding, which picks the concrete subclass for the
 * layout id and passes it the views it located. The two public fields are final and assigned only
 * in the constructor, so they point at the same views for as long as the binding lives.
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
 * Holds the views of R.layout.message_fragment_contact_favor that its callers use.
 */
public abstract class MessageFragmentContactFavorBinding extends ViewDataBinding {
  /**
   * Non-null by contract; it is the view the subclass found for the refresh layout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MessageFragmentContactFavorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    // The base class must be set up before any field is assigned; a zero _localFieldCount means no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageFragmentContactFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentContactFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component arrives as an untyped Object.
    return ViewDataBinding.<MessageFragmentContactFavorBinding>inflateInternal(inflater, R.layout.message_fragment_contact_favor, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentContactFavorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // returned view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentContactFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentContactFavorBinding>inflateInternal(inflater, R.layout.message_fragment_contact_favor, null, false, component);
  }

  public static MessageFragmentContactFavorBinding bind(@NonNull View view) {
    // Works only for a view inflated from message_fragment_contact_favor, because that layout id
    // is what is passed down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentContactFavorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFragmentContactFavorBinding)bind(component, view, R.layout.message_fragment_contact_favor);
  }
}
