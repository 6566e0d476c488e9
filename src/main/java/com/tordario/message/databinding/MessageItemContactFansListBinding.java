/*
 * Binds message_item_contact_fans_list and exposes eight views: the avatar, the sex icon, the
 * title, the description text and its layout, an add-favor text view, and chat and remove image
 * buttons. bindView and inflateView add the default component and delegate to the WithComponent
 * forms. Those forms call the ViewDataBinding helpers with this layout id. The concrete subclass
 * then fills every field once through the protected constructor.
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

public abstract class MessageItemContactFansListBinding extends ViewDataBinding {
  /**
   * Mapped from the btn_add_favor view and typed TextView.
   */
  @NonNull
  public final TextView btnAddFavor;

  @NonNull
  public final ImageButton ibtnChat;

  @NonNull
  public final ImageButton ibtnRemove;

  /**
   * Typed as AvatarImageView from the basic widget package, not a plain ImageView.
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
   * Arguments are matched by position. btnAddFavor, titleText and userDescText are all TextView,
   * and ibtnChat and ibtnRemove are both ImageButton. Swapping two of the same type still compiles
   * but wires the wrong view to the field.
   */
  protected MessageItemContactFansListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddFavor, ImageButton ibtnChat, ImageButton ibtnRemove,
      AvatarImageView avatarImage, ImageView sexImage, LinearLayout userDescLayout,
      TextView titleText, TextView userDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFavor = btnAddFavor;
    this.ibtnChat = ibtnChat;
    this.ibtnRemove = ibtnRemove;
    this.avatarImage = avatarImage;
    this.sexImage = sexImage;
    this.userDescLayout = userDescLayout;
    this.titleText = titleText;
    this.userDescText = userDescText;
  }

  /**
   * The view must be the root of this layout. The default component is supplied here.
   */
  public static MessageItemContactFansListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static MessageItemContactFansListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects this binding class.
    return (MessageItemContactFansListBinding)bind(bindingComponent, view, R.layout.message_item_contact_fans_list);
  }

  @NonNull
  public static MessageItemContactFansListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and false, so the XML layout parameters on the root are dropped.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemContactFansListBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root joins parent immediately. With false, parent only
    // supplies layout parameters.
    return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageItemContactFansListBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Both root-taking forms end here with this layout id.
    return (MessageItemContactFansListBinding)inflateInternal(inflater, R.layout.message_item_contact_fans_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageItemContactFansListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attach, as inflateView uses.
    return (MessageItemContactFansListBinding)inflateInternal(inflater, R.layout.message_item_contact_fans_list, null, false, bindingComponent);
  }
}
