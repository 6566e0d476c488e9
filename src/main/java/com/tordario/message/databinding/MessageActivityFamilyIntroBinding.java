/*
 * Gives typed access to fourteen views of the family-intro layout: a header, a cover image, name
 * and number-id texts, two ConstraintLayout groups, content and number texts, an arrow image, a
 * RecyclerView, an apply-list button with a count label, and two more texts. A concrete subclass
 * passes all fourteen views to the protected constructor, which stores each as a final field. The
 * static inflate methods build a binding from the layout id, and the bind methods wrap a view tree
 * that is already inflated.
 */
package com.tordario.message.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.message.R;

/**
 * Holds the views of R.layout.message_activity_family_intro that its callers use.
 */
public abstract class MessageActivityFamilyIntroBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView headerView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberIdText;

  /**
   * Typed as a ConstraintLayout, so a caller can treat the whole group as one view, for example to
   * hide it or to set a click listener on it.
   */
  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final TextView contentText;

  /**
   * A second grouping container, exposed the same way as introLayout.
   */
  @NonNull
  public final ConstraintLayout numberLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Nothing here sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundButton qbApplyList;

  /**
   * A separate label next to qbApplyList, so a count shown here can change without touching the
   * button's own text.
   */
  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvBottom;

  /**
   * The fourteen view parameters must arrive in this exact order, because each one is assigned by
   * position with no type check beyond the declared parameter types.
   */
  protected MessageActivityFamilyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView headerView,
      ImageView ivCover,
      TextView nameText,
      TextView numberIdText,
      ConstraintLayout introLayout,
      TextView contentText,
      ConstraintLayout numberLayout,
      TextView numberText,
      ImageView ivArrow,
      RecyclerView recyclerView,
      QMUIRoundButton qbApplyList,
      TextView tvApplyCount,
      TextView tvButtonRight,
      TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivCover = ivCover;
    this.nameText = nameText;
    this.numberIdText = numberIdText;
    this.introLayout = introLayout;
    this.contentText = contentText;
    this.numberLayout = numberLayout;
    this.numberText = numberText;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.qbApplyList = qbApplyList;
    this.tvApplyCount = tvApplyCount;
    this.tvButtonRight = tvButtonRight;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static MessageActivityFamilyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the intro layout and returns the binding created for its root.
    return ViewDataBinding.<MessageActivityFamilyIntroBinding>inflateInternal(inflater, R.layout.message_activity_family_intro, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityFamilyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityFamilyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityFamilyIntroBinding>inflateInternal(inflater, R.layout.message_activity_family_intro, null, false, component);
  }

  public static MessageActivityFamilyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityFamilyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view under the intro layout id. The cast expects a
    // binding for that layout.
    return (MessageActivityFamilyIntroBinding)bind(component, view, R.layout.message_activity_family_intro);
  }
}
