/*
 * Holds the typed view handles for R.layout.match_activity_create_plan_next and the static calls
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind looks up a binding for an existing view. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). The constructor copies its view arguments into final
 * fields, so they stay fixed once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.basic.widget.ui.TextImageView;
import com.tordario.match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MatchActivityCreatePlanNextBinding extends ViewDataBinding {
  /**
   * All view fields are final; the constructor sets each exactly once.
   */
  @NonNull
  public final ConfirmButton cbCreate;

  @NonNull
  public final ConstraintLayout clEventCopy1;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final EditText etPlayDuration;

  @NonNull
  public final EditText etRoundSize;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView ivDeleteCopyName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextImageView tv10;

  @NonNull
  public final TextImageView tv2;

  @NonNull
  public final TextImageView tv3;

  @NonNull
  public final TextImageView tv6;

  @NonNull
  public final TextView tvWinGames;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match what subclasses pass. The EditTexts, LinearLayouts,
   * ConstraintLayouts, TextViews and the four TextImageViews share types, so a swap compiles yet
   * binds the wrong views.
   */
  protected MatchActivityCreatePlanNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton cbCreate, ConstraintLayout clEventCopy1,
      CommonHeaderView cvHeader, EditText etPlayDuration, EditText etRoundSize, MagicIndicator magicIndicator,
      TextView ivDeleteCopyName, LinearLayout llBottom, LinearLayout llAddTime,
      ConstraintLayout parentView, RecyclerView rvTime, TextImageView tv10,
      TextImageView tv2, TextImageView tv3, TextImageView tv6, TextView tvWinGames,
      View viewLine) {
    // Passes the local field count straight to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCreate = cbCreate;
    this.clEventCopy1 = clEventCopy1;
    this.cvHeader = cvHeader;
    this.etPlayDuration = etPlayDuration;
    this.etRoundSize = etRoundSize;
    this.magicIndicator = magicIndicator;
    this.ivDeleteCopyName = ivDeleteCopyName;
    this.llBottom = llBottom;
    this.llAddTime = llAddTime;
    this.parentView = parentView;
    this.rvTime = rvTime;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tvWinGames = tvWinGames;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MatchActivityCreatePlanNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityCreatePlanNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityCreatePlanNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_create_plan_next, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivityCreatePlanNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the view is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_create_plan_next, null, false, component);
  }

  public static MatchActivityCreatePlanNextBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityCreatePlanNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding under this layout id and casts it; a binding of a different type fails
    // with ClassCastException.
    return (MatchActivityCreatePlanNextBinding)bind(component, view, R.layout.match_activity_create_plan_next);
  }
}
