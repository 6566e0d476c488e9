/*
 * Binds message_item_contact_favor_list and exposes seven views: the avatar, the sex icon, the
 * title, the description text and its layout, a cancel text view and a chat image button. bindView
 * and inflateView add DataBindingUtil's default component and forward to the WithComponent forms.
 * Those forms pass this layout id to the ViewDataBinding helpers. The concrete subclass sets each
 * field once through the protected constructor.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.AvatarImageView;
import com.tordario.message.R;

public abstract class MessageItemContactFavorListBinding extends ViewDataBinding {
  /**
   * Mapped from the btn_cancel view and typed TextView.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton ibtnChat;

  /**
   * Typed as AvatarImageView from the basic widget package.
   */
  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final LinearLayout userDescLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userDescText;

  /**
   * Parameters are positional. btnCancel, titleText and userDescText are all TextView, so swapping
   * two of them compiles but places each text in the wrong view.
   */
  protected MessageItemContactFavorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ImageButton ibtnChat, AvatarImageView avatarImage,
      ImageView sexImage, LinearLayout userDescLayout, TextView titleText, TextView userDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ibtnChat = ibtnChat;
    this.avatarImage = avatarImage;
    this.sexImage = sexImage;
    this.userDescLayout = userDescLayout;
    this.titleText = titleText;
    this.userDescText = userDescText;
  }

  /**
   * The view must be the root of this layout. The default component is added here.
   */
  public static MessageItemContactFavorListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MessageItemContactFavorListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects the favor-row binding class.
    return (MessageItemContactFavorListBinding)bind(bindingComponent, view, R.layout.message_item_contact_favor_list);
  }

  @NonNull
  public static MessageItemContactFavorListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and false, so the root's XML layout parameters are not applied.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemContactFavorListBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent at once. false only uses parent for layout
    // parameters.
    return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageItemContactFavorListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Both root-taking forms end here with this layout id.
    return (MessageItemContactFavorListBinding)inflateInternal(inflater, R.layout.message_item_contact_favor_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageItemContactFavorListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attach, matching inflateView.
    return (MessageItemContactFavorListBinding)inflateInternal(inflater, R.layout.message_item_contact_favor_list, null, false, bindingComponent);
  }
}
