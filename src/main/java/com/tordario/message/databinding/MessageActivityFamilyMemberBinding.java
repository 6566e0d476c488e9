/*
 * Exposes the header view and the list of the family member screen as typed fields, and offers
 * static ways to inflate that layout or wrap a view tree that has already been inflated. Each
 * inflate and bind overload that has no component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands R.layout.message_activity_family_member to ViewDataBinding. The concrete subclass casts
 * the mapped views and passes them to the protected constructor.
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

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_activity_family_member that its callers use.
 */
public abstract class MessageActivityFamilyMemberBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds under cv_header.
   */
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields; the subclass shown passes 0.
   */
  protected MessageActivityFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MessageActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.message_activity_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<MessageActivityFamilyMemberBinding>inflateInternal(inflater, R.layout.message_activity_family_member, null, false, component);
  }

  public static MessageActivityFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a message_activity_family_member layout.
    return (MessageActivityFamilyMemberBinding)bind(component, view, R.layout.message_activity_family_member);
  }
}
