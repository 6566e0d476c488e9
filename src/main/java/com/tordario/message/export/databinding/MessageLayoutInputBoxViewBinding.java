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
import com.tordario.message.export.R;

/**
 * Holds the views of message_layout_input_box_view as final fields; the subclass fills them from
 * its bindings array in the order of the constructor parameters.
 */
public abstract class MessageLayoutInputBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView chkEmojiKeyboard;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmojiViewPager emojiPager;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final ImageView showMoreIcon;

  @NonNull
  public final KeyboardHeightFrameLayout emojiKeyboardLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout inputRow;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ConstraintLayout morePager;

  /**
   * The parameter order must match the casts in the subclass constructor. Swapping two views of
   * the same type, such as two LinearLayouts, still compiles but wires the wrong view.
   */
  protected MessageLayoutInputBoxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView chkEmojiKeyboard, LinearLayout inputLayout,
      ConstraintLayout rootLayout, EmojiViewPager emojiPager, EditText inputText,
      AppCompatImageView picImage, TextView sendText, ImageView showMoreIcon,
      KeyboardHeightFrameLayout emojiKeyboardLayout, LinearLayout giftLayout,
      LinearLayout imageLayout, LinearLayout inputRow, LinearLayout locationLayout,
      LinearLayout videoLayout, ConstraintLayout morePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkEmojiKeyboard = chkEmojiKeyboard;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.emojiPager = emojiPager;
    this.inputText = inputText;
    this.picImage = picImage;
    this.sendText = sendText;
    this.showMoreIcon = showMoreIcon;
    this.emojiKeyboardLayout = emojiKeyboardLayout;
    this.giftLayout = giftLayout;
    this.imageLayout = imageLayout;
    this.inputRow = inputRow;
    this.locationLayout = locationLayout;
    this.videoLayout = videoLayout;
    this.morePager = morePager;
  }

  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is attached nowhere and its layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<MessageLayoutInputBoxViewBinding>inflateInternal(inflater, R.layout.message_layout_input_box_view, null, false, bindingComponent);
  }

  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageLayoutInputBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MessageLayoutInputBoxViewBinding>inflateInternal(inflater, R.layout.message_layout_input_box_view, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated message_layout_input_box_view, or the cast of the
   * result fails.
   */
  public static MessageLayoutInputBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLayoutInputBoxViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MessageLayoutInputBoxViewBinding)bind(bindingComponent, view, R.layout.message_layout_input_box_view);
  }
}
