/*
 * Declares the typed view handles for R.layout.match_activity_create_plan and the static calls
 * that build them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and bind attaches to a view already inflated from it. Either way the result is a subclass
 * instance whose constructor fills the final fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Abstract, so instances only come from a concrete subclass returned by inflate or bind.
 */
public abstract class MatchActivityCreatePlanBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbCreate;

  @NonNull
  public final ConstraintLayout clEventCopy1;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final EditText gameTimeEdit;

  @NonNull
  public final EditText roundEdit;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView ivDeleteCopyName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RecyclerView timeRecycler;

  @NonNull
  public final TextImageView tv10;

  @NonNull
  public final TextImageView tv2;

  @NonNull
  public final TextImageView tv3;

  @NonNull
  public final TextImageView tv6;

  @NonNull
  public final TextImageView tv7;

  @NonNull
  public final TextView winRoundLabel;

  @NonNull
  public final View viewLine;

  /**
   * Several parameters share a type (two EditTexts, two LinearLayouts, two ConstraintLayouts, two
   * RadioButtons, five TextImageViews), so passing them in another order still compiles but puts
   * views in the wrong fields.
   */
  protected MatchActivityCreatePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton cbCreate, ConstraintLayout clEventCopy1, CommonHeaderView cvHeader,
      EditText gameTimeEdit, EditText roundEdit, MagicIndicator indicator, TextView ivDeleteCopyName,
      LinearLayout llBottom, LinearLayout llAddTime, ConstraintLayout parentView, RadioButton rbtn1,
      RadioButton rbtn2, RadioGroup typeGroup, RecyclerView timeRecycler, TextImageView tv10,
      TextImageView tv2, TextImageView tv3, TextImageView tv6, TextImageView tv7, TextView winRoundLabel,
      View viewLine) {
    // _localFieldCount tells the base class how many observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCreate = cbCreate;
    this.clEventCopy1 = clEventCopy1;
    this.cvHeader = cvHeader;
    this.gameTimeEdit = gameTimeEdit;
    this.roundEdit = roundEdit;
    this.indicator = indicator;
    this.ivDeleteCopyName = ivDeleteCopyName;
    this.llBottom = llBottom;
    this.llAddTime = llAddTime;
    this.parentView = parentView;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.typeGroup = typeGroup;
    this.timeRecycler = timeRecycler;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.winRoundLabel = winRoundLabel;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MatchActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through inflate(inflater, component) with the default component, so the view is
    // inflated without a parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_create_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_activity_create_plan, null, false, component);
  }

  public static MatchActivityCreatePlanBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityCreatePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the create-plan layout id and casts it; a binding
    // of another type fails with ClassCastException.
    return (MatchActivityCreatePlanBinding)bind(component, view, R.layout.match_activity_create_plan);
  }
}
