/*
 * Exposes eleven views of sport_activity_add_team. These include a team-name EditText, header and
 * submit widgets from a shared widget package, and separate male and female RecyclerViews with
 * their icons and labels. The static helpers obtain a binding either by inflating the layout, with
 * or without a parent, or by wrapping a view already inflated from it. Short forms add
 * DataBindingUtil's default component and delegate to the component forms, which call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast to this type.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.match.R;

public abstract class SportActivityAddTeamBinding extends ViewDataBinding {
  /**
   * Typed as the shared ConfirmButton widget, so the layout's btn_submit must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final ConfirmButton btnSubmit;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView ivDeleteName;

  @NonNull
  public final ImageView ivFemaleIcon;

  @NonNull
  public final ImageView ivMaleIcon;

  @NonNull
  public final ImageView ivTeamIcon;

  @NonNull
  public final RecyclerView rvFemale;

  @NonNull
  public final RecyclerView rvMale;

  @NonNull
  public final TextView tvZlFemale;

  @NonNull
  public final TextView tvZlMale;

  /**
   * Eleven views arrive in alphabetical field order, and the subclass takes each from a different
   * slot. Adding a view means changing both this signature and that call.
   */
  protected SportActivityAddTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton btnSubmit, CommonHeaderView cvHeader, EditText etTeamName,
      ImageView ivDeleteName, ImageView ivFemaleIcon, ImageView ivMaleIcon, ImageView ivTeamIcon,
      RecyclerView rvFemale, RecyclerView rvMale, TextView tvZlFemale, TextView tvZlMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvHeader = cvHeader;
    this.etTeamName = etTeamName;
    this.ivDeleteName = ivDeleteName;
    this.ivFemaleIcon = ivFemaleIcon;
    this.ivMaleIcon = ivMaleIcon;
    this.ivTeamIcon = ivTeamIcon;
    this.rvFemale = rvFemale;
    this.rvMale = rvMale;
    this.tvZlFemale = tvZlFemale;
    this.tvZlMale = tvZlMale;
  }

  @NonNull
  public static SportActivityAddTeamBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached, and callers must add it to
    // a window or container themselves.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportActivityAddTeamBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToContainer) {
    return inflateViewWithComponentInGroup(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportActivityAddTeamBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (SportActivityAddTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_add_team, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SportActivityAddTeamBinding inflateViewWithComponentInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToContainer,
      @Nullable Object bindingComponent) {
    return (SportActivityAddTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sport_activity_add_team, container, attachToContainer, bindingComponent);
  }

  public static SportActivityAddTeamBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportActivityAddTeamBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SportActivityAddTeamBinding)bind(bindingComponent, view, R.layout.sport_activity_add_team);
  }
}
