/*
 * Abstract base that exposes the edit-profile layout's views as public final fields: the header,
 * the avatar, nickname, motto, birthday and sex rows with their display views, and the done
 * button. Callers obtain an instance only through the static inflate and bind factories, which
 * hand the layout id to ViewDataBinding. ViewDataBinding then builds the binding for that layout,
 * and the binding passes the located views into the protected constructor. The overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that accept one.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_activity_edit_profile that its callers use.
 */
public abstract class UserActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ConstraintLayout clMotto;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final QMUIRoundButton qbDone;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass views in
   * exactly this order. The _localFieldCount value tells the superclass how many observable fields
   * it should track.
   */
  protected UserActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      ConstraintLayout clAvatar,
      ImageView ivAvatar,
      ConstraintLayout clNickname,
      TextView tvNickname,
      ConstraintLayout clMotto,
      TextView tvMotto,
      ConstraintLayout clBirthday,
      TextView tvBirthday,
      ConstraintLayout clSex,
      TextView tvSex,
      QMUIRoundButton qbDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.clNickname = clNickname;
    this.tvNickname = tvNickname;
    this.clMotto = clMotto;
    this.tvMotto = tvMotto;
    this.clBirthday = clBirthday;
    this.tvBirthday = tvBirthday;
    this.clSex = clSex;
    this.tvSex = tvSex;
    this.qbDone = qbDone;
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<UserActivityEditProfileBinding>inflateInternal(inflater, R.layout.user_activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<UserActivityEditProfileBinding>inflateInternal(inflater, R.layout.user_activity_edit_profile, null, false, component);
  }

  /**
   * For a view already inflated from user_activity_edit_profile; it uses the default component.
   */
  public static UserActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding keyed by the layout id, so the cast relies on
    // view having come from this layout.
    return (UserActivityEditProfileBinding)bind(component, view, R.layout.user_activity_edit_profile);
  }
}
