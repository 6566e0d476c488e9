/*
 * Abstract data-binding class for message_activity_family_data, holding final typed references to
 * its views: header, today figures and backgrounds, start and end date texts, a search field with
 * icon, total texts, a table header and a RecyclerView. The constructor only stores what the
 * concrete subclass passes, in a fixed parameter order the subclass must match. Static inflate
 * overloads create the layout and binding together and bind wraps an already inflated view; forms
 * without a component use DataBindingUtil's default component.
 */
package com.tordario.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Typed access to the 18 id-bearing views of message_activity_family_data. viewClickStart and viewClickEnd
 * are plain Views.
 */
public abstract class MessageActivityFamilyDataBinding extends ViewDataBinding {
  /**
   * Filled from the view with id cl_table_header.
   */
  @NonNull
  public final LinearLayout tableHeader;

  /**
   * Filled from the view with id cv_header.
   */
  @NonNull
  public final CommonHeaderView header;

  @NonNull
  public final EditText etId;

  /**
   * Filled from iv_bg_detail; todayBackground below comes from iv_bg_today.
   */
  @NonNull
  public final ImageView detailBackground;

  @NonNull
  public final ImageView todayBackground;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Filled from ql_date, typed as a QMUIRoundLinearLayout from the QMUI library.
   */
  @NonNull
  public final QMUIRoundLinearLayout dateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from tv_data_today_earning; todayOnline below comes from tv_data_today_online.
   */
  @NonNull
  public final TextView todayEarning;

  @NonNull
  public final TextView todayOnline;

  @NonNull
  public final TextView dayEnd;

  @NonNull
  public final TextView dayStart;

  @NonNull
  public final TextView totalAnchor;

  @NonNull
  public final TextView totalEarning;

  @NonNull
  public final TextView yearEnd;

  @NonNull
  public final TextView yearStart;

  /**
   * Filled from view_click_end; viewClickStart below comes from view_click_start.
   */
  @NonNull
  public final View viewClickEnd;

  @NonNull
  public final View viewClickStart;

  /**
   * Parameters come in field declaration order, not layout order; the subclass passes slot 17
   * first for tableHeader, so any reorder here must be mirrored there.
   */
  protected MessageActivityFamilyDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tableHeader, CommonHeaderView header, EditText etId,
      ImageView detailBackground, ImageView todayBackground, ImageView ivSearch,
      QMUIRoundLinearLayout dateLayout, RecyclerView recyclerView, TextView todayEarning,
      TextView todayOnline, TextView dayEnd, TextView dayStart, TextView totalAnchor,
      TextView totalEarning, TextView yearEnd, TextView yearStart, View viewClickEnd, View viewClickStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableHeader = tableHeader;
    this.header = header;
    this.etId = etId;
    this.detailBackground = detailBackground;
    this.todayBackground = todayBackground;
    this.ivSearch = ivSearch;
    this.dateLayout = dateLayout;
    this.recyclerView = recyclerView;
    this.todayEarning = todayEarning;
    this.todayOnline = todayOnline;
    this.dayEnd = dayEnd;
    this.dayStart = dayStart;
    this.totalAnchor = totalAnchor;
    this.totalEarning = totalEarning;
    this.yearEnd = yearEnd;
    this.yearStart = yearStart;
    this.viewClickEnd = viewClickEnd;
    this.viewClickStart = viewClickStart;
  }

  @NonNull
  public static MessageActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyDataBinding>inflateInternal(inflater, R.layout.message_activity_family_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned binding's root is detached.
    return ViewDataBinding.<MessageActivityFamilyDataBinding>inflateInternal(inflater, R.layout.message_activity_family_data, null, false, component);
  }

  public static MessageActivityFamilyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows what the base bind returns for this layout id.
    return (MessageActivityFamilyDataBinding)bind(component, view, R.layout.message_activity_family_data);
  }
}
