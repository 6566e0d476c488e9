/*
 * Gives typed, non-null access to the five views of R.layout.login_activity_choose_url: a header,
 * a RadioGroup, and three radio buttons named release, debug and personal. Instances come from the
 * static inflate or bind methods, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result. LoginActivityChooseUrlBindingImpl
 * fills the final fields through the protected constructor. The root view has no field here and
 * stays private to the Impl.
 */
package com.tordario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.login.R;

public abstract class LoginActivityChooseUrlBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chooseUrlDebug;

  @NonNull
  public final RadioButton chooseUrlPersonal;

  @NonNull
  public final RadioButton chooseUrlRelease;

  @NonNull
  public final RadioGroup chooseUrlRg;

  @NonNull
  public final CommonHeaderView cvHeader;

  /**
   * Parameters follow the alphabetical order of the field names, so chooseUrlDebug comes first
   * although its layout slot is 4; 0 for _localFieldCount means nothing is observed.
   */
  protected LoginActivityChooseUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton chooseUrlDebug, RadioButton chooseUrlPersonal,
      RadioButton chooseUrlRelease, RadioGroup chooseUrlRg, CommonHeaderView cvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseUrlDebug = chooseUrlDebug;
    this.chooseUrlPersonal = chooseUrlPersonal;
    this.chooseUrlRelease = chooseUrlRelease;
    this.chooseUrlRg = chooseUrlRg;
    this.cvHeader = cvHeader;
  }

  @NonNull
  public static LoginActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is not attached to any view.
    return (LoginActivityChooseUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_choose_url, null, false, bindingComponent);
  }

  @NonNull
  public static LoginActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout parameters; attachToRoot decides whether the new view is also added to
    // root.
    return (LoginActivityChooseUrlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_activity_choose_url, root, attachToRoot, bindingComponent);
  }

  public static LoginActivityChooseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityChooseUrlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from login_activity_choose_url instead of inflating it again.
    return (LoginActivityChooseUrlBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.login_activity_choose_url);
  }
}
