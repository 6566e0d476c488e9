/*
 * Resolves data binding for the message module's layouts in two steps. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a layout resource id into a small local number, and the switch in getDataBinder then
 * checks the root view's tag against the one string expected for that layout before it constructs
 * the binding class. getLayoutId runs the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All three tables are filled
 * once in static initializers and are only read afterwards. A layout added to this module
 * therefore needs a new constant, an entry in both layout tables and a new switch case before any
 * of these methods recognise it.
 */
package com.tordario.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.message.databinding.MessageActivityChatBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyApplyListBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyDataBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyDissolveBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyGroundBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyIntroBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyMemberBindingImpl;
import com.tordario.message.databinding.MessageActivityFamilyProfileBindingImpl;
import com.tordario.message.databinding.MessageActivityUserSearchBindingImpl;
import com.tordario.message.databinding.MessageFragmentChatC2cMessageBindingImpl;
import com.tordario.message.databinding.MessageFragmentContactBindingImpl;
import com.tordario.message.databinding.MessageFragmentContactFansBindingImpl;
import com.tordario.message.databinding.MessageFragmentContactFavorBindingImpl;
import com.tordario.message.databinding.MessageFragmentConversationBindingImpl;
import com.tordario.message.databinding.MessageFragmentFamilyListBindingImpl;
import com.tordario.message.databinding.MessageFragmentMainBindingImpl;
import com.tordario.message.databinding.MessageItemChatCardPhotoBindingImpl;
import com.tordario.message.databinding.MessageItemChatMsgC2cHorizontalListBindingImpl;
import com.tordario.message.databinding.MessageItemChatMsgC2cLeftListBindingImpl;
import com.tordario.message.databinding.MessageItemChatMsgC2cRightListBindingImpl;
import com.tordario.message.databinding.MessageItemChatMsgUnkownListBindingImpl;
import com.tordario.message.databinding.MessageItemChatRecommendWorldBindingImpl;
import com.tordario.message.databinding.MessageItemContactFansListBindingImpl;
import com.tordario.message.databinding.MessageItemContactFavorListBindingImpl;
import com.tordario.message.databinding.MessageItemConversationListBindingImpl;
import com.tordario.message.databinding.MessageItemFamilyApplyListBindingImpl;
import com.tordario.message.databinding.MessageItemFamilyDataBindingImpl;
import com.tordario.message.databinding.MessageItemFamilyListBindingImpl;
import com.tordario.message.databinding.MessageItemFamilyMemberListBindingImpl;
import com.tordario.message.databinding.MessageItemFamilyMessageMemberListBindingImpl;
import com.tordario.message.databinding.MessageItemFamilyNumberBindingImpl;
import com.tordario.message.databinding.MessageItemSearchUserBindingImpl;
import com.tordario.message.databinding.MessagePopMessageMoreBindingImpl;
import com.tordario.message.databinding.MessageWidgetChatCardBindingImpl;
import com.tordario.message.databinding.MessageWidgetContactIndicatorTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the message module's layouts to their binding classes. Layouts of other modules go through
 * the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this module". No constant may be 0, and each must
   * differ from the others, because they serve as case labels in the same switch.
   */
  private static final int LAYOUT_MESSAGEACTIVITYCHAT = 1;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYAPPLYLIST = 2;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYDATA = 3;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYDISSOLVE = 4;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYGROUND = 5;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYINTRO = 6;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYMEMBER = 7;

  private static final int LAYOUT_MESSAGEACTIVITYFAMILYPROFILE = 8;

  private static final int LAYOUT_MESSAGEACTIVITYUSERSEARCH = 9;

  private static final int LAYOUT_MESSAGEFRAGMENTCHATC2CMESSAGE = 10;

  private static final int LAYOUT_MESSAGEFRAGMENTCONTACT = 11;

  private static final int LAYOUT_MESSAGEFRAGMENTCONTACTFANS = 12;

  private static final int LAYOUT_MESSAGEFRAGMENTCONTACTFAVOR = 13;

  private static final int LAYOUT_MESSAGEFRAGMENTFAMILYLIST = 14;

  private static final int LAYOUT_MESSAGEFRAGMENTMAIN = 15;

  private static final int LAYOUT_MESSAGEITEMCHATCARDPHOTO = 16;

  private static final int LAYOUT_MESSAGEITEMCHATMSGC2CHORIZONTALLIST = 17;

  private static final int LAYOUT_MESSAGEITEMCHATMSGC2CLEFTLIST = 18;

  private static final int LAYOUT_MESSAGEITEMCHATMSGC2CRIGHTLIST = 19;

  private static final int LAYOUT_MESSAGEITEMCHATMSGUNKOWNLIST = 20;

  private static final int LAYOUT_MESSAGEITEMCHATRECOMMENDWORLD = 21;

  private static final int LAYOUT_MESSAGEITEMCONTACTFANSLIST = 22;

  private static final int LAYOUT_MESSAGEITEMCONTACTFAVORLIST = 23;

  private static final int LAYOUT_MESSAGEITEMCONVERSATIONLIST = 24;

  private static final int LAYOUT_MESSAGEITEMFAMILYAPPLYLIST = 25;

  private static final int LAYOUT_MESSAGEITEMFAMILYDATA = 26;

  private static final int LAYOUT_MESSAGEITEMFAMILYLIST = 27;

  private static final int LAYOUT_MESSAGEITEMFAMILYMEMBERLIST = 28;

  private static final int LAYOUT_MESSAGEITEMFAMILYMESSAGEMEMBERLIST = 29;

  private static final int LAYOUT_MESSAGEITEMFAMILYNUMBER = 30;

  private static final int LAYOUT_MESSAGEITEMSEARCHUSER = 31;

  private static final int LAYOUT_MESSAGEPOPMESSAGEMORE = 32;

  private static final int LAYOUT_MESSAGEWIDGETCHATCARD = 33;

  private static final int LAYOUT_MESSAGEWIDGETCONTACTINDICATORTAB = 34;

  /**
   * The value follows no order of the layout names. message_fragment_conversation sits between
   * contact favor and family list in the tables below, yet it gets 35. Only being positive and
   * unique matters to the lookup and the switch.
   */
  private static final int LAYOUT_MESSAGEFRAGMENTCONVERSATION = 35;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 35 equals the number of entries put in the static block below, one per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The order of these puts has no effect, since each is keyed by resource id. What matters is
    // that every layout listed here also has a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder. Example: R.layout.message_activity_chat maps to 1, which selects case
    // LAYOUT_MESSAGEACTIVITYCHAT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_chat, LAYOUT_MESSAGEACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_apply_list, LAYOUT_MESSAGEACTIVITYFAMILYAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_data, LAYOUT_MESSAGEACTIVITYFAMILYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_dissolve, LAYOUT_MESSAGEACTIVITYFAMILYDISSOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_ground, LAYOUT_MESSAGEACTIVITYFAMILYGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_intro, LAYOUT_MESSAGEACTIVITYFAMILYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_member, LAYOUT_MESSAGEACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_family_profile, LAYOUT_MESSAGEACTIVITYFAMILYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_user_search, LAYOUT_MESSAGEACTIVITYUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_chat_c2c_message, LAYOUT_MESSAGEFRAGMENTCHATC2CMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_contact, LAYOUT_MESSAGEFRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_contact_fans, LAYOUT_MESSAGEFRAGMENTCONTACTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_contact_favor, LAYOUT_MESSAGEFRAGMENTCONTACTFAVOR);
    // Registered in name order although its value, 35, is the largest. SparseIntArray keeps its
    // keys sorted by resource id, so lookups do not depend on where a put appears.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_conversation, LAYOUT_MESSAGEFRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_family_list, LAYOUT_MESSAGEFRAGMENTFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_main, LAYOUT_MESSAGEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_chat_card_photo, LAYOUT_MESSAGEITEMCHATCARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_chat_msg_c2c_horizontal_list, LAYOUT_MESSAGEITEMCHATMSGC2CHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_chat_msg_c2c_left_list, LAYOUT_MESSAGEITEMCHATMSGC2CLEFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_chat_msg_c2c_right_list, LAYOUT_MESSAGEITEMCHATMSGC2CRIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_chat_msg_unkown_list, LAYOUT_MESSAGEITEMCHATMSGUNKOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_chat_recommend_world, LAYOUT_MESSAGEITEMCHATRECOMMENDWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_contact_fans_list, LAYOUT_MESSAGEITEMCONTACTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_contact_favor_list, LAYOUT_MESSAGEITEMCONTACTFAVORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_conversation_list, LAYOUT_MESSAGEITEMCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_family_apply_list, LAYOUT_MESSAGEITEMFAMILYAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_family_data, LAYOUT_MESSAGEITEMFAMILYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_family_list, LAYOUT_MESSAGEITEMFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_family_member_list, LAYOUT_MESSAGEITEMFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_family_message_member_list, LAYOUT_MESSAGEITEMFAMILYMESSAGEMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_family_number, LAYOUT_MESSAGEITEMFAMILYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_search_user, LAYOUT_MESSAGEITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_pop_message_more, LAYOUT_MESSAGEPOPMESSAGEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_widget_chat_card, LAYOUT_MESSAGEWIDGETCHATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_widget_contact_indicator_tab, LAYOUT_MESSAGEWIDGETCONTACTINDICATORTAB);
  }

  /**
   * Returns a new list on each call. The initial capacity of 5 equals the number of mappers added,
   * so the list does not need to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.message.export.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    result.add(new com.tordario.user.export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Needs three checks to pass before it returns a binding: the id must be one of this module's
   * layouts, the root view must carry a tag, and that tag must equal the single string its case
   * expects. Failing the first check returns null, while failing either of the other two throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from any other module, or an unknown one, yields 0 here. That skips the whole block
    // and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, the tag is required. An untagged root view raises a
      // RuntimeException instead of falling back to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its layout's exact tag string. Any other non-null tag, such as
        // one belonging to a different layout, throws IllegalArgumentException naming the expected
        // layout and the tag received. Trace: R.layout.message_activity_chat gives 1, which
        // selects this case; a tag of "layout/message_activity_chat_0" then yields a new
        // MessageActivityChatBindingImpl, and a tag of "layout/message_fragment_main_0" throws.
        case  LAYOUT_MESSAGEACTIVITYCHAT: {
          if ("layout/message_activity_chat_0".equals(tag)) {
            return new MessageActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYAPPLYLIST: {
          if ("layout/message_activity_family_apply_list_0".equals(tag)) {
            return new MessageActivityFamilyApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYDATA: {
          if ("layout/message_activity_family_data_0".equals(tag)) {
            return new MessageActivityFamilyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYDISSOLVE: {
          if ("layout/message_activity_family_dissolve_0".equals(tag)) {
            return new MessageActivityFamilyDissolveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_dissolve is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYGROUND: {
          if ("layout/message_activity_family_ground_0".equals(tag)) {
            return new MessageActivityFamilyGroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_ground is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYINTRO: {
          if ("layout/message_activity_family_intro_0".equals(tag)) {
            return new MessageActivityFamilyIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYMEMBER: {
          if ("layout/message_activity_family_member_0".equals(tag)) {
            return new MessageActivityFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYFAMILYPROFILE: {
          if ("layout/message_activity_family_profile_0".equals(tag)) {
            return new MessageActivityFamilyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_family_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYUSERSEARCH: {
          if ("layout/message_activity_user_search_0".equals(tag)) {
            return new MessageActivityUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_user_search is invalid. Received: " + tag);
        }
        // Same pattern as every case: one tag string and one binding class per layout. Changing a
        // tag here without changing the matching key in InnerLayoutIdLookup makes getLayoutId
        // return an id whose binding this method then refuses.
        case  LAYOUT_MESSAGEFRAGMENTCHATC2CMESSAGE: {
          if ("layout/message_fragment_chat_c2c_message_0".equals(tag)) {
            return new MessageFragmentChatC2cMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_chat_c2c_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTCONTACT: {
          if ("layout/message_fragment_contact_0".equals(tag)) {
            return new MessageFragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTCONTACTFANS: {
          if ("layout/message_fragment_contact_fans_0".equals(tag)) {
            return new MessageFragmentContactFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_contact_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTCONTACTFAVOR: {
          if ("layout/message_fragment_contact_favor_0".equals(tag)) {
            return new MessageFragmentContactFavorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_contact_favor is invalid. Received: " + tag);
        }
        // Case position does not follow the numbering: this label is 35, yet it sits between 13
        // and 14. A switch matches by value, so the order of cases has no effect on which one
        // runs.
        case  LAYOUT_MESSAGEFRAGMENTCONVERSATION: {
          if ("layout/message_fragment_conversation_0".equals(tag)) {
            return new MessageFragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTFAMILYLIST: {
          if ("layout/message_fragment_family_list_0".equals(tag)) {
            return new MessageFragmentFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMAIN: {
          if ("layout/message_fragment_main_0".equals(tag)) {
            return new MessageFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCHATCARDPHOTO: {
          if ("layout/message_item_chat_card_photo_0".equals(tag)) {
            return new MessageItemChatCardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_card_photo is invalid. Received: " + tag);
        }
        // The horizontal, left and right list item layouts each have their own tag and binding
        // class. A view inflated from one of them, passed with another's layout id, therefore
        // throws instead of being bound with the wrong class.
        case  LAYOUT_MESSAGEITEMCHATMSGC2CHORIZONTALLIST: {
          if ("layout/message_item_chat_msg_c2c_horizontal_list_0".equals(tag)) {
            return new MessageItemChatMsgC2cHorizontalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_msg_c2c_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCHATMSGC2CLEFTLIST: {
          if ("layout/message_item_chat_msg_c2c_left_list_0".equals(tag)) {
            return new MessageItemChatMsgC2cLeftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_msg_c2c_left_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCHATMSGC2CRIGHTLIST: {
          if ("layout/message_item_chat_msg_c2c_right_list_0".equals(tag)) {
            return new MessageItemChatMsgC2cRightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_msg_c2c_right_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCHATMSGUNKOWNLIST: {
          if ("layout/message_item_chat_msg_unkown_list_0".equals(tag)) {
            return new MessageItemChatMsgUnkownListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_msg_unkown_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCHATRECOMMENDWORLD: {
          if ("layout/message_item_chat_recommend_world_0".equals(tag)) {
            return new MessageItemChatRecommendWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_recommend_world is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCONTACTFANSLIST: {
          if ("layout/message_item_contact_fans_list_0".equals(tag)) {
            return new MessageItemContactFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_contact_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCONTACTFAVORLIST: {
          if ("layout/message_item_contact_favor_list_0".equals(tag)) {
            return new MessageItemContactFavorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_contact_favor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCONVERSATIONLIST: {
          if ("layout/message_item_conversation_list_0".equals(tag)) {
            return new MessageItemConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMFAMILYAPPLYLIST: {
          if ("layout/message_item_family_apply_list_0".equals(tag)) {
            return new MessageItemFamilyApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_family_apply_list is invalid. Received: " + tag);
        }
        // The activity layout and the item layout for family data are separate entries with
        // different tags, so each resolves to its own binding class.
        case  LAYOUT_MESSAGEITEMFAMILYDATA: {
          if ("layout/message_item_family_data_0".equals(tag)) {
            return new MessageItemFamilyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_family_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMFAMILYLIST: {
          if ("layout/message_item_family_list_0".equals(tag)) {
            return new MessageItemFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMFAMILYMEMBERLIST: {
          if ("layout/message_item_family_member_list_0".equals(tag)) {
            return new MessageItemFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_family_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMFAMILYMESSAGEMEMBERLIST: {
          if ("layout/message_item_family_message_member_list_0".equals(tag)) {
            return new MessageItemFamilyMessageMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_family_message_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMFAMILYNUMBER: {
          if ("layout/message_item_family_number_0".equals(tag)) {
            return new MessageItemFamilyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_family_number is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMSEARCHUSER: {
          if ("layout/message_item_search_user_0".equals(tag)) {
            return new MessageItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEPOPMESSAGEMORE: {
          if ("layout/message_pop_message_more_0".equals(tag)) {
            return new MessagePopMessageMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_pop_message_more is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEWIDGETCHATCARD: {
          if ("layout/message_widget_chat_card_0".equals(tag)) {
            return new MessageWidgetChatCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_widget_chat_card is invalid. Received: " + tag);
        }
        // This is the last case, and together with the cases above it covers every value from 1 to
        // 35. A registered layout therefore never reaches the return null below: it either returns
        // a binding or throws inside its case.
        case  LAYOUT_MESSAGEWIDGETCONTACTINDICATORTAB: {
          if ("layout/message_widget_contact_indicator_tab_0".equals(tag)) {
            return new MessageWidgetContactIndicatorTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_widget_contact_indicator_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Takes an array of views instead of one. It shares the id lookup and the tag rule with the
   * single-view method, but it reads only the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. A missing tag on it throws, as in the single-view method,
      // regardless of the tags on the other views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case lists a layout of this module. For a registered layout whose first view is tagged,
      // control therefore falls through to return null, the same result as for an unregistered id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id and returns 0 whenever there is no match.
   * Example: "layout/message_fragment_main_0" gives R.layout.message_fragment_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, the same result as a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". SparseArray.get returns null for any key it does not hold, so
   * every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static nested holder: its table is built when the class is first used, which is the first
   * convertBrIdToString call, and not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a holder, so the 35-entry map is built on the first getLayoutId call. Its keys are the
   * same tag strings the getDataBinder cases compare against, and its values are the resource ids
   * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A round trip from tag to id to binding therefore
   * works only while the two stay aligned.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must equal, character for character, the string tested in the matching
      // getDataBinder case. The initial capacity equals the 35 puts made here.
      sKeys.put("layout/message_activity_chat_0", R.layout.message_activity_chat);
      sKeys.put("layout/message_activity_family_apply_list_0", R.layout.message_activity_family_apply_list);
      sKeys.put("layout/message_activity_family_data_0", R.layout.message_activity_family_data);
      sKeys.put("layout/message_activity_family_dissolve_0", R.layout.message_activity_family_dissolve);
      sKeys.put("layout/message_activity_family_ground_0", R.layout.message_activity_family_ground);
      sKeys.put("layout/message_activity_family_intro_0", R.layout.message_activity_family_intro);
      sKeys.put("layout/message_activity_family_member_0", R.layout.message_activity_family_member);
      sKeys.put("layout/message_activity_family_profile_0", R.layout.message_activity_family_profile);
      sKeys.put("layout/message_activity_user_search_0", R.layout.message_activity_user_search);
      sKeys.put("layout/message_fragment_chat_c2c_message_0", R.layout.message_fragment_chat_c2c_message);
      sKeys.put("layout/message_fragment_contact_0", R.layout.message_fragment_contact);
      sKeys.put("layout/message_fragment_contact_fans_0", R.layout.message_fragment_contact_fans);
      sKeys.put("layout/message_fragment_contact_favor_0", R.layout.message_fragment_contact_favor);
      sKeys.put("layout/message_fragment_conversation_0", R.layout.message_fragment_conversation);
      sKeys.put("layout/message_fragment_family_list_0", R.layout.message_fragment_family_list);
      sKeys.put("layout/message_fragment_main_0", R.layout.message_fragment_main);
      sKeys.put("layout/message_item_chat_card_photo_0", R.layout.message_item_chat_card_photo);
      sKeys.put("layout/message_item_chat_msg_c2c_horizontal_list_0", R.layout.message_item_chat_msg_c2c_horizontal_list);
      sKeys.put("layout/message_item_chat_msg_c2c_left_list_0", R.layout.message_item_chat_msg_c2c_left_list);
      sKeys.put("layout/message_item_chat_msg_c2c_right_list_0", R.layout.message_item_chat_msg_c2c_right_list);
      sKeys.put("layout/message_item_chat_msg_unkown_list_0", R.layout.message_item_chat_msg_unkown_list);
      sKeys.put("layout/message_item_chat_recommend_world_0", R.layout.message_item_chat_recommend_world);
      sKeys.put("layout/message_item_contact_fans_list_0", R.layout.message_item_contact_fans_list);
      sKeys.put("layout/message_item_contact_favor_list_0", R.layout.message_item_contact_favor_list);
      sKeys.put("layout/message_item_conversation_list_0", R.layout.message_item_conversation_list);
      sKeys.put("layout/message_item_family_apply_list_0", R.layout.message_item_family_apply_list);
      sKeys.put("layout/message_item_family_data_0", R.layout.message_item_family_data);
      sKeys.put("layout/message_item_family_list_0", R.layout.message_item_family_list);
      sKeys.put("layout/message_item_family_member_list_0", R.layout.message_item_family_member_list);
      sKeys.put("layout/message_item_family_message_member_list_0", R.layout.message_item_family_message_member_list);
      sKeys.put("layout/message_item_family_number_0", R.layout.message_item_family_number);
      sKeys.put("layout/message_item_search_user_0", R.layout.message_item_search_user);
      sKeys.put("layout/message_pop_message_more_0", R.layout.message_pop_message_more);
      sKeys.put("layout/message_widget_chat_card_0", R.layout.message_widget_chat_card);
      sKeys.put("layout/message_widget_contact_indicator_tab_0", R.layout.message_widget_contact_indicator_tab);
    }
  }
}
