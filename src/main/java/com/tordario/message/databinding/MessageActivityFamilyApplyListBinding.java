/*
 * Abstract data-binding class for the message_activity_family_apply_list layout, exposing a header
 * view and a RecyclerView as final fields that the concrete subclass supplies. The static inflate
 * overloads create the layout and its binding together, while bind attaches a binding to a view
 * that is already inflated; forms without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated forms, which hand the layout id to ViewDataBinding.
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

public abstract class MessageActivityFamilyApplyListBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views it found by id; both are stored once and never reassigned.
   */
  protected MessageActivityFamilyApplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderView header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyApplyListBinding>inflateInternal(inflater, R.layout.message_activity_family_apply_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached anywhere.
    return ViewDataBinding.<MessageActivityFamilyApplyListBinding>inflateInternal(inflater, R.layout.message_activity_family_apply_list, null, false, component);
  }

  public static MessageActivityFamilyApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyApplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base class resolves for this layout id to this class.
    return (MessageActivityFamilyApplyListBinding)bind(component, view, R.layout.message_activity_family_apply_list);
  }
}
