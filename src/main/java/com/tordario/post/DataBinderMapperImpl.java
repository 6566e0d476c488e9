/*
 * Turns a layout id and a root view into this module's binding object, and turns a binding tag
 * back into a layout id. getDataBinder maps the R.layout id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag against the one string accepted for that
 * layout, and constructs the matching BindingImpl. getLayoutId reads the reverse table in
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The two tables list the same
 * 33 layouts and must stay in step, or a layout found by its tag would get no binding.
 */
package com.tordario.post;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.post.databinding.PostActivityInteractionMessageBindingImpl;
import com.tordario.post.databinding.PostActivityMapDetailBindingImpl;
import com.tordario.post.databinding.PostActivityMyPostListBindingImpl;
import com.tordario.post.databinding.PostActivityPostDetailBindingImpl;
import com.tordario.post.databinding.PostActivitySendPostBindingImpl;
import com.tordario.post.databinding.PostFragmentDetailCommentBindingImpl;
import com.tordario.post.databinding.PostFragmentDetailLikeBindingImpl;
import com.tordario.post.databinding.PostFragmentGroundListBindingImpl;
import com.tordario.post.databinding.PostFragmentMainGroundBindingImpl;
import com.tordario.post.databinding.PostFragmentUserSpaceBindingImpl;
import com.tordario.post.databinding.PostItemCommentBindingImpl;
import com.tordario.post.databinding.PostItemInteractionMessageBindingImpl;
import com.tordario.post.databinding.PostItemLikeBindingImpl;
import com.tordario.post.databinding.PostItemListPicBindingImpl;
import com.tordario.post.databinding.PostItemListTextBindingImpl;
import com.tordario.post.databinding.PostItemUserSpacePicBindingImpl;
import com.tordario.post.databinding.PostItemUserSpaceTextBindingImpl;
import com.tordario.post.databinding.PostLayoutEmptyBindingImpl;
import com.tordario.post.databinding.PostLocationListItemBindingImpl;
import com.tordario.post.databinding.PostWidgetListBottomBindingImpl;
import com.tordario.post.databinding.PostWidgetListHeaderBindingImpl;
import com.tordario.post.databinding.PostWidgetLocationIndicatorTabBindingImpl;
import com.tordario.post.databinding.PostWidgetPicEightBindingImpl;
import com.tordario.post.databinding.PostWidgetPicFiveBindingImpl;
import com.tordario.post.databinding.PostWidgetPicFourBindingImpl;
import com.tordario.post.databinding.PostWidgetPicNineBindingImpl;
import com.tordario.post.databinding.PostWidgetPicOneBindingImpl;
import com.tordario.post.databinding.PostWidgetPicOneDetailBindingImpl;
import com.tordario.post.databinding.PostWidgetPicSevenBindingImpl;
import com.tordario.post.databinding.PostWidgetPicSixBindingImpl;
import com.tordario.post.databinding.PostWidgetPicThreeBindingImpl;
import com.tordario.post.databinding.PostWidgetPicTwoBindingImpl;
import com.tordario.post.databinding.PostWidgetUserSpaceBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and binding tags to generated binding classes. Other modules are
 * covered by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant serves both as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in
   * getDataBinder, so the two uses must stay paired.
   */
  private static final int LAYOUT_POSTACTIVITYINTERACTIONMESSAGE = 1;

  private static final int LAYOUT_POSTACTIVITYMAPDETAIL = 2;

  private static final int LAYOUT_POSTACTIVITYMYPOSTLIST = 3;

  private static final int LAYOUT_POSTACTIVITYPOSTDETAIL = 4;

  /**
   * Numbers follow the alphabetical order of the layout names. The five activity layouts take 1 to
   * 5, the fragments 6 to 10 and the item layouts 11 to 17.
   */
  private static final int LAYOUT_POSTACTIVITYSENDPOST = 5;

  private static final int LAYOUT_POSTFRAGMENTDETAILCOMMENT = 6;

  private static final int LAYOUT_POSTFRAGMENTDETAILLIKE = 7;

  private static final int LAYOUT_POSTFRAGMENTGROUNDLIST = 8;

  private static final int LAYOUT_POSTFRAGMENTMAINGROUND = 9;

  private static final int LAYOUT_POSTFRAGMENTUSERSPACE = 10;

  private static final int LAYOUT_POSTITEMCOMMENT = 11;

  private static final int LAYOUT_POSTITEMINTERACTIONMESSAGE = 12;

  private static final int LAYOUT_POSTITEMLIKE = 13;

  private static final int LAYOUT_POSTITEMLISTPIC = 14;

  private static final int LAYOUT_POSTITEMLISTTEXT = 15;

  private static final int LAYOUT_POSTITEMUSERSPACEPIC = 16;

  private static final int LAYOUT_POSTITEMUSERSPACETEXT = 17;

  /**
   * Numbers 18 and 19 fall between the item layouts and the widget layouts because "layout" and
   * "location" sort after "item".
   */
  private static final int LAYOUT_POSTLAYOUTEMPTY = 18;

  private static final int LAYOUT_POSTLOCATIONLISTITEM = 19;

  private static final int LAYOUT_POSTWIDGETLISTBOTTOM = 20;

  private static final int LAYOUT_POSTWIDGETLISTHEADER = 21;

  private static final int LAYOUT_POSTWIDGETLOCATIONINDICATORTAB = 22;

  /**
   * The picture widgets take 23 to 32 by name order, not by picture count: eight is 23, one_detail
   * is 28 and two is 32.
   */
  private static final int LAYOUT_POSTWIDGETPICEIGHT = 23;

  private static final int LAYOUT_POSTWIDGETPICFIVE = 24;

  private static final int LAYOUT_POSTWIDGETPICFOUR = 25;

  private static final int LAYOUT_POSTWIDGETPICNINE = 26;

  private static final int LAYOUT_POSTWIDGETPICONE = 27;

  private static final int LAYOUT_POSTWIDGETPICONEDETAIL = 28;

  private static final int LAYOUT_POSTWIDGETPICSEVEN = 29;

  private static final int LAYOUT_POSTWIDGETPICSIX = 30;

  private static final int LAYOUT_POSTWIDGETPICTHREE = 31;

  private static final int LAYOUT_POSTWIDGETPICTWO = 32;

  /**
   * This is the highest number, 33, which equals the capacities given to both lookup tables.
   */
  private static final int LAYOUT_POSTWIDGETUSERSPACEBOTTOM = 33;

  /**
   * Maps R.layout ids to local ids 1 to 33. SparseIntArray.get returns 0 for an unknown id, so 0
   * means "not this module". post_item_like_summary_avatar is inflated without a binding and is
   * not listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs an R.layout id with its constant. A layout left out here makes getDataBinder
    // return null for it even if its tag is known.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_activity_interaction_message, LAYOUT_POSTACTIVITYINTERACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_activity_map_detail, LAYOUT_POSTACTIVITYMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_activity_my_post_list, LAYOUT_POSTACTIVITYMYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_activity_post_detail, LAYOUT_POSTACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_activity_send_post, LAYOUT_POSTACTIVITYSENDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fragment_detail_comment, LAYOUT_POSTFRAGMENTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fragment_detail_like, LAYOUT_POSTFRAGMENTDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fragment_ground_list, LAYOUT_POSTFRAGMENTGROUNDLIST);
    // post_fragment_main_ground maps to 9, and getDataBinder then accepts only the tag
    // layout/post_fragment_main_ground_0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fragment_main_ground, LAYOUT_POSTFRAGMENTMAINGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_fragment_user_space, LAYOUT_POSTFRAGMENTUSERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_comment, LAYOUT_POSTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_interaction_message, LAYOUT_POSTITEMINTERACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_like, LAYOUT_POSTITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_list_pic, LAYOUT_POSTITEMLISTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_list_text, LAYOUT_POSTITEMLISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_user_space_pic, LAYOUT_POSTITEMUSERSPACEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_user_space_text, LAYOUT_POSTITEMUSERSPACETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_layout_empty, LAYOUT_POSTLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_location_list_item, LAYOUT_POSTLOCATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_list_bottom, LAYOUT_POSTWIDGETLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_list_header, LAYOUT_POSTWIDGETLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_location_indicator_tab, LAYOUT_POSTWIDGETLOCATIONINDICATORTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_eight, LAYOUT_POSTWIDGETPICEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_five, LAYOUT_POSTWIDGETPICFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_four, LAYOUT_POSTWIDGETPICFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_nine, LAYOUT_POSTWIDGETPICNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_one, LAYOUT_POSTWIDGETPICONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_one_detail, LAYOUT_POSTWIDGETPICONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_seven, LAYOUT_POSTWIDGETPICSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_six, LAYOUT_POSTWIDGETPICSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_three, LAYOUT_POSTWIDGETPICTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_pic_two, LAYOUT_POSTWIDGETPICTWO);
    // Adding a layout takes a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_widget_user_space_bottom, LAYOUT_POSTWIDGETUSERSPACEBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.post_item_like gives 13, while a layout id from another module gives 0
    // and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view carries its layout tag. A view inflated without one cannot be matched to a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover 1 to 33, every value the lookup can return, so each positive number
      // reaches a branch that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_POSTACTIVITYINTERACTIONMESSAGE: {
          // Only the "_0" variant of each layout is known here. Any other tag on a matching layout
          // id throws.
          if ("layout/post_activity_interaction_message_0".equals(tag)) {
            // Trace: the layout id of post_activity_interaction_message gives 1, the tag equals
            // this string, and the BindingImpl is built from the given component and root view.
            return new PostActivityInteractionMessageBindingImpl(component, view);
          }
          // A root tagged for some other layout reaches here, and the message shows the tag it
          // actually carried.
          throw new IllegalArgumentException("The tag for post_activity_interaction_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTACTIVITYMAPDETAIL: {
          // equals is called on the constant string, so a tag that is not a String fails the match
          // and throws below instead of failing a cast.
          if ("layout/post_activity_map_detail_0".equals(tag)) {
            return new PostActivityMapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_activity_map_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTACTIVITYMYPOSTLIST: {
          // Trace for local 3: a root tagged layout/post_activity_my_post_list_0 gets
          // PostActivityMyPostListBindingImpl, and any other tag throws.
          if ("layout/post_activity_my_post_list_0".equals(tag)) {
            return new PostActivityMyPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_activity_my_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTACTIVITYPOSTDETAIL: {
          if ("layout/post_activity_post_detail_0".equals(tag)) {
            return new PostActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTACTIVITYSENDPOST: {
          if ("layout/post_activity_send_post_0".equals(tag)) {
            // The component argument is forwarded unchanged to every BindingImpl constructor.
            return new PostActivitySendPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_activity_send_post is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTFRAGMENTDETAILCOMMENT: {
          if ("layout/post_fragment_detail_comment_0".equals(tag)) {
            return new PostFragmentDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_fragment_detail_comment is invalid. Received: " + tag);
        }
        // post_fragment_detail_comment and post_fragment_detail_like share a prefix but are
        // numbered 6 and 7 and matched on their full tags.
        case  LAYOUT_POSTFRAGMENTDETAILLIKE: {
          if ("layout/post_fragment_detail_like_0".equals(tag)) {
            return new PostFragmentDetailLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_fragment_detail_like is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTFRAGMENTGROUNDLIST: {
          if ("layout/post_fragment_ground_list_0".equals(tag)) {
            return new PostFragmentGroundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_fragment_ground_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTFRAGMENTMAINGROUND: {
          if ("layout/post_fragment_main_ground_0".equals(tag)) {
            return new PostFragmentMainGroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_fragment_main_ground is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTFRAGMENTUSERSPACE: {
          if ("layout/post_fragment_user_space_0".equals(tag)) {
            return new PostFragmentUserSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_fragment_user_space is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEMCOMMENT: {
          if ("layout/post_item_comment_0".equals(tag)) {
            // post_item_comment, at 11, is a different layout from post_fragment_detail_comment,
            // at 6. The switch keys on the layout id, so similar names never collide.
            return new PostItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEMINTERACTIONMESSAGE: {
          if ("layout/post_item_interaction_message_0".equals(tag)) {
            return new PostItemInteractionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_interaction_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEMLIKE: {
          // post_item_like_summary_avatar shares this prefix but has no entry, and only this exact
          // tag string is accepted.
          if ("layout/post_item_like_0".equals(tag)) {
            return new PostItemLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_like is invalid. Received: " + tag);
        }
        // The picture and text list items, 14 and 15, are separate layouts with separate binding
        // classes, chosen by layout id before the tag is read.
        case  LAYOUT_POSTITEMLISTPIC: {
          if ("layout/post_item_list_pic_0".equals(tag)) {
            return new PostItemListPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_list_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEMLISTTEXT: {
          if ("layout/post_item_list_text_0".equals(tag)) {
            return new PostItemListTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_list_text is invalid. Received: " + tag);
        }
        // The user space items, 16 and 17, and the user space bottom widget, 33, are distinct
        // layouts, and each tag names its own layout exactly.
        case  LAYOUT_POSTITEMUSERSPACEPIC: {
          if ("layout/post_item_user_space_pic_0".equals(tag)) {
            return new PostItemUserSpacePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_user_space_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEMUSERSPACETEXT: {
          if ("layout/post_item_user_space_text_0".equals(tag)) {
            return new PostItemUserSpaceTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item_user_space_text is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTLAYOUTEMPTY: {
          // The empty-state layout follows the same rule: a root without this exact tag throws
          // instead of getting a binding.
          if ("layout/post_layout_empty_0".equals(tag)) {
            return new PostLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_layout_empty is invalid. Received: " + tag);
        }
        // A view from post_location_list_item with a null tag never gets here, because the null
        // check before the switch throws RuntimeException first.
        case  LAYOUT_POSTLOCATIONLISTITEM: {
          if ("layout/post_location_list_item_0".equals(tag)) {
            return new PostLocationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_location_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETLISTBOTTOM: {
          if ("layout/post_widget_list_bottom_0".equals(tag)) {
            return new PostWidgetListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETLISTHEADER: {
          if ("layout/post_widget_list_header_0".equals(tag)) {
            return new PostWidgetListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_list_header is invalid. Received: " + tag);
        }
        // Trace for 22: the tag layout/post_widget_location_indicator_tab_0 builds
        // PostWidgetLocationIndicatorTabBindingImpl. The same view tagged
        // layout/post_widget_list_header_0 throws here, even though that tag is valid for 21.
        case  LAYOUT_POSTWIDGETLOCATIONINDICATORTAB: {
          if ("layout/post_widget_location_indicator_tab_0".equals(tag)) {
            return new PostWidgetLocationIndicatorTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_location_indicator_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICEIGHT: {
          if ("layout/post_widget_pic_eight_0".equals(tag)) {
            return new PostWidgetPicEightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_eight is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICFIVE: {
          if ("layout/post_widget_pic_five_0".equals(tag)) {
            return new PostWidgetPicFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_five is invalid. Received: " + tag);
        }
        // The picture widget cases are picked by layout id, so a four-picture root carrying the
        // five-picture tag is rejected, not bound as the other layout.
        case  LAYOUT_POSTWIDGETPICFOUR: {
          if ("layout/post_widget_pic_four_0".equals(tag)) {
            return new PostWidgetPicFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_four is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICNINE: {
          if ("layout/post_widget_pic_nine_0".equals(tag)) {
            return new PostWidgetPicNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICONE: {
          // post_widget_pic_one and post_widget_pic_one_detail are separate layouts, and the exact
          // comparison accepts neither tag for the other.
          if ("layout/post_widget_pic_one_0".equals(tag)) {
            return new PostWidgetPicOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_one is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICONEDETAIL: {
          if ("layout/post_widget_pic_one_detail_0".equals(tag)) {
            return new PostWidgetPicOneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_one_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICSEVEN: {
          if ("layout/post_widget_pic_seven_0".equals(tag)) {
            return new PostWidgetPicSevenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICSIX: {
          if ("layout/post_widget_pic_six_0".equals(tag)) {
            return new PostWidgetPicSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_six is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICTHREE: {
          if ("layout/post_widget_pic_three_0".equals(tag)) {
            return new PostWidgetPicThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_three is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTWIDGETPICTWO: {
          if ("layout/post_widget_pic_two_0".equals(tag)) {
            return new PostWidgetPicTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_pic_two is invalid. Received: " + tag);
        }
        // This is the highest local number, 33; with this case, every value put in the lookup has
        // a branch.
        case  LAYOUT_POSTWIDGETUSERSPACEBOTTOM: {
          if ("layout/post_widget_user_space_bottom_0".equals(tag)) {
            return new PostWidgetUserSpaceBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_widget_user_space_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, since every matched id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder's table is not
    // loaded for it.
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup above: tag to R.layout id. Unknown and null tags both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here has multiple root views, so after the tag check this always returns null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first root view's tag is checked.
      if(views[0].getTag() == null) {
        // Same message as the single-view overload, so a missing tag reads the same from either
        // path.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 ("_all") is known. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper per dependency module plus the base adapters. The capacity of 6 matches the
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a new mapper instance, created on every call to this method.
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.message.export.DataBinderMapperImpl());
    result.add(new com.tordario.post.export.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    result.add(new com.tordario.user.export.DataBinderMapperImpl());
    // A new mutable list is returned on each call.
    return result;
  }

  /**
   * Holder classes load their tables only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 covers the single entry put below; convertBrIdToString is the only reader.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-id table. getLayoutId is its only reader here, so the map loads the first
   * time a non-null tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 33, one per layout. Keys are the tag strings the switch accepts, and values are the
     * R.layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Example: getLayoutId("layout/post_activity_interaction_message_0") returns
      // R.layout.post_activity_interaction_message, and passing that id to getDataBinder yields
      // local number 1.
      sKeys.put("layout/post_activity_interaction_message_0", R.layout.post_activity_interaction_message);
      // Each tag ends in _0, the same variant the switch accepts, so a tag with another suffix is
      // absent and maps to 0.
      sKeys.put("layout/post_activity_map_detail_0", R.layout.post_activity_map_detail);
      sKeys.put("layout/post_activity_my_post_list_0", R.layout.post_activity_my_post_list);
      sKeys.put("layout/post_activity_post_detail_0", R.layout.post_activity_post_detail);
      sKeys.put("layout/post_activity_send_post_0", R.layout.post_activity_send_post);
      sKeys.put("layout/post_fragment_detail_comment_0", R.layout.post_fragment_detail_comment);
      sKeys.put("layout/post_fragment_detail_like_0", R.layout.post_fragment_detail_like);
      sKeys.put("layout/post_fragment_ground_list_0", R.layout.post_fragment_ground_list);
      sKeys.put("layout/post_fragment_main_ground_0", R.layout.post_fragment_main_ground);
      sKeys.put("layout/post_fragment_user_space_0", R.layout.post_fragment_user_space);
      // post_item_comment_0 maps back to R.layout.post_item_comment, whose lookup gives 11 and its
      // case in the switch.
      sKeys.put("layout/post_item_comment_0", R.layout.post_item_comment);
      sKeys.put("layout/post_item_interaction_message_0", R.layout.post_item_interaction_message);
      sKeys.put("layout/post_item_like_0", R.layout.post_item_like);
      sKeys.put("layout/post_item_list_pic_0", R.layout.post_item_list_pic);
      sKeys.put("layout/post_item_list_text_0", R.layout.post_item_list_text);
      sKeys.put("layout/post_item_user_space_pic_0", R.layout.post_item_user_space_pic);
      sKeys.put("layout/post_item_user_space_text_0", R.layout.post_item_user_space_text);
      sKeys.put("layout/post_layout_empty_0", R.layout.post_layout_empty);
      sKeys.put("layout/post_location_list_item_0", R.layout.post_location_list_item);
      sKeys.put("layout/post_widget_list_bottom_0", R.layout.post_widget_list_bottom);
      sKeys.put("layout/post_widget_list_header_0", R.layout.post_widget_list_header);
      sKeys.put("layout/post_widget_location_indicator_tab_0", R.layout.post_widget_location_indicator_tab);
      sKeys.put("layout/post_widget_pic_eight_0", R.layout.post_widget_pic_eight);
      sKeys.put("layout/post_widget_pic_five_0", R.layout.post_widget_pic_five);
      sKeys.put("layout/post_widget_pic_four_0", R.layout.post_widget_pic_four);
      sKeys.put("layout/post_widget_pic_nine_0", R.layout.post_widget_pic_nine);
      sKeys.put("layout/post_widget_pic_one_0", R.layout.post_widget_pic_one);
      // post_widget_pic_one_detail_0 is its own key, not a variant of post_widget_pic_one, and it
      // resolves to the layout numbered 28.
      sKeys.put("layout/post_widget_pic_one_detail_0", R.layout.post_widget_pic_one_detail);
      sKeys.put("layout/post_widget_pic_seven_0", R.layout.post_widget_pic_seven);
      sKeys.put("layout/post_widget_pic_six_0", R.layout.post_widget_pic_six);
      sKeys.put("layout/post_widget_pic_three_0", R.layout.post_widget_pic_three);
      sKeys.put("layout/post_widget_pic_two_0", R.layout.post_widget_pic_two);
      // This tag and layout match the last case in the switch. A key added here without a switch
      // case would be found by getLayoutId but would get no binding.
      sKeys.put("layout/post_widget_user_space_bottom_0", R.layout.post_widget_user_space_bottom);
    }
  }
}
