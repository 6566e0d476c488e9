/*
 * Exposes the views of the match_activity_sign_in layout as public final fields and provides
 * static inflate and bind factories for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind and cast the result. A concrete subclass passes the views in through the
 * protected constructor, and the fields never change after that.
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

public abstract class MatchActivitySignInBinding extends ViewDataBinding {
  /**
   * A ConfirmButton, filled from slot 11, the highest slot in the subclass mapping.
   */
  @NonNull
  public final ConfirmButton btnSubmit;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final EditText etTeamName;

  /**
   * ivDeleteName, ivFemaleIcon, ivMaleIcon and ivTeamIcon share one type, so only argument order
   * in the constructor keeps them apart.
   */
  @NonNull
  public final ImageView ivDeleteName;

  @NonNull
  public final ImageView ivFemaleIcon;

  @NonNull
  public final ImageView ivMaleIcon;

  @NonNull
  public final ImageView ivTeamIcon;

  /**
   * rvFemale and rvMale are separate RecyclerViews, filled from slots 10 and 7.
   */
  @NonNull
  public final RecyclerView rvFemale;

  @NonNull
  public final RecyclerView rvMale;

  @NonNull
  public final TextView tvZlFemale;

  @NonNull
  public final TextView tvZlMale;

  /**
   * Assigns each view once. The four ImageView, two RecyclerView and two TextView parameters
   * accept one another's views, so swapping two arguments compiles but binds the wrong widgets.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected MatchActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton btnSubmit, CommonHeaderView headerView, EditText etTeamName,
      ImageView ivDeleteName, ImageView ivFemaleIcon, ImageView ivMaleIcon, ImageView ivTeamIcon,
      RecyclerView rvFemale, RecyclerView rvMale, TextView tvZlFemale, TextView tvZlMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.headerView = headerView;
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

  /**
   * Inflates detached, with the default component, through the two-argument overload.
   */
  @NonNull
  public static MatchActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent and attachToParent pass unchanged to the four-argument overload.
   */
  @NonNull
  public static MatchActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads take an explicit component and call inflateInternal directly
   * with this layout id.
   */
  @Deprecated
  @NonNull
  public static MatchActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MatchActivitySignInBinding>inflateInternal(
        inflater, R.layout.match_activity_sign_in, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivitySignInBinding>inflateInternal(
        inflater, R.layout.match_activity_sign_in, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static MatchActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (MatchActivitySignInBinding)bind(component, view, R.layout.match_activity_sign_in);
  }
}
