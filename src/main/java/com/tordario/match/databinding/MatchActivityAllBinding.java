/*
 * Binding type for layout match_activity_all, exposing a header, a search box with its input and
 * text views, a SmartRefreshLayout and a RecyclerView. Callers obtain it through the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding; the concrete subclass then
 * finds each view once and fills the final fields in its constructor.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchActivityAllBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final TextView searchText;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount counts observed fields,
   * and the subclass here passes 0 because nothing is observed.
   */
  protected MatchActivityAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView header, EditText searchInput, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout searchBox, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBox = searchBox;
    this.searchText = searchText;
  }

  @NonNull
  public static MatchActivityAllBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app set one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityAllBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree, so layout parameters
    // written on the root in XML are ignored.
    return ViewDataBinding.<MatchActivityAllBinding>inflateInternal(inflater, R.layout.match_activity_all, null, false, component);
  }

  @NonNull
  public static MatchActivityAllBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root's XML layout parameters are resolved against it;
    // attachToParent true also adds the root to that parent at once.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityAllBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityAllBinding>inflateInternal(inflater, R.layout.match_activity_all, parent, attachToParent, component);
  }

  public static MatchActivityAllBinding bindView(@NonNull View view) {
    // view must be the root of an inflated match_activity_all tree; the layout id passed along
    // selects which binding class is built.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityAllBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding created for match_activity_all.
    return (MatchActivityAllBinding)bind(component, view, R.layout.match_activity_all);
  }
}
