/*
 * Exposes the six views of the match_select_venue_pop layout as final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, so callers receive
 * the concrete subclass that the data binding library creates for the layout. The short forms only
 * add DataBindingUtil's default component before delegating.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.R;

public abstract class MatchSelectVenuePopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoinFaces;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final CheckedTextView tvHeads;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CheckedTextView tvTails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views they located in this fixed parameter order. The fields are final, so
   * they are set once here and the binding never swaps views afterwards.
   */
  protected MatchSelectVenuePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCoinFaces, TextView tvClose, CheckedTextView tvHeads,
      TextView tvStatus, CheckedTextView tvTails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoinFaces = llCoinFaces;
    this.tvClose = tvClose;
    this.tvHeads = tvHeads;
    this.tvStatus = tvStatus;
    this.tvTails = tvTails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MatchSelectVenuePopBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSelectVenuePopBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    return inflateViewWithComponentInGroup(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchSelectVenuePopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library builds for this layout id is
    // not of this type.
    return (MatchSelectVenuePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_select_venue_pop, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MatchSelectVenuePopBinding inflateViewWithComponentInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    return (MatchSelectVenuePopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_select_venue_pop, container, attachToContainer, bindingComponent);
  }

  public static MatchSelectVenuePopBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchSelectVenuePopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MatchSelectVenuePopBinding)bind(bindingComponent, view, R.layout.match_select_venue_pop);
  }
}
