/*
 * Exposes four views of basic_layout_empty as typed final fields: a linear layout root, an icon
 * image, a ConfirmButton and a message text view. The static factories inflate that layout or bind
 * a view already built from it. They delegate to the data binding library, which creates the
 * concrete subclass and fills the fields through the protected constructor. Factories without a
 * component use DataBindingUtil's default one.
 */
package com.tordario.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.R;
import com.tordario.basic.widget.ui.ConfirmButton;

public abstract class BasicLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmButton confirmButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters arrive in the order root, icon, confirm button, message, which differs from the
   * field declaration order. Subclasses must pass views in this sequence or the casts will not
   * line up with the fields.
   */
  protected BasicLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconView, ConfirmButton confirmButton,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }

  @NonNull
  public static BasicLayoutEmptyBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root to a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicLayoutEmptyBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root joins parent during inflation; the binding is returned
    // either way.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicLayoutEmptyBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the basic_layout_empty id makes the library build the binding for this layout, so
    // the result matches this type.
    return ViewDataBinding.<BasicLayoutEmptyBinding>inflateInternal(inflater, R.layout.basic_layout_empty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BasicLayoutEmptyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicLayoutEmptyBinding>inflateInternal(inflater, R.layout.basic_layout_empty, null, false, component);
  }

  /**
   * The view must come from basic_layout_empty, since bind chooses the binding by that layout id.
   */
  public static BasicLayoutEmptyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicLayoutEmptyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BasicLayoutEmptyBinding)bind(component, view, R.layout.basic_layout_empty);
  }
}
