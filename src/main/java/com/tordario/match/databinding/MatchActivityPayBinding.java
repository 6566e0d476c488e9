/*
 * Holds typed references to the ten views of the pay layout, including the price row, payment
 * options and tip texts. It also provides the factories that create a binding for
 * R.layout.match_activity_pay. Inflating builds the tree from the resource, while bind wraps a
 * root that already exists. The public overloads add DataBindingUtil's default component and then
 * forward to deprecated variants that call ViewDataBinding helpers with the layout id. Every view
 * field is final and set only in the constructor.
 */
package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;

/**
 * Abstract, so instances exist only as the concrete subclass that the factories return.
 */
public abstract class MatchActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTotalPrice;

  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final ImageView iconPay;

  @NonNull
  public final ImageView projectIcon;

  @NonNull
  public final TextView createPayTip;

  @NonNull
  public final TextView moneyType;

  @NonNull
  public final TextView tvNoPayClose;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView totalPrice;

  /**
   * Seven of these parameters are TextViews and two are ImageViews. Because they are matched by
   * position only, swapping two of them in the caller would silently misplace views.
   */
  protected MatchActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTotalPrice, CommonHeaderView header, ImageView iconPay,
      ImageView projectIcon, TextView createPayTip, TextView moneyType, TextView tvNoPayClose,
      TextView tvPayAli, TextView tvPayWechat, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotalPrice = clTotalPrice;
    this.header = header;
    this.iconPay = iconPay;
    this.projectIcon = projectIcon;
    this.createPayTip = createPayTip;
    this.moneyType = moneyType;
    this.tvNoPayClose = tvNoPayClose;
    this.tvPayAli = tvPayAli;
    this.tvPayWechat = tvPayWechat;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static MatchActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true. Otherwise root, which may be
    // null, provides only layout parameters.
    return ViewDataBinding.<MatchActivityPayBinding>inflateInternal(inflater, R.layout.match_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<MatchActivityPayBinding>inflateInternal(inflater, R.layout.match_activity_pay, null, false, component);
  }

  public static MatchActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout. The returned binding is cast to this type.
    return (MatchActivityPayBinding)bind(component, view, R.layout.match_activity_pay);
  }
}
