/*
 * Declares typed, final references to the eight id-tagged views of the send-post layout and the
 * static ways to obtain a binding. The inflate overloads inflate R.layout.post_activity_send_post,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component. The fields are set once, by the subclass constructor.
 */
package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.basic.widget.ui.ConfirmButton;
import com.tordario.post.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Data binding for post_activity_send_post. headerView (cv_header), rvPhoto (recycler_view) and
 * magicIndicator (indicator) carry the names SendPostActivity uses.
 */
public abstract class PostActivitySendPostBinding extends ViewDataBinding {
  /**
   * From cb_post, the last slot (8) in the bindings array.
   */
  @NonNull
  public final ConfirmButton cbPost;

  @NonNull
  public final ConstraintLayout ctlLocation;

  /**
   * Body text box, from et_content; etPostTitle is the other EditText, from et_post_title, so
   * their constructor positions must not be swapped.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPostTitle;

  @NonNull
  public final CommonHeaderView headerView;

  /**
   * From iv_location, slot 6, which is distinct from the ctlLocation container at slot 5.
   */
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * The parameter order must match the casts in the Impl's bindings array; two views of the same
   * type passed the other way round would compile and silently cross.
   */
  protected PostActivitySendPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmButton cbPost, ConstraintLayout ctlLocation, EditText etContent, EditText etPostTitle,
      CommonHeaderView headerView, ImageView ivLocation, MagicIndicator magicIndicator,
      RecyclerView rvPhoto) {
    // Passes _localFieldCount on to ViewDataBinding, which sizes its observer slots with it; the
    // Impl passes 0, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPost = cbPost;
    this.ctlLocation = ctlLocation;
    this.etContent = etContent;
    this.etPostTitle = etPostTitle;
    this.headerView = headerView;
    this.ivLocation = ivLocation;
    this.magicIndicator = magicIndicator;
    this.rvPhoto = rvPhoto;
  }

  @NonNull
  public static PostActivitySendPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostActivitySendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add getRoot() to a container.
    return (PostActivitySendPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_activity_send_post, null, false, bindingComponent);
  }

  @NonNull
  public static PostActivitySendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostActivitySendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent, as with LayoutInflater.inflate.
    return (PostActivitySendPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_activity_send_post, root, attachToRoot, bindingComponent);
  }

  /**
   * The view passed in must come from post_activity_send_post, or the cast to this type will not hold.
   */
  public static PostActivitySendPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostActivitySendPostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PostActivitySendPostBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.post_activity_send_post);
  }
}
