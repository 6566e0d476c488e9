/*
 * Gives typed access to the single photo view of the message_item_chat_card_photo layout. Callers
 * build it with a static inflate method or wrap an already inflated view with bind. Each route
 * goes through ViewDataBinding, which chooses the concrete subclass for the layout id and passes
 * it the located image view. The field is final and assigned once in the constructor.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_item_chat_card_photo that its callers use.
 */
public abstract class MessageItemChatCardPhotoBinding extends ViewDataBinding {
  /**
   * Marked non-null; it is the view the subclass found for the photo id, and loading any image
   * into it is left to callers.
   */
  @NonNull
  public final ImageView ivPhoto;

  protected MessageItemChatCardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    // The super call comes first; zero observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static MessageItemChatCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemChatCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is passed as an untyped Object.
    return ViewDataBinding.<MessageItemChatCardPhotoBinding>inflateInternal(inflater, R.layout.message_item_chat_card_photo, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemChatCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-based layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemChatCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemChatCardPhotoBinding>inflateInternal(inflater, R.layout.message_item_chat_card_photo, null, false, component);
  }

  public static MessageItemChatCardPhotoBinding bind(@NonNull View view) {
    // Expects a view inflated from message_item_chat_card_photo, since that layout id is what gets
    // passed down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemChatCardPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageItemChatCardPhotoBinding)bind(component, view, R.layout.message_item_chat_card_photo);
  }
}
