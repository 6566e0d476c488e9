/*
 * Exposes twenty views of the layout as final non-null fields, from the refresh container and
 * profile card down to the text entries that end with logout. It also offers static factories that
 * produce the binding. The inflate overloads create a new view tree from the layout, while the
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * passes the default binding component to its fuller form, so all paths reach the same two base
 * class helpers. Callers read the fields directly once a factory returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordario.user.R;

/**
 * Holds the views of R.layout.user_fragment_mine that its callers use.
 */
public abstract class UserFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout profileCard;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userId;

  /**
   * Filled from the view whose id is edit_profile, not from an id that matches this field's name.
   */
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView socialStats;

  @NonNull
  public final TextView dynamic;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView myEvent;

  @NonNull
  public final TextView memberAdmin;

  @NonNull
  public final TextView teamAdmin;

  @NonNull
  public final TextView judgeAdmin;

  @NonNull
  public final TextView accountSecurity;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView paymentRecord;

  @NonNull
  public final TextView teenagerMode;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView logout;

  /**
   * The parameters arrive in the order of bindings array slots 1 to 20 that the subclass passes.
   * Swapping two of the same type, such as two TextViews, would still compile but would point
   * fields at the wrong views.
   */
  protected UserFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      LinearLayout content,
      ConstraintLayout profileCard,
      ImageView avatar,
      TextView name,
      TextView userId,
      ImageView editIcon,
      TextView socialStats,
      TextView dynamic,
      TextView album,
      TextView myEvent,
      TextView memberAdmin,
      TextView teamAdmin,
      TextView judgeAdmin,
      TextView accountSecurity,
      TextView verify,
      TextView paymentRecord,
      TextView teenagerMode,
      TextView aboutUs,
      TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.content = content;
    this.profileCard = profileCard;
    this.avatar = avatar;
    this.name = name;
    this.userId = userId;
    this.editIcon = editIcon;
    this.socialStats = socialStats;
    this.dynamic = dynamic;
    this.album = album;
    this.myEvent = myEvent;
    this.memberAdmin = memberAdmin;
    this.teamAdmin = teamAdmin;
    this.judgeAdmin = judgeAdmin;
    this.accountSecurity = accountSecurity;
    this.verify = verify;
    this.paymentRecord = paymentRecord;
    this.teenagerMode = teenagerMode;
    this.aboutUs = aboutUs;
    this.logout = logout;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the form to call unless a specific binding component
    // is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters for the layout's root element.
    return ViewDataBinding.<UserFragmentMineBinding>inflateInternal(inflater, R.layout.user_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the root element are not applied, and the tree is
    // left unattached for the caller to place.
    return ViewDataBinding.<UserFragmentMineBinding>inflateInternal(inflater, R.layout.user_fragment_mine, null, false, component);
  }

  public static UserFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout as inflated through data binding, and the cast
    // assumes the binding found for it is this type.
    return (UserFragmentMineBinding)bind(component, view, R.layout.user_fragment_mine);
  }
}
