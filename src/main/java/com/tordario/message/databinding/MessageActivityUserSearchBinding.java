/*
 * Exposes the header, search input, search button text and result list of the user search layout
 * as typed fields. Callers create it by inflating R.layout.message_activity_user_search or by
 * wrapping a view already inflated from it. Every inflate and bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. The
 * concrete subclass finds the four views by id and passes them to the protected constructor.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_activity_user_search that its callers use.
 */
public abstract class MessageActivityUserSearchBinding extends ViewDataBinding {
  /**
   * Taken from the view with id cv_header.
   */
  @NonNull
  public final CommonHeaderView header;

  /**
   * Taken from et_search.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Taken from tv_search, a TextView separate from the input.
   */
  @NonNull
  public final TextView tvSearch;

  /**
   * Taken from recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts observed fields; 0 is passed by the subclass, as nothing is observed.
   */
  protected MessageActivityUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header,
      EditText etSearch,
      TextView tvSearch,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and may be null.
    return ViewDataBinding.<MessageActivityUserSearchBinding>inflateInternal(inflater, R.layout.message_activity_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<MessageActivityUserSearchBinding>inflateInternal(inflater, R.layout.message_activity_user_search, null, false, component);
  }

  public static MessageActivityUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from message_activity_user_search.
    return (MessageActivityUserSearchBinding)bind(component, view, R.layout.message_activity_user_search);
  }
}
