/*
 * Declares the typed views of the real-name verify layout and static factories that inflate or
 * bind it. The views are a header, a notice text, name and id inputs, two rounded QMUI layouts
 * each with an image, and a start button. Overloads without a component fill in DataBindingUtil's
 * default component. They then forward to deprecated variants, which call ViewDataBinding with
 * R.layout.user_activity_real_name_verify. Every field is final and set once in the constructor.
 */
package com.tordario.user.databinding;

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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_activity_real_name_verify that its callers use.
 */
public abstract class UserActivityRealNameVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  /**
   * The Impl fills this from the view with id tv_notice_content.
   */
  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etId;

  /**
   * The Impl fills this from ql_photo_back; ql_photo_front feeds qlPhotoFront the same way.
   */
  @NonNull
  public final QMUIRoundLinearLayout qlPhotoBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRoundLinearLayout qlPhotoFront;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ConfirmButton cbStart;

  /**
   * Parameter order fixes the mapping: the Impl passes slot 1 as headerView through slot 9 as
   * cbStart.
   */
  protected UserActivityRealNameVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      TextView noticeContent,
      EditText etName,
      EditText etId,
      QMUIRoundLinearLayout qlPhotoBack,
      ImageView ivBack,
      QMUIRoundLinearLayout qlPhotoFront,
      ImageView ivFront,
      ConfirmButton cbStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.noticeContent = noticeContent;
    this.etName = etName;
    this.etId = etId;
    this.qlPhotoBack = qlPhotoBack;
    this.ivBack = ivBack;
    this.qlPhotoFront = qlPhotoFront;
    this.ivFront = ivFront;
    this.cbStart = cbStart;
  }

  @NonNull
  public static UserActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; with true the inflated tree is
    // added to it.
    return ViewDataBinding.<UserActivityRealNameVerifyBinding>inflateInternal(inflater, R.layout.user_activity_real_name_verify, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a standalone tree.
    return ViewDataBinding.<UserActivityRealNameVerifyBinding>inflateInternal(inflater, R.layout.user_activity_real_name_verify, null, false, component);
  }

  public static UserActivityRealNameVerifyBinding bind(@NonNull View view) {
    // Adds the default component before forwarding to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRealNameVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of user_activity_real_name_verify.
    return (UserActivityRealNameVerifyBinding)bind(component, view, R.layout.user_activity_real_name_verify);
  }
}
