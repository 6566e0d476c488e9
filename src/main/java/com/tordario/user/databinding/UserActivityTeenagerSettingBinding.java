/*
 * Holds the views of the user_activity_teenager_setting layout as final fields: a ConfirmButton, a
 * CommonHeaderView, a mode ImageView, five LinearLayout rows and a title TextView. inflate creates
 * the view tree through ViewDataBinding.inflateInternal, and bind attaches to a tree that already
 * exists. Each public overload supplies DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart. The concrete subclass supplies every view to the constructor, which
 * stores each one once.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

public abstract class UserActivityTeenagerSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton cbConfirm;

  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final ImageView modeImage;

  /**
   * contentRow1 to contentRow5 come from ll_content_1 to ll_content_5 in that order. Because all
   * five share a type, their position among the constructor arguments is the only thing that keeps
   * them matched.
   */
  @NonNull
  public final LinearLayout contentRow1;

  @NonNull
  public final LinearLayout contentRow2;

  @NonNull
  public final LinearLayout contentRow3;

  @NonNull
  public final LinearLayout contentRow4;

  @NonNull
  public final LinearLayout contentRow5;

  /**
   * Taken from the tv_title view and passed last to the constructor.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Each argument is assigned straight to the field of the same name with no null check, so the
   * subclass must pass every view that mapBindings found.
   */
  protected UserActivityTeenagerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfirmButton cbConfirm, CommonHeaderView headerView,
      ImageView modeImage, LinearLayout contentRow1, LinearLayout contentRow2,
      LinearLayout contentRow3, LinearLayout contentRow4, LinearLayout contentRow5,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbConfirm = cbConfirm;
    this.headerView = headerView;
    this.modeImage = modeImage;
    this.contentRow1 = contentRow1;
    this.contentRow2 = contentRow2;
    this.contentRow3 = contentRow3;
    this.contentRow4 = contentRow4;
    this.contentRow5 = contentRow5;
    this.titleText = titleText;
  }

  @NonNull
  public static UserActivityTeenagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTeenagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root is used only to build the inflated tree's
    // layout params and is not its parent.
    return ViewDataBinding.<UserActivityTeenagerSettingBinding>inflateInternal(inflater, R.layout.user_activity_teenager_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityTeenagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTeenagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller is responsible for attaching binding.getRoot().
    return ViewDataBinding.<UserActivityTeenagerSettingBinding>inflateInternal(inflater, R.layout.user_activity_teenager_setting, null, false, component);
  }

  public static UserActivityTeenagerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityTeenagerSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view using the user_activity_teenager_setting layout id,
    // then casts it.
    return (UserActivityTeenagerSettingBinding)bind(component, view, R.layout.user_activity_teenager_setting);
  }
}
