/*
 * Gives typed access to the ten id-bearing views of the basic_widget_receive_gift layout: an SVGA
 * background, two AvatarImageViews, gender icons, name texts, a gift icon and name, and a
 * description text. The root ConstraintLayout is kept only in the Impl. The inflate overloads end
 * in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both
 * with this layout id. The subclass constructor fills each final field once from its slot array.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordario.basic.R;
import com.tordario.basic.widget.ui.AvatarImageView;

/**
 * Typed holder for com.tordario.sport.R.layout.basic_widget_receive_gift. Each view field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class BasicWidgetReceiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * Filled from slot 1. Its id comes from com.tordario.basic.R, while the other nine ids come from
   * com.tordario.sport.R.
   */
  @NonNull
  public final SVGAImageView lvBg;

  /**
   * Filled from slot 7. senderAvatar comes from slot 2, so swapping the two would show each avatar
   * in the other's place.
   */
  @NonNull
  public final AvatarImageView receiverAvatar;

  @NonNull
  public final ImageView receiverGender;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final AvatarImageView senderAvatar;

  /**
   * Filled from slot 4, and senderName from slot 3. The receiver pair comes from slots 9 and 8.
   */
  @NonNull
  public final ImageView senderGender;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView tvLoveDesc;

  /**
   * Parameters are alphabetical, so the Impl passes slots 6, 5, 1, 7, 9, 8, 2, 4, 3 and 10. It
   * also passes 0 local fields because nothing is observed.
   */
  protected BasicWidgetReceiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftName, ImageView ivGiftIcon, SVGAImageView lvBg, AvatarImageView receiverAvatar,
      ImageView receiverGender, TextView receiverName, AvatarImageView senderAvatar,
      ImageView senderGender, TextView senderName, TextView tvLoveDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftName = giftName;
    this.ivGiftIcon = ivGiftIcon;
    this.lvBg = lvBg;
    this.receiverAvatar = receiverAvatar;
    this.receiverGender = receiverGender;
    this.receiverName = receiverName;
    this.senderAvatar = senderAvatar;
    this.senderGender = senderGender;
    this.senderName = senderName;
    this.tvLoveDesc = tvLoveDesc;
  }

  @NonNull
  public static BasicWidgetReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicWidgetReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicWidgetReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the other overloads, this takes the layout id from com.tordario.sport.R rather than the
    // imported R.
    return ViewDataBinding.<BasicWidgetReceiveGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_widget_receive_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasicWidgetReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout params from the XML apply once the caller adds the view.
    return ViewDataBinding.<BasicWidgetReceiveGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.basic_widget_receive_gift, null, false, component);
  }

  /**
   * view must be the root of an inflated basic_widget_receive_gift layout.
   */
  public static BasicWidgetReceiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicWidgetReceiveGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view came from this layout. ViewDataBinding.bind then returns the Impl
    // built for that id.
    return (BasicWidgetReceiveGiftBinding)bind(component, view, com.tordario.sport.R.layout.basic_widget_receive_gift);
  }
}
