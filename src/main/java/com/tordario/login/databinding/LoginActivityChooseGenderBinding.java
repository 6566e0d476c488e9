/*
 * Gives typed, non-null access to the sixteen views of R.layout.login_activity_choose_gender.
 * These are four title and subtitle text views, an avatar image with a tvAvatarChange text, a
 * nickname input inside a rounded container plus tvNicknameCount, male and female image and text
 * pairs, a confirm button, the scroll container and the root ConstraintLayout. Unlike the
 * bind-phone and choose-url bindings, this one exposes its root as the public rootLayout field.
 * Instances come from the static inflate or bind methods, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * LoginActivityChooseGenderBindingImpl fills the fields.
 */
package com.tordario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.login.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class LoginActivityChooseGenderBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbDone;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final QMUIRoundLinearLayout qlNickname;

  /**
   * Filled from bindings slot 0, the root of the inflated layout; the Impl clears its tag before
   * setRootTag runs.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAvatarChange;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNicknameCount;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, so the Impl passes bindings[15]
   * (cb_done) first and bindings[2] (tv_title) last; 0 for _localFieldCount means no fields are
   * observed.
   */
  protected LoginActivityChooseGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton cbDone, EditText etNickname, ImageView ivAvatar,
      ImageView ivFemale, ImageView ivMale, QMUIRoundLinearLayout qlNickname,
      ConstraintLayout rootLayout, NestedScrollView scrollContent, TextView tvAvatarChange,
      TextView tvFemale, TextView tvGenderTitle, TextView tvMale, TextView tvNicknameCount,
      TextView tvNicknameTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDone = cbDone;
    this.etNickname = etNickname;
    this.ivAvatar = ivAvatar;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.qlNickname = qlNickname;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.tvAvatarChange = tvAvatarChange;
    this.tvFemale = tvFemale;
    this.tvGenderTitle = tvGenderTitle;
    this.tvMale = tvMale;
    this.tvNicknameCount = tvNicknameCount;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoginActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated overload called with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is not attached to any view.
    return (LoginActivityChooseGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_choose_gender, null, false, bindingComponent);
  }

  @NonNull
  public static LoginActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to root.
    return (LoginActivityChooseGenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_choose_gender, root, attachToRoot, bindingComponent);
  }

  public static LoginActivityChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityChooseGenderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from login_activity_choose_gender rather than inflating it
    // again.
    return (LoginActivityChooseGenderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.login_activity_choose_gender);
  }
}
