/*
 * Declares the typed views of the gift test layout: a header, title, two text inputs, path labels,
 * a switch label, a load button and an animation container. It also declares static factories that
 * inflate or bind that layout. The layout id used by every factory comes from
 * com.tordario.sport.R, not from the R imported above. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated variants, which reach
 * ViewDataBinding.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

/**
 * Holds the views of com.tordario.sport.R.layout.user_activity_gift_test that its callers use.
 */
public abstract class UserActivityGiftTestBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etAnimType;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final TextView tvPathTitle;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final ConfirmButton cbLoad;

  /**
   * A FrameLayout; the Impl fills it from the view with id fl_anim_container.
   */
  @NonNull
  public final FrameLayout flAnimContainer;

  /**
   * A subclass must pass views in this parameter order; the Impl passes slots 1 through 9 in
   * sequence.
   */
  protected UserActivityGiftTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      TextView tvTitle,
      EditText etAnimType,
      EditText etLink,
      TextView tvPathTitle,
      TextView tvPath,
      TextView tvSwitch,
      ConfirmButton cbLoad,
      FrameLayout flAnimContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.tvTitle = tvTitle;
    this.etAnimType = etAnimType;
    this.etLink = etLink;
    this.tvPathTitle = tvPathTitle;
    this.tvPath = tvPath;
    this.tvSwitch = tvSwitch;
    this.cbLoad = cbLoad;
    this.flAnimContainer = flAnimContainer;
  }

  @NonNull
  public static UserActivityGiftTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityGiftTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the tree is added to
    // it.
    return ViewDataBinding.<UserActivityGiftTestBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_activity_gift_test, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityGiftTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityGiftTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<UserActivityGiftTestBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_activity_gift_test, null, false, component);
  }

  public static UserActivityGiftTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityGiftTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of user_activity_gift_test.
    return (UserActivityGiftTestBinding)bind(component, view, com.tordario.sport.R.layout.user_activity_gift_test);
  }
}
