package com.tordario.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.widget.ui.CommonHeaderView;
import com.tordario.match.R;

/**
 * 赛事-场地比赛详情
 *
 */
public abstract class MatchActivityVenueGameDetailBinding extends ViewDataBinding {
  /**
   * Field order sets the constructor's argument order and says nothing about where views sit on
   * screen. button9 comes before button8 and button6, so the order is not numeric.
   */
  @NonNull
  public final Button btn1;

  /**
   * btn1Txt is a TextView, unlike btn1, which is a Button. btn6Txt pairs with btn6 the same way.
   */
  @NonNull
  public final TextView btn1Txt;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final TextView btn6Txt;

  /**
   * The button2 to button13 views are separate Buttons from btn1 to btn6. The two groups share no
   * index.
   */
  @NonNull
  public final Button button13;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button6;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CommonHeaderView cvHeader;

  /**
   * devide1 and devide2 are plain Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View devide1;

  @NonNull
  public final View devide2;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView21;

  /**
   * imageView22 is a TextView despite its name. Give it text, not an image.
   */
  @NonNull
  public final TextView imageView22;

  @NonNull
  public final ImageView imageView24;

  /**
   * imageView25 and imageView27 are also TextViews. Only imageView14, 17, 19, 21 and 24 are
   * ImageViews.
   */
  @NonNull
  public final TextView imageView25;

  @NonNull
  public final TextView imageView27;

  @NonNull
  public final ConstraintLayout llBox4;

  /**
   * A Guideline only positions constraints inside its ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline llGuideline3;

  @NonNull
  public final ConstraintLayout llinfo5;

  @NonNull
  public final ConstraintLayout llinfo6;

  /**
   * llinfo7 is a LinearLayout, while llinfo5, llinfo6 and llinfo8 are ConstraintLayouts. Its
   * children cannot use constraint attributes.
   */
  @NonNull
  public final LinearLayout llinfo7;

  @NonNull
  public final View llinfo7Devide;

  @NonNull
  public final Guideline llinfo7Guide;

  @NonNull
  public final ConstraintLayout llinfo8;

  /**
   * The eleven llinfo8 TextViews (Data, Name and Txt to Txt9) are distinct views. Txt has no
   * number, and the numbering starts at 2.
   */
  @NonNull
  public final TextView llinfo8Data;

  @NonNull
  public final TextView llinfo8Name;

  @NonNull
  public final TextView llinfo8Txt;

  @NonNull
  public final TextView llinfo8Txt2;

  @NonNull
  public final TextView llinfo8Txt3;

  @NonNull
  public final TextView llinfo8Txt4;

  @NonNull
  public final TextView llinfo8Txt5;

  @NonNull
  public final TextView llinfo8Txt6;

  @NonNull
  public final TextView llinfo8Txt7;

  @NonNull
  public final TextView llinfo8Txt8;

  @NonNull
  public final TextView llinfo8Txt9;

  @NonNull
  public final TextView txtNameLeft;

  @NonNull
  public final TextView txtNameRight;

  @NonNull
  public final TextView txtTabLeft;

  /**
   * Forty-eight views are passed by position, among them twelve Buttons and nineteen TextViews. A
   * swapped pair of one type compiles and only shows up as the wrong view being updated.
   */
  protected MatchActivityVenueGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn1, TextView btn1Txt, Button btn2, Button btn3, Button btn4,
      Button btn5, Button btn6, TextView btn6Txt, Button button13, Button button2, Button button4,
      Button button9, Button button8, Button button6, ConstraintLayout clMain, CommonHeaderView cvHeader,
      View devide1, View devide2, ImageView imageView14, ImageView imageView17,
      ImageView imageView19, ImageView imageView21, TextView imageView22, ImageView imageView24,
      TextView imageView25, TextView imageView27, ConstraintLayout llBox4, Guideline llGuideline3,
      ConstraintLayout llinfo5, ConstraintLayout llinfo6, LinearLayout llinfo7,
      View llinfo7Devide, Guideline llinfo7Guide, ConstraintLayout llinfo8,
      TextView llinfo8Data, TextView llinfo8Name, TextView llinfo8Txt, TextView llinfo8Txt2,
      TextView llinfo8Txt3, TextView llinfo8Txt4, TextView llinfo8Txt5, TextView llinfo8Txt6,
      TextView llinfo8Txt7, TextView llinfo8Txt8, TextView llinfo8Txt9, TextView txtNameLeft,
      TextView txtNameRight, TextView txtTabLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn1Txt = btn1Txt;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn6Txt = btn6Txt;
    this.button13 = button13;
    this.button2 = button2;
    this.button4 = button4;
    this.button9 = button9;
    this.button8 = button8;
    this.button6 = button6;
    this.clMain = clMain;
    this.cvHeader = cvHeader;
    this.devide1 = devide1;
    this.devide2 = devide2;
    this.imageView14 = imageView14;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.llBox4 = llBox4;
    this.llGuideline3 = llGuideline3;
    this.llinfo5 = llinfo5;
    this.llinfo6 = llinfo6;
    this.llinfo7 = llinfo7;
    this.llinfo7Devide = llinfo7Devide;
    this.llinfo7Guide = llinfo7Guide;
    this.llinfo8 = llinfo8;
    this.llinfo8Data = llinfo8Data;
    this.llinfo8Name = llinfo8Name;
    this.llinfo8Txt = llinfo8Txt;
    this.llinfo8Txt2 = llinfo8Txt2;
    this.llinfo8Txt3 = llinfo8Txt3;
    this.llinfo8Txt4 = llinfo8Txt4;
    this.llinfo8Txt5 = llinfo8Txt5;
    this.llinfo8Txt6 = llinfo8Txt6;
    this.llinfo8Txt7 = llinfo8Txt7;
    this.llinfo8Txt8 = llinfo8Txt8;
    this.llinfo8Txt9 = llinfo8Txt9;
    this.txtNameLeft = txtNameLeft;
    this.txtNameRight = txtNameRight;
    this.txtTabLeft = txtTabLeft;
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static MatchActivityVenueGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityVenueGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityVenueGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MatchActivityVenueGameDetailBinding>inflateInternal(
        inflater, R.layout.match_activity_venue_game_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivityVenueGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityVenueGameDetailBinding>inflateInternal(
        inflater, R.layout.match_activity_venue_game_detail, null, false, component);
  }

  /**
   * The view must be the root of match_activity_venue_game_detail. Every field is non-null, so
   * each listed id must exist in that layout.
   */
  public static MatchActivityVenueGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityVenueGameDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MatchActivityVenueGameDetailBinding)bind(component, view, R.layout.match_activity_venue_game_detail);
  }
}
