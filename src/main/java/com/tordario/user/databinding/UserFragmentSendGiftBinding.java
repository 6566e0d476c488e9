/*
 * Exposes the views of the gift sending layout as final fields: a tab indicator, a recharge row
 * with a gold amount text, a preview card with background image, icon, title and content, a pager
 * of gifts, a quantity row with its number text, a confirm button and a plain click view. The
 * inflate overloads create a new tree from the layout, the bind overloads wrap one that already
 * exists, and each overload missing the component argument delegates with the default component.
 */
package com.tordario.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordario.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of com.tordario.sport.R.layout.user_fragment_send_gift that its callers use.
 */
public abstract class UserFragmentSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout llGoldRecharge;

  /**
   * Filled from the view whose id is tv_gold.
   */
  @NonNull
  public final TextView goldText;

  /**
   * Filled from the view whose id is cl_preview; the four preview fields after it come from ids
   * prefixed iv_preview and tv_preview.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ImageView previewBgImage;

  @NonNull
  public final ImageView previewIconImage;

  @NonNull
  public final TextView previewTitleText;

  @NonNull
  public final TextView previewContentText;

  /**
   * This is a ViewPager2, unlike the older ViewPager used by the space layout binding.
   */
  @NonNull
  public final ViewPager2 giftPager;

  @NonNull
  public final LinearLayout buyNumLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView okButton;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View clickView;

  /**
   * The views arrive in the order of bindings slots 1 to 13 chosen by the subclass. Reordering
   * parameters of the same type would still compile but would mismatch fields and views.
   */
  protected UserFragmentSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator,
      LinearLayout llGoldRecharge,
      TextView goldText,
      ConstraintLayout previewLayout,
      ImageView previewBgImage,
      ImageView previewIconImage,
      TextView previewTitleText,
      TextView previewContentText,
      ViewPager2 giftPager,
      LinearLayout buyNumLayout,
      TextView numText,
      TextView okButton,
      View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.llGoldRecharge = llGoldRecharge;
    this.goldText = goldText;
    this.previewLayout = previewLayout;
    this.previewBgImage = previewBgImage;
    this.previewIconImage = previewIconImage;
    this.previewTitleText = previewTitleText;
    this.previewContentText = previewContentText;
    this.giftPager = giftPager;
    this.buyNumLayout = buyNumLayout;
    this.numText = numText;
    this.okButton = okButton;
    this.clickView = clickView;
  }

  @NonNull
  public static UserFragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the tree is added to root. Otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<UserFragmentSendGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_fragment_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<UserFragmentSendGiftBinding>inflateInternal(inflater, com.tordario.sport.R.layout.user_fragment_send_gift, null, false, component);
  }

  public static UserFragmentSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout inflated through data binding, and the cast assumes
    // the binding found for it is this type.
    return (UserFragmentSendGiftBinding)bind(component, view, com.tordario.sport.R.layout.user_fragment_send_gift);
  }
}
