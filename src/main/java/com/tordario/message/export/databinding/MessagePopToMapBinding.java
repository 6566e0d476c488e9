/*
 * Exposes one Button and two TextViews of message_pop_to_map as public final fields. Every static
 * inflate and bind overload passes this layout id to ViewDataBinding. The library then builds the
 * concrete subclass, whose constructor fills these fields. The root LinearLayout has no field
 * here; the subclass keeps it privately.
 */
package com.tordario.message.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.R;

public abstract class MessagePopToMapBinding extends ViewDataBinding {
  /**
   * Receives the view with id btn_cancel, from slot 3.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * Receives the view with id tv_baidu, from slot 1.
   */
  @NonNull
  public final TextView baiduText;

  /**
   * Receives the view with id tv_gaode, from slot 2.
   */
  @NonNull
  public final TextView gaodeText;

  /**
   * btnCancel, baiduText and gaodeText must stay in this order to match the subclass casts; the
   * two TextViews would otherwise swap without any error.
   */
  protected MessagePopToMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView baiduText, TextView gaodeText) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.baiduText = baiduText;
    this.gaodeText = gaodeText;
  }

  @NonNull
  public static MessagePopToMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessagePopToMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<MessagePopToMapBinding>inflateInternal(inflater, R.layout.message_pop_to_map, null, false, bindingComponent);
  }

  @NonNull
  public static MessagePopToMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessagePopToMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<MessagePopToMapBinding>inflateInternal(inflater, R.layout.message_pop_to_map, root, attachToRoot, bindingComponent);
  }

  public static MessagePopToMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagePopToMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout. The cast relies on the library mapping this
    // layout id to a subclass of this type.
    return (MessagePopToMapBinding)bind(bindingComponent, view, R.layout.message_pop_to_map);
  }
}
