/*
 * Typed handle on the post_activity_map_detail layout: a MapView, a header, an EditText with its
 * surrounding layouts, a location button, a RecyclerView of places and a done TextView. Its
 * inflate and bind methods resolve R.layout.post_activity_map_detail the same way as the package's
 * other bindings. The overloads without a component pass DataBindingUtil's default component on,
 * and bind expects a view inflated from this layout.
 */
package com.tordario.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.post.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class PostActivityMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final MapView bdMapView;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ImageButton ibtnLocation;

  @NonNull
  public final QMUIRoundLinearLayout qlLocation;

  /**
   * This is the layout's root view itself, not a child; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass maps this field from the view id rv_places.
   */
  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final TextView tvDone;

  /**
   * Argument order must match the subclass's casts; clSearchLayout and rootLayout are both
   * ConstraintLayout, so swapping them would still compile.
   */
  protected PostActivityMapDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bdMapView, ConstraintLayout clSearchLayout,
      CommonHeaderView cvHeader, EditText etSearchLocation, ImageButton ibtnLocation,
      QMUIRoundLinearLayout qlLocation, ConstraintLayout rootLayout,
      RecyclerView placesRecyclerView, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bdMapView = bdMapView;
    this.clSearchLayout = clSearchLayout;
    this.cvHeader = cvHeader;
    this.etSearchLocation = etSearchLocation;
    this.ibtnLocation = ibtnLocation;
    this.qlLocation = qlLocation;
    this.rootLayout = rootLayout;
    this.placesRecyclerView = placesRecyclerView;
    this.tvDone = tvDone;
  }

  @NonNull
  public static PostActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostActivityMapDetailBinding>inflateInternal(inflater, R.layout.post_activity_map_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostActivityMapDetailBinding>inflateInternal(inflater, R.layout.post_activity_map_detail, null, false, component);
  }

  /**
   * The view must come from post_activity_map_detail for the cast in the next overload to hold.
   */
  public static PostActivityMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostActivityMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostActivityMapDetailBinding)bind(component, view, R.layout.post_activity_map_detail);
  }
}
