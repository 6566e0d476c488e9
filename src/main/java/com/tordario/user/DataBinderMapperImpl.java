/*
 * Turns a layout resource id and an inflated root view into the user module's generated binding,
 * and answers the reverse lookups the data binding library asks a mapper for. A resource id is
 * first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 39. The switch in
 * getDataBinder then checks the root's tag against that layout's expected tag string before it
 * constructs the matching Impl class. getLayoutId goes the other way, from tag string to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString maps BR ids to names through
 * InnerBrLookup. All tables are static and filled once in static initializers, so the index
 * constants, the switch and both tables must be kept in step whenever a layout is added or
 * renamed.
 */
package com.tordario.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.user.databinding.UserActivityAbountUsBindingImpl;
import com.tordario.user.databinding.UserActivityAccountSecurityBindingImpl;
import com.tordario.user.databinding.UserActivityAlbumBindingImpl;
import com.tordario.user.databinding.UserActivityBlacklistBindingImpl;
import com.tordario.user.databinding.UserActivityCancelAccountCheckBindingImpl;
import com.tordario.user.databinding.UserActivityCancelAccountHintBindingImpl;
import com.tordario.user.databinding.UserActivityCancelAccountVerifyBindingImpl;
import com.tordario.user.databinding.UserActivityChangeVerifyBindingImpl;
import com.tordario.user.databinding.UserActivityEditProfileBindingImpl;
import com.tordario.user.databinding.UserActivityFeedBackBindingImpl;
import com.tordario.user.databinding.UserActivityGeneralSettingBindingImpl;
import com.tordario.user.databinding.UserActivityGiftTestBindingImpl;
import com.tordario.user.databinding.UserActivityRealNameVerifyBindingImpl;
import com.tordario.user.databinding.UserActivitySpaceBindingImpl;
import com.tordario.user.databinding.UserActivityTeenagerPwdBindingImpl;
import com.tordario.user.databinding.UserActivityTeenagerSettingBindingImpl;
import com.tordario.user.databinding.UserActivityTeenagerVerifyBindingImpl;
import com.tordario.user.databinding.UserActivityVerifyInfoBindingImpl;
import com.tordario.user.databinding.UserFooterSpaceBindingImpl;
import com.tordario.user.databinding.UserFragmentGiftListBindingImpl;
import com.tordario.user.databinding.UserFragmentMineBindingImpl;
import com.tordario.user.databinding.UserFragmentSendGiftBindingImpl;
import com.tordario.user.databinding.UserFragmentSpaceBindingImpl;
import com.tordario.user.databinding.UserFragmentSpaceProfileBindingImpl;
import com.tordario.user.databinding.UserItemBlacklistBindingImpl;
import com.tordario.user.databinding.UserItemCancelCheckBindingImpl;
import com.tordario.user.databinding.UserItemSendGiftListBindingImpl;
import com.tordario.user.databinding.UserItemSendGiftNumListBindingImpl;
import com.tordario.user.databinding.UserItemSpacePhotoBindingImpl;
import com.tordario.user.databinding.UserLayoutSpaceAlbumBindingImpl;
import com.tordario.user.databinding.UserLayoutSpaceSelfHeaderBindingImpl;
import com.tordario.user.databinding.UserPopEditMottoBindingImpl;
import com.tordario.user.databinding.UserPopEditNameBindingImpl;
import com.tordario.user.databinding.UserPopEditPrettyNumBindingImpl;
import com.tordario.user.databinding.UserPopEmptyFrameLayoutBindingImpl;
import com.tordario.user.databinding.UserPopRuleDescBindingImpl;
import com.tordario.user.databinding.UserPopSendGiftNumBindingImpl;
import com.tordario.user.databinding.UserPopServiceBindingImpl;
import com.tordario.user.databinding.UserWidgetSettingItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the user module's layouts to their binding classes. Layouts of other modules go through
 * the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout does not belong to this mapper. The switch cases in getDataBinder compare
   * against these same values, so two constants must never share a number.
   */
  private static final int LAYOUT_USERACTIVITYABOUNTUS = 1;

  private static final int LAYOUT_USERACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_USERACTIVITYALBUM = 3;

  private static final int LAYOUT_USERACTIVITYBLACKLIST = 4;

  private static final int LAYOUT_USERACTIVITYCANCELACCOUNTCHECK = 5;

  private static final int LAYOUT_USERACTIVITYCANCELACCOUNTHINT = 6;

  private static final int LAYOUT_USERACTIVITYCANCELACCOUNTVERIFY = 7;

  private static final int LAYOUT_USERACTIVITYCHANGEVERIFY = 8;

  private static final int LAYOUT_USERACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_USERACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_USERACTIVITYGENERALSETTING = 11;

  private static final int LAYOUT_USERACTIVITYGIFTTEST = 12;

  private static final int LAYOUT_USERACTIVITYREALNAMEVERIFY = 13;

  private static final int LAYOUT_USERACTIVITYSPACE = 14;

  private static final int LAYOUT_USERACTIVITYTEENAGERPWD = 15;

  private static final int LAYOUT_USERACTIVITYTEENAGERSETTING = 16;

  private static final int LAYOUT_USERACTIVITYTEENAGERVERIFY = 17;

  private static final int LAYOUT_USERACTIVITYVERIFYINFO = 18;

  private static final int LAYOUT_USERFOOTERSPACE = 19;

  private static final int LAYOUT_USERFRAGMENTGIFTLIST = 20;

  private static final int LAYOUT_USERFRAGMENTMINE = 21;

  private static final int LAYOUT_USERFRAGMENTSENDGIFT = 22;

  private static final int LAYOUT_USERFRAGMENTSPACE = 23;

  private static final int LAYOUT_USERFRAGMENTSPACEPROFILE = 24;

  private static final int LAYOUT_USERITEMBLACKLIST = 25;

  private static final int LAYOUT_USERITEMCANCELCHECK = 26;

  private static final int LAYOUT_USERITEMSENDGIFTLIST = 27;

  private static final int LAYOUT_USERITEMSENDGIFTNUMLIST = 28;

  private static final int LAYOUT_USERITEMSPACEPHOTO = 29;

  private static final int LAYOUT_USERLAYOUTSPACEALBUM = 30;

  private static final int LAYOUT_USERLAYOUTSPACESELFHEADER = 31;

  private static final int LAYOUT_USERPOPEDITMOTTO = 32;

  private static final int LAYOUT_USERPOPEDITNAME = 33;

  private static final int LAYOUT_USERPOPEDITPRETTYNUM = 34;

  private static final int LAYOUT_USERPOPEMPTYFRAMELAYOUT = 35;

  private static final int LAYOUT_USERPOPRULEDESC = 36;

  private static final int LAYOUT_USERPOPSENDGIFTNUM = 37;

  private static final int LAYOUT_USERPOPSERVICE = 38;

  /**
   * 39 is both the highest index and the number of layouts this mapper serves, which is where the
   * size hints of 39 on both lookup tables come from.
   */
  private static final int LAYOUT_USERWIDGETSETTINGITEMVIEW = 39;

  /**
   * Keyed by the resource id that the inflater or bind call was given, with the local index as the
   * value. The size hint equals the number of put calls below; more entries would only make the
   * array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put ties one R.layout value to its local index. A layout left out here is never
    // matched: getDataBinder gets 0 from the lookup and returns null for it, even when the view
    // carries the right tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_abount_us, LAYOUT_USERACTIVITYABOUNTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_security, LAYOUT_USERACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_album, LAYOUT_USERACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_blacklist, LAYOUT_USERACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_account_check, LAYOUT_USERACTIVITYCANCELACCOUNTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_account_hint, LAYOUT_USERACTIVITYCANCELACCOUNTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cancel_account_verify, LAYOUT_USERACTIVITYCANCELACCOUNTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_change_verify, LAYOUT_USERACTIVITYCHANGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_edit_profile, LAYOUT_USERACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feed_back, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_general_setting, LAYOUT_USERACTIVITYGENERALSETTING);
    // This id is read from com.tordario.sport.R rather than this module's R, as are several others
    // below. The key must equal the id value that callers pass as layoutId, and the matching entry
    // in InnerLayoutIdLookup uses the same class, so both tables agree on the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_activity_gift_test, LAYOUT_USERACTIVITYGIFTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_real_name_verify, LAYOUT_USERACTIVITYREALNAMEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_space, LAYOUT_USERACTIVITYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_teenager_pwd, LAYOUT_USERACTIVITYTEENAGERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_teenager_setting, LAYOUT_USERACTIVITYTEENAGERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_teenager_verify, LAYOUT_USERACTIVITYTEENAGERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_verify_info, LAYOUT_USERACTIVITYVERIFYINFO);
    // Like the gift and pop layouts, the footer's id comes from com.tordario.sport.R, and its tag
    // entry further down is read from the same class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_footer_space, LAYOUT_USERFOOTERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_fragment_gift_list, LAYOUT_USERFRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_mine, LAYOUT_USERFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_fragment_send_gift, LAYOUT_USERFRAGMENTSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_space, LAYOUT_USERFRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_space_profile, LAYOUT_USERFRAGMENTSPACEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_blacklist, LAYOUT_USERITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_cancel_check, LAYOUT_USERITEMCANCELCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_item_send_gift_list, LAYOUT_USERITEMSENDGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_item_send_gift_num_list, LAYOUT_USERITEMSENDGIFTNUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_space_photo, LAYOUT_USERITEMSPACEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_space_album, LAYOUT_USERLAYOUTSPACEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_space_self_header, LAYOUT_USERLAYOUTSPACESELFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_pop_edit_motto, LAYOUT_USERPOPEDITMOTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_pop_edit_name, LAYOUT_USERPOPEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_pop_edit_pretty_num, LAYOUT_USERPOPEDITPRETTYNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_pop_empty_frame_layout, LAYOUT_USERPOPEMPTYFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_pop_rule_desc, LAYOUT_USERPOPRULEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_pop_send_gift_num, LAYOUT_USERPOPSENDGIFTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tordario.sport.R.layout.user_pop_service, LAYOUT_USERPOPSERVICE);
    // This is the last of the 39 entries, and it matches the highest index constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_widget_setting_item_view, LAYOUT_USERWIDGETSETTINGITEMVIEW);
  }

  /**
   * Builds fresh mapper instances for the modules this one depends on, so that layouts of those
   * modules can still be mapped. The capacity of 5 matches the five add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the data binding library's own base adapters mapper. The other four are
    // the mappers of the listed packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.message.export.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    result.add(new com.tordario.user.export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. For example, with layoutId set to
   * R.layout.user_fragment_mine, the lookup yields 21, the root's tag must equal
   * "layout/user_fragment_mine_0", and a UserFragmentMineBindingImpl is returned. Any id not in
   * the table yields 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before any Impl is built, so a view inflated from a different layout is
      // rejected here, and the tag it carried appears in the exception message.
      final Object tag = view.getTag();
      // This point is reached only for ids of this module, so a root without a tag throws instead
      // of falling through to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern. It compares the tag with the layout's expected string,
        // which ends in _0, and then either builds that Impl or throws IllegalArgumentException
        // naming the layout and the tag received. equals is called on the literal, so the
        // comparison works for a tag of any type.
        case  LAYOUT_USERACTIVITYABOUNTUS: {
          if ("layout/user_activity_abount_us_0".equals(tag)) {
            return new UserActivityAbountUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_abount_us is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYACCOUNTSECURITY: {
          if ("layout/user_activity_account_security_0".equals(tag)) {
            return new UserActivityAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYALBUM: {
          if ("layout/user_activity_album_0".equals(tag)) {
            return new UserActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBLACKLIST: {
          if ("layout/user_activity_blacklist_0".equals(tag)) {
            return new UserActivityBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCANCELACCOUNTCHECK: {
          if ("layout/user_activity_cancel_account_check_0".equals(tag)) {
            return new UserActivityCancelAccountCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_cancel_account_check is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCANCELACCOUNTHINT: {
          if ("layout/user_activity_cancel_account_hint_0".equals(tag)) {
            return new UserActivityCancelAccountHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_cancel_account_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCANCELACCOUNTVERIFY: {
          if ("layout/user_activity_cancel_account_verify_0".equals(tag)) {
            return new UserActivityCancelAccountVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_cancel_account_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEVERIFY: {
          if ("layout/user_activity_change_verify_0".equals(tag)) {
            return new UserActivityChangeVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITPROFILE: {
          if ("layout/user_activity_edit_profile_0".equals(tag)) {
            return new UserActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFEEDBACK: {
          if ("layout/user_activity_feed_back_0".equals(tag)) {
            return new UserActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYGENERALSETTING: {
          if ("layout/user_activity_general_setting_0".equals(tag)) {
            return new UserActivityGeneralSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_general_setting is invalid. Received: " + tag);
        }
        // The resource id of this layout came from com.tordario.sport.R in the table, but the tag
        // string has the same form as those of the other layouts.
        case  LAYOUT_USERACTIVITYGIFTTEST: {
          if ("layout/user_activity_gift_test_0".equals(tag)) {
            return new UserActivityGiftTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_gift_test is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREALNAMEVERIFY: {
          if ("layout/user_activity_real_name_verify_0".equals(tag)) {
            return new UserActivityRealNameVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_real_name_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSPACE: {
          if ("layout/user_activity_space_0".equals(tag)) {
            return new UserActivitySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_space is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYTEENAGERPWD: {
          if ("layout/user_activity_teenager_pwd_0".equals(tag)) {
            return new UserActivityTeenagerPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_teenager_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYTEENAGERSETTING: {
          if ("layout/user_activity_teenager_setting_0".equals(tag)) {
            return new UserActivityTeenagerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_teenager_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYTEENAGERVERIFY: {
          if ("layout/user_activity_teenager_verify_0".equals(tag)) {
            return new UserActivityTeenagerVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_teenager_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYVERIFYINFO: {
          if ("layout/user_activity_verify_info_0".equals(tag)) {
            return new UserActivityVerifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_verify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFOOTERSPACE: {
          if ("layout/user_footer_space_0".equals(tag)) {
            return new UserFooterSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_footer_space is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTGIFTLIST: {
          if ("layout/user_fragment_gift_list_0".equals(tag)) {
            return new UserFragmentGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_gift_list is invalid. Received: " + tag);
        }
        // In a trace through this case, a root tagged "layout/user_fragment_space_0" would not
        // match here and would throw, even though that string is valid for index 23.
        case  LAYOUT_USERFRAGMENTMINE: {
          if ("layout/user_fragment_mine_0".equals(tag)) {
            return new UserFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSENDGIFT: {
          if ("layout/user_fragment_send_gift_0".equals(tag)) {
            return new UserFragmentSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSPACE: {
          if ("layout/user_fragment_space_0".equals(tag)) {
            return new UserFragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTSPACEPROFILE: {
          if ("layout/user_fragment_space_profile_0".equals(tag)) {
            return new UserFragmentSpaceProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_space_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMBLACKLIST: {
          if ("layout/user_item_blacklist_0".equals(tag)) {
            return new UserItemBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCANCELCHECK: {
          if ("layout/user_item_cancel_check_0".equals(tag)) {
            return new UserItemCancelCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_cancel_check is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSENDGIFTLIST: {
          if ("layout/user_item_send_gift_list_0".equals(tag)) {
            return new UserItemSendGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_send_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSENDGIFTNUMLIST: {
          if ("layout/user_item_send_gift_num_list_0".equals(tag)) {
            return new UserItemSendGiftNumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_send_gift_num_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSPACEPHOTO: {
          if ("layout/user_item_space_photo_0".equals(tag)) {
            return new UserItemSpacePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_space_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTSPACEALBUM: {
          if ("layout/user_layout_space_album_0".equals(tag)) {
            return new UserLayoutSpaceAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_space_album is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTSPACESELFHEADER: {
          if ("layout/user_layout_space_self_header_0".equals(tag)) {
            return new UserLayoutSpaceSelfHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_space_self_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPEDITMOTTO: {
          if ("layout/user_pop_edit_motto_0".equals(tag)) {
            return new UserPopEditMottoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_edit_motto is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPEDITNAME: {
          if ("layout/user_pop_edit_name_0".equals(tag)) {
            return new UserPopEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPEDITPRETTYNUM: {
          if ("layout/user_pop_edit_pretty_num_0".equals(tag)) {
            return new UserPopEditPrettyNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_edit_pretty_num is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPEMPTYFRAMELAYOUT: {
          if ("layout/user_pop_empty_frame_layout_0".equals(tag)) {
            return new UserPopEmptyFrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_empty_frame_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPRULEDESC: {
          if ("layout/user_pop_rule_desc_0".equals(tag)) {
            return new UserPopRuleDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_rule_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPSENDGIFTNUM: {
          if ("layout/user_pop_send_gift_num_0".equals(tag)) {
            return new UserPopSendGiftNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_send_gift_num is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPSERVICE: {
          if ("layout/user_pop_service_0".equals(tag)) {
            return new UserPopServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_pop_service is invalid. Received: " + tag);
        }
        // This is the last case. Every value from 1 to 39 has a case that either returns or
        // throws, so a positive local index never leaves the switch.
        case  LAYOUT_USERWIDGETSETTINGITEMVIEW: {
          if ("layout/user_widget_setting_item_view_0".equals(tag)) {
            return new UserWidgetSettingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_widget_setting_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0 for an id outside this module. Null tells the caller
    // that this mapper does not know the layout.
    return null;
  }

  /**
   * The multi-root overload returns null for a null or empty array before any lookup is made. For
   * an id of this module it still requires a tag on the first view, but the switch has no cases,
   * so it then returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected for the tag; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its resource id. For example, "layout/user_pop_service_0" gives the
   * value of com.tordario.sport.R.layout.user_pop_service. A null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked before unboxing, because HashMap.get returns null for a missing
    // key and unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all"; for any other id, SparseArray.get returns null, and that
    // null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The table sits in a nested class, so the JVM initializes it on the first use of
   * convertBrIdToString rather than when the mapper class itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 matches BR._all, and since this module declares no other BR ids, the array holds this
      // single entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This class uses the same holder pattern for the tag table. Its keys are exactly the tag
   * strings tested in getDataBinder, and its values are the same resource ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder leads back to the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 39 up to a table of 64 buckets. At the default load
     * factor of 0.75 that table resizes only past 48 entries, so the 39 entries here fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      sKeys.put("layout/user_activity_abount_us_0", R.layout.user_activity_abount_us);
      sKeys.put("layout/user_activity_account_security_0", R.layout.user_activity_account_security);
      sKeys.put("layout/user_activity_album_0", R.layout.user_activity_album);
      sKeys.put("layout/user_activity_blacklist_0", R.layout.user_activity_blacklist);
      sKeys.put("layout/user_activity_cancel_account_check_0", R.layout.user_activity_cancel_account_check);
      sKeys.put("layout/user_activity_cancel_account_hint_0", R.layout.user_activity_cancel_account_hint);
      sKeys.put("layout/user_activity_cancel_account_verify_0", R.layout.user_activity_cancel_account_verify);
      sKeys.put("layout/user_activity_change_verify_0", R.layout.user_activity_change_verify);
      sKeys.put("layout/user_activity_edit_profile_0", R.layout.user_activity_edit_profile);
      sKeys.put("layout/user_activity_feed_back_0", R.layout.user_activity_feed_back);
      sKeys.put("layout/user_activity_general_setting_0", R.layout.user_activity_general_setting);
      // The value must be read from the same R class as the put for this layout in
      // INTERNAL_LAYOUT_ID_LOOKUP; otherwise getLayoutId and getDataBinder would name different
      // ids for one tag.
      sKeys.put("layout/user_activity_gift_test_0", com.tordario.sport.R.layout.user_activity_gift_test);
      sKeys.put("layout/user_activity_real_name_verify_0", R.layout.user_activity_real_name_verify);
      sKeys.put("layout/user_activity_space_0", R.layout.user_activity_space);
      sKeys.put("layout/user_activity_teenager_pwd_0", R.layout.user_activity_teenager_pwd);
      sKeys.put("layout/user_activity_teenager_setting_0", R.layout.user_activity_teenager_setting);
      sKeys.put("layout/user_activity_teenager_verify_0", R.layout.user_activity_teenager_verify);
      sKeys.put("layout/user_activity_verify_info_0", R.layout.user_activity_verify_info);
      sKeys.put("layout/user_footer_space_0", com.tordario.sport.R.layout.user_footer_space);
      sKeys.put("layout/user_fragment_gift_list_0", com.tordario.sport.R.layout.user_fragment_gift_list);
      sKeys.put("layout/user_fragment_mine_0", R.layout.user_fragment_mine);
      sKeys.put("layout/user_fragment_send_gift_0", com.tordario.sport.R.layout.user_fragment_send_gift);
      sKeys.put("layout/user_fragment_space_0", R.layout.user_fragment_space);
      sKeys.put("layout/user_fragment_space_profile_0", R.layout.user_fragment_space_profile);
      sKeys.put("layout/user_item_blacklist_0", R.layout.user_item_blacklist);
      sKeys.put("layout/user_item_cancel_check_0", R.layout.user_item_cancel_check);
      sKeys.put("layout/user_item_send_gift_list_0", com.tordario.sport.R.layout.user_item_send_gift_list);
      sKeys.put("layout/user_item_send_gift_num_list_0", com.tordario.sport.R.layout.user_item_send_gift_num_list);
      sKeys.put("layout/user_item_space_photo_0", R.layout.user_item_space_photo);
      sKeys.put("layout/user_layout_space_album_0", R.layout.user_layout_space_album);
      sKeys.put("layout/user_layout_space_self_header_0", R.layout.user_layout_space_self_header);
      sKeys.put("layout/user_pop_edit_motto_0", R.layout.user_pop_edit_motto);
      sKeys.put("layout/user_pop_edit_name_0", R.layout.user_pop_edit_name);
      sKeys.put("layout/user_pop_edit_pretty_num_0", com.tordario.sport.R.layout.user_pop_edit_pretty_num);
      sKeys.put("layout/user_pop_empty_frame_layout_0", com.tordario.sport.R.layout.user_pop_empty_frame_layout);
      sKeys.put("layout/user_pop_rule_desc_0", com.tordario.sport.R.layout.user_pop_rule_desc);
      sKeys.put("layout/user_pop_send_gift_num_0", com.tordario.sport.R.layout.user_pop_send_gift_num);
      sKeys.put("layout/user_pop_service_0", com.tordario.sport.R.layout.user_pop_service);
      // Adding a layout takes five edits: a new index constant, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, a line here, and raised size hints for
      // both tables.
      sKeys.put("layout/user_widget_setting_item_view_0", R.layout.user_widget_setting_item_view);
    }
  }
}
