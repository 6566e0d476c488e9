/*
 * Declares the typed view fields of the feedback layout and static factories that either inflate
 * that layout or bind an already inflated root to it. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls into
 * ViewDataBinding with R.layout.user_activity_feed_back. The four view fields are set once by the
 * constructor, which a subclass supplies with views found in the inflated tree.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_activity_feed_back that its callers use.
 */
public abstract class UserActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConfirmButton cbSubmit;

  /**
   * The number of observed fields is passed straight to ViewDataBinding; the feedback Impl passes
   * 0 because nothing here is observed.
   */
  protected UserActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      EditText etContent,
      ImageView ivPic,
      ConfirmButton cbSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.etContent = etContent;
    this.ivPic = ivPic;
    this.cbSubmit = cbSubmit;
  }

  @NonNull
  public static UserActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it; with true it is added.
    return ViewDataBinding.<UserActivityFeedBackBinding>inflateInternal(inflater, R.layout.user_activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree standalone, with no parent
    // layout params applied.
    return ViewDataBinding.<UserActivityFeedBackBinding>inflateInternal(inflater, R.layout.user_activity_feed_back, null, false, component);
  }

  public static UserActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of user_activity_feed_back.
    return (UserActivityFeedBackBinding)bind(component, view, R.layout.user_activity_feed_back);
  }
}
