/*
 * Exposes the fifteen views of message_layout_input_box_view as public final fields, for input,
 * emoji, send and the extra-options panel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass built there
 * fills the fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.tordario.message.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.emoji.EmojiViewPager;
import com.tordario.componentmessage_export.ui.widget.KeyboardHeightFrameLayout;
import com.tordario.message.R;

public abstract class MessageLayoutInputBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView chkEmojiKeyboard;

  /**
   * Receives the view with id cl_input, not ll_input; ll_input goes to inputRow.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmojiViewPager emojiPager;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView ivPic;

  /**
   * Holds the view with id iv_send. It is typed as TextView despite the prefix, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final TextView ivSend;

  @NonNull
  public final ImageView ivShowMore;

  /**
   * Receives the view with id kl_emoji.
   */
  @NonNull
  public final KeyboardHeightFrameLayout emojiKeyboardLayout;

  /**
   * Receives the view with id ll_gift.
   */
  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout inputRow;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ConstraintLayout morePager;

  /**
   * The subclass passes its views positionally, and six of these parameters are LinearLayout.
   * Swapping any two of them still compiles but gives those fields each other's views, so the
   * order must match the subclass casts.
   */
  protected MessageLayoutInputBoxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView chkEmojiKeyboard, LinearLayout inputLayout,
      ConstraintLayout rootLayout, EmojiViewPager emojiPager, EditText etInput,
      AppCompatImageView ivPic, TextView ivSend, ImageView ivShowMore,
      KeyboardHeightFrameLayout emojiKeyboardLayout, LinearLayout giftLayout,
      LinearLayout llImage, LinearLayout inputRow, LinearLayout llLocation,
      LinearLayout llVideo, ConstraintLayout morePager) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkEmojiKeyboard = chkEmojiKeyboard;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.emojiPager = emojiPager;
    this.etInput = etInput;
    this.ivPic = ivPic;
    this.ivSend = ivSend;
    this.ivShowMore = ivShowMore;
    this.emojiKeyboardLayout = emojiKeyboardLayout;
    this.giftLayout = giftLayout;
    this.llImage = llImage;
    this.inputRow = inputRow;
    this.llLocation = llLocation;
    this.llVideo = llVideo;
    this.morePager = morePager;
  }

  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller adds the returned root to a container, and
    // root layout attributes that need a parent are not resolved here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageLayoutInputBoxViewBinding>inflateInternal(inflater, R.layout.message_layout_input_box_view, null, false, bindingComponent);
  }

  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, like the one-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<MessageLayoutInputBoxViewBinding>inflateInternal(inflater, R.layout.message_layout_input_box_view, root, attachToRoot, bindingComponent);
  }

  public static MessageLayoutInputBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLayoutInputBoxViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout. The cast relies on the library creating a
    // subclass of this type for this layout id.
    return (MessageLayoutInputBoxViewBinding)bind(bindingComponent, view, R.layout.message_layout_input_box_view);
  }
}
