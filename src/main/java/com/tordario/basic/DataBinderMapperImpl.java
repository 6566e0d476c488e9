/*
 * Turns a layout resource id plus its root view into a new instance of the matching generated
 * binding, and turns a root tag string back into a layout resource id. getDataBinder maps the
 * resource id to a local id from 1 to 25 through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's
 * tag, and builds a binding only when the tag equals that layout's expected string. getLayoutId
 * runs the other way through InnerLayoutIdLookup. Both maps and the switch must name the same 25
 * layouts with the same tags. After class initialisation the maps are only read.
 */
package com.tordario.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.basic.databinding.BasicActivityNormalWebBindingImpl;
import com.tordario.basic.databinding.BasicAvatarImageViewBindingImpl;
import com.tordario.basic.databinding.BasicEmojiViewPagerBindingImpl;
import com.tordario.basic.databinding.BasicFragmentDialogWebBindingImpl;
import com.tordario.basic.databinding.BasicFragmentEmojiGifBindingImpl;
import com.tordario.basic.databinding.BasicFragmentEmojiViewBindingImpl;
import com.tordario.basic.databinding.BasicItemEmojiGifBindingImpl;
import com.tordario.basic.databinding.BasicItemListBottomBindingImpl;
import com.tordario.basic.databinding.BasicLayoutDriverCarMoveBindingImpl;
import com.tordario.basic.databinding.BasicLayoutEmptyBindingImpl;
import com.tordario.basic.databinding.BasicLayoutToastTopHintBindingImpl;
import com.tordario.basic.databinding.BasicPopConfirmBindingImpl;
import com.tordario.basic.databinding.BasicPopInputBindingImpl;
import com.tordario.basic.databinding.BasicPopListBottomBindingImpl;
import com.tordario.basic.databinding.BasicPopNewUserRedBindingImpl;
import com.tordario.basic.databinding.BasicPopOnlineBindingImpl;
import com.tordario.basic.databinding.BasicPopReceiveGiftBindingImpl;
import com.tordario.basic.databinding.BasicPopRedPocketNoticeBindingImpl;
import com.tordario.basic.databinding.BasicPopWebviewBindingImpl;
import com.tordario.basic.databinding.BasicPopWinGiftBindingImpl;
import com.tordario.basic.databinding.BasicWidgetCommonHeaderBindingImpl;
import com.tordario.basic.databinding.BasicWidgetMainIndicatorTitleBindingImpl;
import com.tordario.basic.databinding.BasicWidgetReceiveGiftBindingImpl;
import com.tordario.basic.databinding.BasicWidgetRectIndicatorTitleBindingImpl;
import com.tordario.basic.databinding.BasicWidgetRefreshHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. Layouts from other modules go
 * through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper  {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_BASICACTIVITYNORMALWEB = 1;

  /**
   * Each constant serves both as a switch case in getDataBinder and as the value stored for one
   * layout in INTERNAL_LAYOUT_ID_LOOKUP. The values run from 1 to 25 with no gaps or repeats, so
   * no two layouts share a case.
   */
  private static final int LAYOUT_BASICAVATARIMAGEVIEW = 2;

  private static final int LAYOUT_BASICEMOJIVIEWPAGER = 3;

  private static final int LAYOUT_BASICFRAGMENTDIALOGWEB = 4;

  private static final int LAYOUT_BASICFRAGMENTEMOJIGIF = 5;

  private static final int LAYOUT_BASICFRAGMENTEMOJIVIEW = 6;

  private static final int LAYOUT_BASICITEMEMOJIGIF = 7;

  private static final int LAYOUT_BASICITEMLISTBOTTOM = 8;

  private static final int LAYOUT_BASICLAYOUTDRIVERCARMOVE = 9;

  private static final int LAYOUT_BASICLAYOUTEMPTY = 10;

  private static final int LAYOUT_BASICLAYOUTTOASTTOPHINT = 11;

  private static final int LAYOUT_BASICPOPCONFIRM = 12;

  private static final int LAYOUT_BASICPOPINPUT = 13;

  private static final int LAYOUT_BASICPOPLISTBOTTOM = 14;

  private static final int LAYOUT_BASICPOPNEWUSERRED = 15;

  private static final int LAYOUT_BASICPOPONLINE = 16;

  private static final int LAYOUT_BASICPOPRECEIVEGIFT = 17;

  private static final int LAYOUT_BASICPOPREDPOCKETNOTICE = 18;

  private static final int LAYOUT_BASICPOPWEBVIEW = 19;

  private static final int LAYOUT_BASICPOPWINGIFT = 20;

  private static final int LAYOUT_BASICWIDGETCOMMONHEADER = 21;

  private static final int LAYOUT_BASICWIDGETMAININDICATORTITLE = 22;

  private static final int LAYOUT_BASICWIDGETRECEIVEGIFT = 23;

  private static final int LAYOUT_BASICWIDGETRECTINDICATORTITLE = 24;

  /**
   * The largest local id, 25, equals the number of layouts and the capacity given to both lookup
   * maps.
   */
  private static final int LAYOUT_BASICWIDGETREFRESHHEADER = 25;

  /**
   * Capacity 25 holds one entry per layout. A new layout needs a constant, a put here, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs a layout resource id with its local constant. A resource id that is not put
    // here skips the switch and reaches the final return null in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_activity_normal_web, LAYOUT_BASICACTIVITYNORMALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_avatar_image_view, LAYOUT_BASICAVATARIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_emoji_view_pager, LAYOUT_BASICEMOJIVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_fragment_dialog_web, LAYOUT_BASICFRAGMENTDIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_fragment_emoji_gif, LAYOUT_BASICFRAGMENTEMOJIGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_fragment_emoji_view, LAYOUT_BASICFRAGMENTEMOJIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_item_emoji_gif, LAYOUT_BASICITEMEMOJIGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_item_list_bottom, LAYOUT_BASICITEMLISTBOTTOM);
    // This entry and the others that use com.tordario.sport.R take their resource id from that
    // class, not this package's R. InnerLayoutIdLookup uses the same class for the same layout, so
    // the forward and reverse maps agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_layout_driver_car_move, LAYOUT_BASICLAYOUTDRIVERCARMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_layout_empty, LAYOUT_BASICLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_layout_toast_top_hint, LAYOUT_BASICLAYOUTTOASTTOPHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_pop_confirm, LAYOUT_BASICPOPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_pop_input, LAYOUT_BASICPOPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_pop_list_bottom, LAYOUT_BASICPOPLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_pop_new_user_red, LAYOUT_BASICPOPNEWUSERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_pop_online, LAYOUT_BASICPOPONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_pop_receive_gift, LAYOUT_BASICPOPRECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_pop_red_pocket_notice, LAYOUT_BASICPOPREDPOCKETNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_pop_webview, LAYOUT_BASICPOPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_pop_win_gift, LAYOUT_BASICPOPWINGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_widget_common_header, LAYOUT_BASICWIDGETCOMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_widget_main_indicator_title, LAYOUT_BASICWIDGETMAININDICATORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.basic_widget_receive_gift, LAYOUT_BASICWIDGETRECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_widget_rect_indicator_title, LAYOUT_BASICWIDGETRECTINDICATORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_widget_refresh_header, LAYOUT_BASICWIDGETREFRESHHEADER);
  }

  /**
   * Builds a new list with new mapper instances on every call. Nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.basic_pop_confirm looks up 12. A tag of
   * "layout/basic_pop_confirm_0" matches case 12 and returns a new BasicPopConfirmBindingImpl. The
   * same id with tag "layout/basic_pop_input_0" throws IllegalArgumentException, because each case
   * accepts only its own tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for ids 1 to 25, so views of layouts handled elsewhere need no tag to
    // pass through here.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies its layout. A missing tag throws here instead of returning
      // null.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException before the switch. A non-null but wrong tag
      // throws IllegalArgumentException inside its case, so the two failures carry different
      // exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_BASICACTIVITYNORMALWEB: {
          // The tag must be exactly this string. Any other value throws rather than falling
          // through to null.
          if ("layout/basic_activity_normal_web_0".equals(tag)) {
            // A new binding is created on every call. Binding the same root twice gives two
            // separate objects.
            return new BasicActivityNormalWebBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether the view came from a
          // different layout or carries a different suffix.
          throw new IllegalArgumentException("The tag for basic_activity_normal_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICAVATARIMAGEVIEW: {
          if ("layout/basic_avatar_image_view_0".equals(tag)) {
            return new BasicAvatarImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_avatar_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICEMOJIVIEWPAGER: {
          if ("layout/basic_emoji_view_pager_0".equals(tag)) {
            return new BasicEmojiViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_emoji_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICFRAGMENTDIALOGWEB: {
          if ("layout/basic_fragment_dialog_web_0".equals(tag)) {
            return new BasicFragmentDialogWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_fragment_dialog_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICFRAGMENTEMOJIGIF: {
          if ("layout/basic_fragment_emoji_gif_0".equals(tag)) {
            return new BasicFragmentEmojiGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_fragment_emoji_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICFRAGMENTEMOJIVIEW: {
          if ("layout/basic_fragment_emoji_view_0".equals(tag)) {
            return new BasicFragmentEmojiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_fragment_emoji_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICITEMEMOJIGIF: {
          if ("layout/basic_item_emoji_gif_0".equals(tag)) {
            return new BasicItemEmojiGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_item_emoji_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICITEMLISTBOTTOM: {
          if ("layout/basic_item_list_bottom_0".equals(tag)) {
            return new BasicItemListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_item_list_bottom is invalid. Received: " + tag);
        }
        // Layouts whose resource id comes from com.tordario.sport.R, like this one, are matched by
        // tag in the same way. Only their map entries differ.
        case  LAYOUT_BASICLAYOUTDRIVERCARMOVE: {
          if ("layout/basic_layout_driver_car_move_0".equals(tag)) {
            return new BasicLayoutDriverCarMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_layout_driver_car_move is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICLAYOUTEMPTY: {
          if ("layout/basic_layout_empty_0".equals(tag)) {
            return new BasicLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICLAYOUTTOASTTOPHINT: {
          if ("layout/basic_layout_toast_top_hint_0".equals(tag)) {
            return new BasicLayoutToastTopHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_layout_toast_top_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPCONFIRM: {
          if ("layout/basic_pop_confirm_0".equals(tag)) {
            return new BasicPopConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPINPUT: {
          if ("layout/basic_pop_input_0".equals(tag)) {
            return new BasicPopInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPLISTBOTTOM: {
          if ("layout/basic_pop_list_bottom_0".equals(tag)) {
            return new BasicPopListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPNEWUSERRED: {
          if ("layout/basic_pop_new_user_red_0".equals(tag)) {
            return new BasicPopNewUserRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_new_user_red is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPONLINE: {
          if ("layout/basic_pop_online_0".equals(tag)) {
            return new BasicPopOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_online is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPRECEIVEGIFT: {
          if ("layout/basic_pop_receive_gift_0".equals(tag)) {
            return new BasicPopReceiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_receive_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPREDPOCKETNOTICE: {
          if ("layout/basic_pop_red_pocket_notice_0".equals(tag)) {
            return new BasicPopRedPocketNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_red_pocket_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPWEBVIEW: {
          if ("layout/basic_pop_webview_0".equals(tag)) {
            return new BasicPopWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPOPWINGIFT: {
          if ("layout/basic_pop_win_gift_0".equals(tag)) {
            return new BasicPopWinGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_pop_win_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICWIDGETCOMMONHEADER: {
          if ("layout/basic_widget_common_header_0".equals(tag)) {
            return new BasicWidgetCommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_widget_common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICWIDGETMAININDICATORTITLE: {
          if ("layout/basic_widget_main_indicator_title_0".equals(tag)) {
            return new BasicWidgetMainIndicatorTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_widget_main_indicator_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICWIDGETRECEIVEGIFT: {
          if ("layout/basic_widget_receive_gift_0".equals(tag)) {
            return new BasicWidgetReceiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_widget_receive_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICWIDGETRECTINDICATORTITLE: {
          if ("layout/basic_widget_rect_indicator_title_0".equals(tag)) {
            return new BasicWidgetRectIndicatorTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_widget_rect_indicator_title is invalid. Received: " + tag);
        }
        // This is the last case. A layout that is added to INTERNAL_LAYOUT_ID_LOOKUP without a
        // case here would match no case and fall to the final return null.
        case  LAYOUT_BASICWIDGETREFRESHHEADER: {
          if ("layout/basic_widget_refresh_header_0".equals(tag)) {
            return new BasicWidgetRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_widget_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Example: "layout/basic_pop_webview_0" returns R.layout.basic_pop_webview, while
   * "layout/basic_pop_webview" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag return 0, meaning no known layout.
    if (tag == null) {
      return 0;
    }
    // These keys must stay identical to the tag strings checked in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds no null values, so a hit always unboxes without error.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Uses the same local ids as the single-view method, but reads the tag from the first view only.
   * The other elements of the array are not examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id unknown to this module returns null without reading any view's tag.
    if(localizedLayoutId > 0) {
      // views[0] must be non-null, since getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids, and also for known ids whose first view has a tag, because the
    // switch above matches nothing.
    return null;
  }

  /**
   * Held in a nested class so the map is built only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all", and no other id is ever added.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the reverse of the tag check, mapping tag string to layout resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 matches the number of tags. Each key is the exact tag that one switch case in
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key ends in "_0", the same suffix the switch cases compare against. getLayoutId
      // matches whole strings only, never prefixes.
      sKeys.put("layout/basic_activity_normal_web_0", R.layout.basic_activity_normal_web);
      sKeys.put("layout/basic_avatar_image_view_0", R.layout.basic_avatar_image_view);
      sKeys.put("layout/basic_emoji_view_pager_0", R.layout.basic_emoji_view_pager);
      sKeys.put("layout/basic_fragment_dialog_web_0", R.layout.basic_fragment_dialog_web);
      sKeys.put("layout/basic_fragment_emoji_gif_0", R.layout.basic_fragment_emoji_gif);
      sKeys.put("layout/basic_fragment_emoji_view_0", R.layout.basic_fragment_emoji_view);
      sKeys.put("layout/basic_item_emoji_gif_0", R.layout.basic_item_emoji_gif);
      sKeys.put("layout/basic_item_list_bottom_0", R.layout.basic_item_list_bottom);
      // As in INTERNAL_LAYOUT_ID_LOOKUP, this value comes from com.tordario.sport.R, so
      // getLayoutId returns the same id that getDataBinder expects for this tag.
      sKeys.put("layout/basic_layout_driver_car_move_0", com.tordario.sport.R.layout.basic_layout_driver_car_move);
      sKeys.put("layout/basic_layout_empty_0", R.layout.basic_layout_empty);
      sKeys.put("layout/basic_layout_toast_top_hint_0", R.layout.basic_layout_toast_top_hint);
      sKeys.put("layout/basic_pop_confirm_0", R.layout.basic_pop_confirm);
      sKeys.put("layout/basic_pop_input_0", R.layout.basic_pop_input);
      sKeys.put("layout/basic_pop_list_bottom_0", R.layout.basic_pop_list_bottom);
      sKeys.put("layout/basic_pop_new_user_red_0", com.tordario.sport.R.layout.basic_pop_new_user_red);
      sKeys.put("layout/basic_pop_online_0", com.tordario.sport.R.layout.basic_pop_online);
      sKeys.put("layout/basic_pop_receive_gift_0", com.tordario.sport.R.layout.basic_pop_receive_gift);
      sKeys.put("layout/basic_pop_red_pocket_notice_0", com.tordario.sport.R.layout.basic_pop_red_pocket_notice);
      sKeys.put("layout/basic_pop_webview_0", R.layout.basic_pop_webview);
      sKeys.put("layout/basic_pop_win_gift_0", com.tordario.sport.R.layout.basic_pop_win_gift);
      sKeys.put("layout/basic_widget_common_header_0", R.layout.basic_widget_common_header);
      sKeys.put("layout/basic_widget_main_indicator_title_0", R.layout.basic_widget_main_indicator_title);
      sKeys.put("layout/basic_widget_receive_gift_0", com.tordario.sport.R.layout.basic_widget_receive_gift);
      sKeys.put("layout/basic_widget_rect_indicator_title_0", R.layout.basic_widget_rect_indicator_title);
      // After this block the map is complete, and getLayoutId only reads it.
      sKeys.put("layout/basic_widget_refresh_header_0", R.layout.basic_widget_refresh_header);
    }
  }
}
