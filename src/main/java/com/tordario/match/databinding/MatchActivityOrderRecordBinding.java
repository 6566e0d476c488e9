/*
 * Gives typed access to the header, refresh layout and list of the order-record screen. It also
 * provides the factories that inflate R.layout.match_activity_order_record or wrap an existing
 * root of that layout. The public overloads supply DataBindingUtil's default component and forward
 * to deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The three view fields are assigned once by the constructor.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the only instances are concrete subclasses built by the static factories.
 */
public abstract class MatchActivityOrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are stored in parameter order. The subclass decides which found view goes into each
   * position.
   */
  protected MatchActivityOrderRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderView header, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MatchActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller controls attachment. With attachToRoot false, the parent, which may be null, is
    // used only for layout parameters.
    return ViewDataBinding.<MatchActivityOrderRecordBinding>inflateInternal(inflater, R.layout.match_activity_order_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<MatchActivityOrderRecordBinding>inflateInternal(inflater, R.layout.match_activity_order_record, null, false, component);
  }

  public static MatchActivityOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout. The result is cast to this binding type.
    return (MatchActivityOrderRecordBinding)bind(component, view, R.layout.match_activity_order_record);
  }
}
