package com.tordario.match;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordario.match.databinding.MatchActivityAllBindingImpl;
import com.tordario.match.databinding.MatchActivityCreatePlanBindingImpl;
import com.tordario.match.databinding.MatchActivityCreatePlanNextBindingImpl;
import com.tordario.match.databinding.MatchActivityCreatedEventBindingImpl;
import com.tordario.match.databinding.MatchActivityDetailBindingImpl;
import com.tordario.match.databinding.MatchActivityGameManageBindingImpl;
import com.tordario.match.databinding.MatchActivityMyEventBindingImpl;
import com.tordario.match.databinding.MatchActivityOrderRecordBindingImpl;
import com.tordario.match.databinding.MatchActivityPayBindingImpl;
import com.tordario.match.databinding.MatchActivityScheduleDetailBindingImpl;
import com.tordario.match.databinding.MatchActivityScheduleRankingBindingImpl;
import com.tordario.match.databinding.MatchActivitySignInBindingImpl;
import com.tordario.match.databinding.MatchActivityVenueDetailBindingImpl;
import com.tordario.match.databinding.MatchActivityVenueGameDetailBindingImpl;
import com.tordario.match.databinding.MatchChooseDatePopBindingImpl;
import com.tordario.match.databinding.MatchDialogCreateProjectHelpBindingImpl;
import com.tordario.match.databinding.MatchFragmentCreateEventDataBindingImpl;
import com.tordario.match.databinding.MatchFragmentCreateEventRuleBindingImpl;
import com.tordario.match.databinding.MatchFragmentEventV2BindingImpl;
import com.tordario.match.databinding.MatchFragmentGameEditBindingImpl;
import com.tordario.match.databinding.MatchFragmentJudgeCompileBindingImpl;
import com.tordario.match.databinding.MatchFragmentMainBindingImpl;
import com.tordario.match.databinding.MatchFragmentMyEventBindingImpl;
import com.tordario.match.databinding.MatchFragmentProcedureBindingImpl;
import com.tordario.match.databinding.MatchFragmentResultBindingImpl;
import com.tordario.match.databinding.MatchFragmentScheduleBindingImpl;
import com.tordario.match.databinding.MatchFragmentTeamBindingImpl;
import com.tordario.match.databinding.MatchFragmentTeamDetailBindingImpl;
import com.tordario.match.databinding.MatchFragmentVenueBindingImpl;
import com.tordario.match.databinding.MatchGroupChangePopBindingImpl;
import com.tordario.match.databinding.MatchIndicatorDetailTabBindingImpl;
import com.tordario.match.databinding.MatchIndicatorFragmentTabBindingImpl;
import com.tordario.match.databinding.MatchItemAddVenueBindingImpl;
import com.tordario.match.databinding.MatchItemBannerBindingImpl;
import com.tordario.match.databinding.MatchItemCreateTypeItemBindingImpl;
import com.tordario.match.databinding.MatchItemEliminationProjectBindingImpl;
import com.tordario.match.databinding.MatchItemFeaturedBindingImpl;
import com.tordario.match.databinding.MatchItemGameEditProjectBindingImpl;
import com.tordario.match.databinding.MatchItemGroupingCategoryBindingImpl;
import com.tordario.match.databinding.MatchItemGroupingContentBindingImpl;
import com.tordario.match.databinding.MatchItemJudgeGridSiteBindingImpl;
import com.tordario.match.databinding.MatchItemJudgePlanHeadItemListBindingImpl;
import com.tordario.match.databinding.MatchItemJudgePlanItemListBindingImpl;
import com.tordario.match.databinding.MatchItemJudgeVenueBindingImpl;
import com.tordario.match.databinding.MatchItemMainMatchBindingImpl;
import com.tordario.match.databinding.MatchItemMyEventBindingImpl;
import com.tordario.match.databinding.MatchItemOrderRecordBindingImpl;
import com.tordario.match.databinding.MatchItemPayBindingImpl;
import com.tordario.match.databinding.MatchItemPdfPageBindingImpl;
import com.tordario.match.databinding.MatchItemPlanTimeBindingImpl;
import com.tordario.match.databinding.MatchItemProjectGroupSizeBindingImpl;
import com.tordario.match.databinding.MatchItemRecentBindingImpl;
import com.tordario.match.databinding.MatchItemResultBindingImpl;
import com.tordario.match.databinding.MatchItemResultHeadBindingImpl;
import com.tordario.match.databinding.MatchItemResultProjectHeadBindingImpl;
import com.tordario.match.databinding.MatchItemScheduleAdminBindingImpl;
import com.tordario.match.databinding.MatchItemScheduleAdminStorageBindingImpl;
import com.tordario.match.databinding.MatchItemScheduleBindingImpl;
import com.tordario.match.databinding.MatchItemScheduleHeadBindingImpl;
import com.tordario.match.databinding.MatchItemScheduleNewBindingImpl;
import com.tordario.match.databinding.MatchItemSportTypeOptionBindingImpl;
import com.tordario.match.databinding.MatchItemTeamBindingImpl;
import com.tordario.match.databinding.MatchItemTeamHeadBindingImpl;
import com.tordario.match.databinding.MatchItemTypeSignInBindingImpl;
import com.tordario.match.databinding.MatchItemVenueBindingImpl;
import com.tordario.match.databinding.MatchItemVenueDetailBindingImpl;
import com.tordario.match.databinding.MatchItemVenueTabBindingImpl;
import com.tordario.match.databinding.MatchPopEmptyFrameLayoutBindingImpl;
import com.tordario.match.databinding.MatchPopGroupBuildBindingImpl;
import com.tordario.match.databinding.MatchPopSportTypeBindingImpl;
import com.tordario.match.databinding.MatchScheduleIndicatorTabBigBindingImpl;
import com.tordario.match.databinding.MatchScheduleIndicatorTabBindingImpl;
import com.tordario.match.databinding.MatchSelectVenuePopBindingImpl;
import com.tordario.match.databinding.MatchSignInTypePopBindingImpl;
import com.tordario.match.databinding.MatchVenueDetailTeamItemBindingImpl;
import com.tordario.match.databinding.MatchViewJudgeScheduleGridBindingImpl;
import com.tordario.match.databinding.SportActivityAddTeamBindingImpl;
import com.tordario.match.databinding.SportActivityManageJudgeBindingImpl;
import com.tordario.match.databinding.SportActivityManageMemberBindingImpl;
import com.tordario.match.databinding.SportActivityManageTeamBindingImpl;
import com.tordario.match.databinding.SportActivitySelectJudgeBindingImpl;
import com.tordario.match.databinding.SportActivitySelectMemberBindingImpl;
import com.tordario.match.databinding.SportActivitySelectTeamBindingImpl;
import com.tordario.match.databinding.SportAddMemberPopBindingImpl;
import com.tordario.match.databinding.SportItemManageMemberBindingImpl;
import com.tordario.match.databinding.SportItemManageTeamBindingImpl;
import com.tordario.match.databinding.SportItemSelectMemberBindingImpl;
import com.tordario.match.databinding.SportItemSelectTeamBindingImpl;
import com.tordario.match.databinding.SportItemTeamMemberAddBindingImpl;
import com.tordario.match.databinding.SportItemTeamMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data bindings for this package's layouts. It maps a layout resource id to a binding
 * class, a tag string to a layout id, and a BR id to its name. It also lists the mappers of other
 * modules through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_CODE_n holds the value n, and together they cover 1..87 without gaps. Declaration
   * order does not matter. Only three things have to agree: the values, the puts in the static
   * block, and the case labels.
   */
  private static final int LAYOUT_CODE_27 = 27;

  private static final int LAYOUT_CODE_79 = 79;

  private static final int LAYOUT_CODE_28 = 28;

  private static final int LAYOUT_CODE_80 = 80;

  private static final int LAYOUT_CODE_29 = 29;

  private static final int LAYOUT_CODE_81 = 81;

  private static final int LAYOUT_CODE_30 = 30;

  private static final int LAYOUT_CODE_82 = 82;

  private static final int LAYOUT_CODE_31 = 31;

  private static final int LAYOUT_CODE_83 = 83;

  private static final int LAYOUT_CODE_32 = 32;

  private static final int LAYOUT_CODE_84 = 84;

  private static final int LAYOUT_CODE_33 = 33;

  private static final int LAYOUT_CODE_85 = 85;

  private static final int LAYOUT_CODE_34 = 34;

  private static final int LAYOUT_CODE_86 = 86;

  private static final int LAYOUT_CODE_35 = 35;

  private static final int LAYOUT_CODE_87 = 87;

  private static final int LAYOUT_CODE_88 = 88;

  private static final int LAYOUT_CODE_89 = 89;

  private static final int LAYOUT_CODE_90 = 90;

  private static final int LAYOUT_CODE_36 = 36;

  private static final int LAYOUT_CODE_37 = 37;

  private static final int LAYOUT_CODE_38 = 38;

  private static final int LAYOUT_CODE_39 = 39;

  private static final int LAYOUT_CODE_40 = 40;

  private static final int LAYOUT_CODE_41 = 41;

  private static final int LAYOUT_CODE_42 = 42;

  private static final int LAYOUT_CODE_43 = 43;

  private static final int LAYOUT_CODE_44 = 44;

  private static final int LAYOUT_CODE_45 = 45;

  private static final int LAYOUT_CODE_46 = 46;

  private static final int LAYOUT_CODE_47 = 47;

  private static final int LAYOUT_CODE_48 = 48;

  private static final int LAYOUT_CODE_49 = 49;

  private static final int LAYOUT_CODE_50 = 50;

  private static final int LAYOUT_CODE_51 = 51;

  private static final int LAYOUT_CODE_52 = 52;

  private static final int LAYOUT_CODE_1 = 1;

  private static final int LAYOUT_CODE_53 = 53;

  private static final int LAYOUT_CODE_2 = 2;

  private static final int LAYOUT_CODE_54 = 54;

  private static final int LAYOUT_CODE_3 = 3;

  private static final int LAYOUT_CODE_55 = 55;

  private static final int LAYOUT_CODE_4 = 4;

  private static final int LAYOUT_CODE_56 = 56;

  private static final int LAYOUT_CODE_5 = 5;

  private static final int LAYOUT_CODE_57 = 57;

  private static final int LAYOUT_CODE_6 = 6;

  private static final int LAYOUT_CODE_58 = 58;

  private static final int LAYOUT_CODE_7 = 7;

  private static final int LAYOUT_CODE_59 = 59;

  private static final int LAYOUT_CODE_8 = 8;

  private static final int LAYOUT_CODE_60 = 60;

  private static final int LAYOUT_CODE_9 = 9;

  private static final int LAYOUT_CODE_61 = 61;

  private static final int LAYOUT_CODE_10 = 10;

  private static final int LAYOUT_CODE_62 = 62;

  private static final int LAYOUT_CODE_11 = 11;

  private static final int LAYOUT_CODE_63 = 63;

  private static final int LAYOUT_CODE_12 = 12;

  private static final int LAYOUT_CODE_64 = 64;

  private static final int LAYOUT_CODE_13 = 13;

  private static final int LAYOUT_CODE_65 = 65;

  private static final int LAYOUT_CODE_14 = 14;

  private static final int LAYOUT_CODE_66 = 66;

  private static final int LAYOUT_CODE_15 = 15;

  private static final int LAYOUT_CODE_67 = 67;

  private static final int LAYOUT_CODE_16 = 16;

  private static final int LAYOUT_CODE_68 = 68;

  private static final int LAYOUT_CODE_17 = 17;

  private static final int LAYOUT_CODE_69 = 69;

  private static final int LAYOUT_CODE_18 = 18;

  private static final int LAYOUT_CODE_70 = 70;

  private static final int LAYOUT_CODE_19 = 19;

  private static final int LAYOUT_CODE_71 = 71;

  private static final int LAYOUT_CODE_20 = 20;

  private static final int LAYOUT_CODE_72 = 72;

  private static final int LAYOUT_CODE_21 = 21;

  private static final int LAYOUT_CODE_73 = 73;

  private static final int LAYOUT_CODE_22 = 22;

  private static final int LAYOUT_CODE_74 = 74;

  private static final int LAYOUT_CODE_23 = 23;

  private static final int LAYOUT_CODE_75 = 75;

  private static final int LAYOUT_CODE_24 = 24;

  private static final int LAYOUT_CODE_76 = 76;

  private static final int LAYOUT_CODE_25 = 25;

  private static final int LAYOUT_CODE_77 = 77;

  private static final int LAYOUT_CODE_26 = 26;

  private static final int LAYOUT_CODE_78 = 78;

  /**
   * Maps each R.layout resource id to the small code used by the switch statements below. R.layout
   * values appear only as map keys, never as case labels; case labels must be compile-time
   * constants, which the LAYOUT_CODE values are. 87 is only an initial capacity equal to the entry
   * count, and the array grows if more are put.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(87);

  static {
    // Each layout gets exactly one code here and exactly one case in a group method. If a layout
    // is missing from this block, getDataBinder gets 0 for it and returns null, even if its case
    // exists. A repeated key would keep only the last code put.
    layoutCodes.put(R.layout.match_activity_all, LAYOUT_CODE_1);
    layoutCodes.put(R.layout.match_activity_created_event, LAYOUT_CODE_2);
    layoutCodes.put(R.layout.match_activity_detail, LAYOUT_CODE_3);
    layoutCodes.put(R.layout.match_activity_game_manage, LAYOUT_CODE_4);
    layoutCodes.put(R.layout.match_activity_my_event, LAYOUT_CODE_5);
    layoutCodes.put(R.layout.match_activity_order_record, LAYOUT_CODE_6);
    layoutCodes.put(R.layout.match_activity_pay, LAYOUT_CODE_7);
    layoutCodes.put(R.layout.match_activity_schedule_detail, LAYOUT_CODE_8);
    layoutCodes.put(R.layout.match_activity_sign_in, LAYOUT_CODE_9);
    layoutCodes.put(R.layout.match_activity_venue_detail, LAYOUT_CODE_10);
    layoutCodes.put(R.layout.match_activity_venue_game_detail, LAYOUT_CODE_11);
    layoutCodes.put(R.layout.match_choose_date_pop, LAYOUT_CODE_12);
    layoutCodes.put(R.layout.match_dialog_create_project_help, LAYOUT_CODE_13);
    layoutCodes.put(R.layout.match_fragment_create_event_data, LAYOUT_CODE_14);
    layoutCodes.put(R.layout.match_fragment_create_event_rule, LAYOUT_CODE_15);
    layoutCodes.put(R.layout.match_fragment_event_v2, LAYOUT_CODE_16);
    layoutCodes.put(R.layout.match_fragment_game_edit, LAYOUT_CODE_17);
    layoutCodes.put(R.layout.match_fragment_judge_compile, LAYOUT_CODE_18);
    layoutCodes.put(R.layout.match_fragment_main, LAYOUT_CODE_19);
    layoutCodes.put(R.layout.match_fragment_my_event, LAYOUT_CODE_20);
    layoutCodes.put(R.layout.match_fragment_procedure, LAYOUT_CODE_21);
    layoutCodes.put(R.layout.match_fragment_result, LAYOUT_CODE_22);
    layoutCodes.put(R.layout.match_fragment_schedule, LAYOUT_CODE_23);
    layoutCodes.put(R.layout.match_fragment_team, LAYOUT_CODE_24);
    layoutCodes.put(R.layout.match_fragment_team_detail, LAYOUT_CODE_25);
    layoutCodes.put(R.layout.match_fragment_venue, LAYOUT_CODE_26);
    layoutCodes.put(R.layout.match_group_change_pop, LAYOUT_CODE_27);
    layoutCodes.put(R.layout.match_indicator_detail_tab, LAYOUT_CODE_28);
    layoutCodes.put(R.layout.match_indicator_fragment_tab, LAYOUT_CODE_29);
    layoutCodes.put(R.layout.match_item_add_venue, LAYOUT_CODE_30);
    layoutCodes.put(R.layout.match_item_banner, LAYOUT_CODE_31);
    layoutCodes.put(R.layout.match_item_create_type_item, LAYOUT_CODE_32);
    layoutCodes.put(R.layout.match_item_elimination_project, LAYOUT_CODE_33);
    layoutCodes.put(R.layout.match_item_featured, LAYOUT_CODE_34);
    layoutCodes.put(R.layout.match_item_game_edit_project, LAYOUT_CODE_35);
    layoutCodes.put(R.layout.match_item_grouping_category, LAYOUT_CODE_36);
    layoutCodes.put(R.layout.match_item_grouping_content, LAYOUT_CODE_37);
    layoutCodes.put(R.layout.match_item_judge_grid_site, LAYOUT_CODE_38);
    layoutCodes.put(R.layout.match_item_judge_plan_head_item_list, LAYOUT_CODE_39);
    layoutCodes.put(R.layout.match_item_judge_plan_item_list, LAYOUT_CODE_40);
    layoutCodes.put(R.layout.match_item_judge_venue, LAYOUT_CODE_41);
    layoutCodes.put(R.layout.match_item_main_match, LAYOUT_CODE_42);
    layoutCodes.put(R.layout.match_item_my_event, LAYOUT_CODE_43);
    layoutCodes.put(R.layout.match_item_order_record, LAYOUT_CODE_44);
    layoutCodes.put(R.layout.match_item_pay, LAYOUT_CODE_45);
    layoutCodes.put(R.layout.match_item_pdf_page, LAYOUT_CODE_46);
    layoutCodes.put(R.layout.match_item_plan_time, LAYOUT_CODE_47);
    layoutCodes.put(R.layout.match_item_project_group_size, LAYOUT_CODE_48);
    layoutCodes.put(R.layout.match_item_recent, LAYOUT_CODE_49);
    layoutCodes.put(R.layout.match_item_result, LAYOUT_CODE_50);
    layoutCodes.put(R.layout.match_item_result_head, LAYOUT_CODE_51);
    layoutCodes.put(R.layout.match_item_result_project_head, LAYOUT_CODE_52);
    layoutCodes.put(R.layout.match_item_schedule, LAYOUT_CODE_53);
    layoutCodes.put(R.layout.match_item_schedule_admin, LAYOUT_CODE_54);
    layoutCodes.put(R.layout.match_item_schedule_admin_storage, LAYOUT_CODE_55);
    layoutCodes.put(R.layout.match_item_schedule_head, LAYOUT_CODE_56);
    layoutCodes.put(R.layout.match_item_schedule_new, LAYOUT_CODE_57);
    layoutCodes.put(R.layout.match_item_sport_type_option, LAYOUT_CODE_58);
    layoutCodes.put(R.layout.match_item_team, LAYOUT_CODE_59);
    layoutCodes.put(R.layout.match_item_team_head, LAYOUT_CODE_60);
    layoutCodes.put(R.layout.match_item_type_sign_in, LAYOUT_CODE_61);
    layoutCodes.put(R.layout.match_item_venue, LAYOUT_CODE_62);
    layoutCodes.put(R.layout.match_item_venue_detail, LAYOUT_CODE_63);
    layoutCodes.put(R.layout.match_item_venue_tab, LAYOUT_CODE_64);
    layoutCodes.put(R.layout.match_pop_empty_frame_layout, LAYOUT_CODE_65);
    layoutCodes.put(R.layout.match_pop_group_build, LAYOUT_CODE_66);
    layoutCodes.put(R.layout.match_pop_sport_type, LAYOUT_CODE_67);
    layoutCodes.put(R.layout.match_schedule_indicator_tab, LAYOUT_CODE_68);
    layoutCodes.put(R.layout.match_schedule_indicator_tab_big, LAYOUT_CODE_69);
    layoutCodes.put(R.layout.match_select_venue_pop, LAYOUT_CODE_70);
    layoutCodes.put(R.layout.match_sign_in_type_pop, LAYOUT_CODE_71);
    layoutCodes.put(R.layout.match_venue_detail_team_item, LAYOUT_CODE_72);
    layoutCodes.put(R.layout.match_view_judge_schedule_grid, LAYOUT_CODE_73);
    layoutCodes.put(R.layout.sport_activity_add_team, LAYOUT_CODE_74);
    layoutCodes.put(R.layout.sport_activity_manage_judge, LAYOUT_CODE_75);
    layoutCodes.put(R.layout.sport_activity_manage_member, LAYOUT_CODE_76);
    layoutCodes.put(R.layout.sport_activity_manage_team, LAYOUT_CODE_77);
    layoutCodes.put(R.layout.sport_activity_select_judge, LAYOUT_CODE_78);
    layoutCodes.put(R.layout.sport_activity_select_member, LAYOUT_CODE_79);
    layoutCodes.put(R.layout.sport_activity_select_team, LAYOUT_CODE_80);
    layoutCodes.put(R.layout.sport_add_member_pop, LAYOUT_CODE_81);
    layoutCodes.put(R.layout.sport_item_manage_member, LAYOUT_CODE_82);
    layoutCodes.put(R.layout.sport_item_manage_team, LAYOUT_CODE_83);
    layoutCodes.put(R.layout.sport_item_select_member, LAYOUT_CODE_84);
    layoutCodes.put(R.layout.sport_item_select_team, LAYOUT_CODE_85);
    layoutCodes.put(R.layout.sport_item_team_member, LAYOUT_CODE_86);
    // Last entry, code 87. This matches the capacity given to layoutCodes and the highest case in
    // createBindingSecondGroup.
    layoutCodes.put(R.layout.sport_item_team_member_add, LAYOUT_CODE_87);
    layoutCodes.put(R.layout.match_activity_create_plan, LAYOUT_CODE_88);
    layoutCodes.put(R.layout.match_activity_create_plan_next, LAYOUT_CODE_89);
    layoutCodes.put(R.layout.match_activity_schedule_ranking, LAYOUT_CODE_90);
  }

  /**
   * Builds the binding for codes 1..50. The view's tag must equal the "layout/<name>_0" string of
   * that layout, otherwise an IllegalArgumentException naming the layout and the received tag is
   * thrown. A code with no case here reaches the final return null.
   */
  private final ViewDataBinding createBindingFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      case LAYOUT_CODE_1: {
        // equals is called on the literal, so a tag that is not a String, or a String for another
        // layout, simply fails the test rather than throwing ClassCastException. A null tag never
        // gets here because getDataBinder rejects it first.
        if ("layout/match_activity_all_0".equals(tag)) {
          return  new MatchActivityAllBindingImpl(component, view);
        }
        // The message includes the received tag, so a view inflated from a different layout, or
        // one whose tag was replaced with setTag, shows up in the exception text.
        throw new IllegalArgumentException("The tag for match_activity_all is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_2: {
        if ("layout/match_activity_created_event_0".equals(tag)) {
          return  new MatchActivityCreatedEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_created_event is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_3: {
        if ("layout/match_activity_detail_0".equals(tag)) {
          return  new MatchActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_4: {
        if ("layout/match_activity_game_manage_0".equals(tag)) {
          return  new MatchActivityGameManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_game_manage is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_5: {
        if ("layout/match_activity_my_event_0".equals(tag)) {
          return  new MatchActivityMyEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_my_event is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_6: {
        if ("layout/match_activity_order_record_0".equals(tag)) {
          return  new MatchActivityOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_order_record is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_7: {
        if ("layout/match_activity_pay_0".equals(tag)) {
          return  new MatchActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_pay is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_8: {
        if ("layout/match_activity_schedule_detail_0".equals(tag)) {
          return  new MatchActivityScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_schedule_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_9: {
        if ("layout/match_activity_sign_in_0".equals(tag)) {
          return  new MatchActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_sign_in is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_10: {
        if ("layout/match_activity_venue_detail_0".equals(tag)) {
          return  new MatchActivityVenueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_venue_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_11: {
        if ("layout/match_activity_venue_game_detail_0".equals(tag)) {
          return  new MatchActivityVenueGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_venue_game_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_12: {
        if ("layout/match_choose_date_pop_0".equals(tag)) {
          return  new MatchChooseDatePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_choose_date_pop is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_13: {
        if ("layout/match_dialog_create_project_help_0".equals(tag)) {
          return  new MatchDialogCreateProjectHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_dialog_create_project_help is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_14: {
        if ("layout/match_fragment_create_event_data_0".equals(tag)) {
          return  new MatchFragmentCreateEventDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_create_event_data is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_15: {
        if ("layout/match_fragment_create_event_rule_0".equals(tag)) {
          return  new MatchFragmentCreateEventRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_create_event_rule is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_16: {
        if ("layout/match_fragment_event_v2_0".equals(tag)) {
          return  new MatchFragmentEventV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_event_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_17: {
        if ("layout/match_fragment_game_edit_0".equals(tag)) {
          return  new MatchFragmentGameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_game_edit is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_18: {
        if ("layout/match_fragment_judge_compile_0".equals(tag)) {
          return  new MatchFragmentJudgeCompileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_judge_compile is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_19: {
        if ("layout/match_fragment_main_0".equals(tag)) {
          return  new MatchFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_main is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_20: {
        if ("layout/match_fragment_my_event_0".equals(tag)) {
          return  new MatchFragmentMyEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_my_event is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_21: {
        if ("layout/match_fragment_procedure_0".equals(tag)) {
          return  new MatchFragmentProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_procedure is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_22: {
        if ("layout/match_fragment_result_0".equals(tag)) {
          return  new MatchFragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_result is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_23: {
        if ("layout/match_fragment_schedule_0".equals(tag)) {
          return  new MatchFragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_24: {
        if ("layout/match_fragment_team_0".equals(tag)) {
          return  new MatchFragmentTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_25: {
        if ("layout/match_fragment_team_detail_0".equals(tag)) {
          return  new MatchFragmentTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_team_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_26: {
        if ("layout/match_fragment_venue_0".equals(tag)) {
          return  new MatchFragmentVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_fragment_venue is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_27: {
        if ("layout/match_group_change_pop_0".equals(tag)) {
          return  new MatchGroupChangePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_group_change_pop is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_28: {
        if ("layout/match_indicator_detail_tab_0".equals(tag)) {
          return  new MatchIndicatorDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_indicator_detail_tab is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_29: {
        if ("layout/match_indicator_fragment_tab_0".equals(tag)) {
          return  new MatchIndicatorFragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_indicator_fragment_tab is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_30: {
        if ("layout/match_item_add_venue_0".equals(tag)) {
          return  new MatchItemAddVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_add_venue is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_31: {
        if ("layout/match_item_banner_0".equals(tag)) {
          return  new MatchItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_banner is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_32: {
        if ("layout/match_item_create_type_item_0".equals(tag)) {
          return  new MatchItemCreateTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_create_type_item is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_33: {
        if ("layout/match_item_elimination_project_0".equals(tag)) {
          return  new MatchItemEliminationProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_elimination_project is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_34: {
        if ("layout/match_item_featured_0".equals(tag)) {
          return  new MatchItemFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_featured is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_35: {
        if ("layout/match_item_game_edit_project_0".equals(tag)) {
          return  new MatchItemGameEditProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_game_edit_project is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_36: {
        if ("layout/match_item_grouping_category_0".equals(tag)) {
          return  new MatchItemGroupingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_grouping_category is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_37: {
        if ("layout/match_item_grouping_content_0".equals(tag)) {
          return  new MatchItemGroupingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_grouping_content is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_38: {
        if ("layout/match_item_judge_grid_site_0".equals(tag)) {
          return  new MatchItemJudgeGridSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_judge_grid_site is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_39: {
        if ("layout/match_item_judge_plan_head_item_list_0".equals(tag)) {
          return  new MatchItemJudgePlanHeadItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_judge_plan_head_item_list is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_40: {
        if ("layout/match_item_judge_plan_item_list_0".equals(tag)) {
          return  new MatchItemJudgePlanItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_judge_plan_item_list is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_41: {
        if ("layout/match_item_judge_venue_0".equals(tag)) {
          return  new MatchItemJudgeVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_judge_venue is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_42: {
        if ("layout/match_item_main_match_0".equals(tag)) {
          return  new MatchItemMainMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_main_match is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_43: {
        if ("layout/match_item_my_event_0".equals(tag)) {
          return  new MatchItemMyEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_my_event is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_44: {
        if ("layout/match_item_order_record_0".equals(tag)) {
          return  new MatchItemOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_order_record is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_45: {
        if ("layout/match_item_pay_0".equals(tag)) {
          return  new MatchItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_pay is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_46: {
        if ("layout/match_item_pdf_page_0".equals(tag)) {
          return  new MatchItemPdfPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_pdf_page is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_47: {
        if ("layout/match_item_plan_time_0".equals(tag)) {
          return  new MatchItemPlanTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_plan_time is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_48: {
        if ("layout/match_item_project_group_size_0".equals(tag)) {
          return  new MatchItemProjectGroupSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_project_group_size is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_49: {
        if ("layout/match_item_recent_0".equals(tag)) {
          return  new MatchItemRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_recent is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_50: {
        if ("layout/match_item_result_0".equals(tag)) {
          return  new MatchItemResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_result is invalid. Received: " + tag);
      }
    }
    // Only reached for a code with no case in this switch. getDataBinder only calls this method
    // for codes in 1..50, all of which have a case.
    return null;
  }

  /**
   * Builds the binding for codes 51..87, with the same tag rule and exception as
   * createBindingFirstGroup. There are no cases for 88..100, so those codes return null.
   */
  private final ViewDataBinding createBindingSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Code 51 follows directly on code 50 in createBindingFirstGroup. The boundary between the
      // two switch methods has to stay at the 50-wide ranges checked in getDataBinder.
      case LAYOUT_CODE_51: {
        if ("layout/match_item_result_head_0".equals(tag)) {
          return  new MatchItemResultHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_result_head is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_52: {
        if ("layout/match_item_result_project_head_0".equals(tag)) {
          return  new MatchItemResultProjectHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_result_project_head is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_53: {
        if ("layout/match_item_schedule_0".equals(tag)) {
          return  new MatchItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_54: {
        if ("layout/match_item_schedule_admin_0".equals(tag)) {
          return  new MatchItemScheduleAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_schedule_admin is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_55: {
        if ("layout/match_item_schedule_admin_storage_0".equals(tag)) {
          return  new MatchItemScheduleAdminStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_schedule_admin_storage is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_56: {
        if ("layout/match_item_schedule_head_0".equals(tag)) {
          return  new MatchItemScheduleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_schedule_head is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_57: {
        if ("layout/match_item_schedule_new_0".equals(tag)) {
          return  new MatchItemScheduleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_schedule_new is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_58: {
        if ("layout/match_item_sport_type_option_0".equals(tag)) {
          return  new MatchItemSportTypeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_sport_type_option is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_59: {
        if ("layout/match_item_team_0".equals(tag)) {
          return  new MatchItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_60: {
        if ("layout/match_item_team_head_0".equals(tag)) {
          return  new MatchItemTeamHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_team_head is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_61: {
        if ("layout/match_item_type_sign_in_0".equals(tag)) {
          return  new MatchItemTypeSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_type_sign_in is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_62: {
        if ("layout/match_item_venue_0".equals(tag)) {
          return  new MatchItemVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_venue is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_63: {
        if ("layout/match_item_venue_detail_0".equals(tag)) {
          return  new MatchItemVenueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_venue_detail is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_64: {
        if ("layout/match_item_venue_tab_0".equals(tag)) {
          return  new MatchItemVenueTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_item_venue_tab is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_65: {
        if ("layout/match_pop_empty_frame_layout_0".equals(tag)) {
          return  new MatchPopEmptyFrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_pop_empty_frame_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_66: {
        if ("layout/match_pop_group_build_0".equals(tag)) {
          return  new MatchPopGroupBuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_pop_group_build is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_67: {
        if ("layout/match_pop_sport_type_0".equals(tag)) {
          return  new MatchPopSportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_pop_sport_type is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_68: {
        if ("layout/match_schedule_indicator_tab_0".equals(tag)) {
          return  new MatchScheduleIndicatorTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_schedule_indicator_tab is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_69: {
        if ("layout/match_schedule_indicator_tab_big_0".equals(tag)) {
          return  new MatchScheduleIndicatorTabBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_schedule_indicator_tab_big is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_70: {
        if ("layout/match_select_venue_pop_0".equals(tag)) {
          return  new MatchSelectVenuePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_select_venue_pop is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_71: {
        if ("layout/match_sign_in_type_pop_0".equals(tag)) {
          return  new MatchSignInTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_sign_in_type_pop is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_72: {
        if ("layout/match_venue_detail_team_item_0".equals(tag)) {
          return  new MatchVenueDetailTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_venue_detail_team_item is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_73: {
        if ("layout/match_view_judge_schedule_grid_0".equals(tag)) {
          return  new MatchViewJudgeScheduleGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_view_judge_schedule_grid is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_74: {
        if ("layout/sport_activity_add_team_0".equals(tag)) {
          return  new SportActivityAddTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_add_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_75: {
        if ("layout/sport_activity_manage_judge_0".equals(tag)) {
          return  new SportActivityManageJudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_manage_judge is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_76: {
        if ("layout/sport_activity_manage_member_0".equals(tag)) {
          return  new SportActivityManageMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_manage_member is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_77: {
        if ("layout/sport_activity_manage_team_0".equals(tag)) {
          return  new SportActivityManageTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_manage_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_78: {
        if ("layout/sport_activity_select_judge_0".equals(tag)) {
          return  new SportActivitySelectJudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_select_judge is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_79: {
        if ("layout/sport_activity_select_member_0".equals(tag)) {
          return  new SportActivitySelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_select_member is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_80: {
        if ("layout/sport_activity_select_team_0".equals(tag)) {
          return  new SportActivitySelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_activity_select_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_81: {
        if ("layout/sport_add_member_pop_0".equals(tag)) {
          return  new SportAddMemberPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_add_member_pop is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_82: {
        if ("layout/sport_item_manage_member_0".equals(tag)) {
          return  new SportItemManageMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_manage_member is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_83: {
        if ("layout/sport_item_manage_team_0".equals(tag)) {
          return  new SportItemManageTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_manage_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_84: {
        if ("layout/sport_item_select_member_0".equals(tag)) {
          return  new SportItemSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_select_member is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_85: {
        if ("layout/sport_item_select_team_0".equals(tag)) {
          return  new SportItemSelectTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_select_team is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_86: {
        if ("layout/sport_item_team_member_0".equals(tag)) {
          return  new SportItemTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_team_member is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_87: {
        if ("layout/sport_item_team_member_add_0".equals(tag)) {
          return  new SportItemTeamMemberAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_item_team_member_add is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_88: {
        if ("layout/match_activity_create_plan_0".equals(tag)) {
          return  new MatchActivityCreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_create_plan is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_89: {
        if ("layout/match_activity_create_plan_next_0".equals(tag)) {
          return  new MatchActivityCreatePlanNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_create_plan_next is invalid. Received: " + tag);
      }
      case LAYOUT_CODE_90: {
        if ("layout/match_activity_schedule_ranking_0".equals(tag)) {
          return  new MatchActivityScheduleRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_activity_schedule_ranking is invalid. Received: " + tag);
      }
    }
    // Reached for a code in 51..100 that has no case here. With the current table, that is
    // 91..100, none of which is assigned.
    return null;
  }

  /**
   * Turns a layout resource id into its binding. Path: layoutId → internal code via layoutCodes →
   * group method by range → binding class. Returns null for layouts not listed here. Throws if the
   * view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = layoutCodes.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and every code in layoutCodes is 1
    // or more. A result of 0 therefore means layoutId is not one of this class's layouts, and the
    // method falls through to null. Never give a layout the code 0, or it cannot be told apart
    // from an unknown one.
    if(internalId > 0) {
      Object tag = view.getTag();
      // The tag is read before dispatch because both group methods compare it against the expected
      // layout tag. A view without a tag fails here with a RuntimeException rather than returning
      // null. A layout that is not listed never reaches this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Codes are routed in blocks of 50. 0*50+1 to 1*50 is 1..50, which goes to
      // createBindingFirstGroup. For example, code 42 (match_item_main_match) is handled here,
      // while code 63 fails this test and is tried against the next block.
      int firstBinding = 0*50+1;
      int lastBinding = 1*50;
      if(firstBinding <= internalId && lastBinding >= internalId) {
        return createBindingFirstGroup(component, view, internalId, tag);
      }
      // The second block is 1*50+1 to 2*50, i.e. 51..100, handled by createBindingSecondGroup.
      // Only codes up to 87 are in use. A code above 100 matches neither block, so getDataBinder
      // would return null for a layout that layoutCodes does know. Moving a case between the two
      // switch methods without matching these ranges loses it the same way.
      firstBinding = 1*50+1;
      lastBinding = 2*50;
      if(firstBinding <= internalId && lastBinding >= internalId) {
        return createBindingSecondGroup(component, view, internalId, tag);
      }
    }
    // Null means layoutId is not in layoutCodes, or its code lies outside both blocks.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the array itself never causes
    // an index or null error. Only the first view's tag is examined.
    if(views == null || views.length == 0) {
        return null;
    }
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    // 0 is the value Android uses for "no resource".
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup. Java initialises a nested class on first
    // access, so its 87-entry map is built on the first call to getLayoutId, not when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing is needed. Returning tmpVal directly would unbox null and
    // throw NullPointerException for any tag not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all". SparseArray.get returns null for any other id,
    // and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers are added and the capacity is 5. A new instance of each is created on every
    // call, and the list is not cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tordario.app.export.DataBinderMapperImpl());
    result.add(new com.tordario.basic.DataBinderMapperImpl());
    result.add(new com.tordario.resources.DataBinderMapperImpl());
    result.add(new com.tordario.user.export.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its SparseArray is built on the first call to convertBrIdToString, following
   * Java's lazy class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only BR id this class can turn back into a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in the group methods. Each key must be the exact tag string its case
   * accepts, and each value the R.layout id registered in layoutCodes. If an entry is added in one
   * place but not the other, getLayoutId returns 0 for a layout that getDataBinder would bind, or
   * the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 87 gives a table of 128 with a resize threshold of 96 at the default
     * 0.75 load factor. The 87 entries put below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Keys end in "_0", like the tags compared in the switch cases. HashMap.put replaces on a
      // duplicate key, so a repeated tag would keep only the last layout id.
      sKeys.put("layout/match_activity_all_0", R.layout.match_activity_all);
      sKeys.put("layout/match_activity_created_event_0", R.layout.match_activity_created_event);
      sKeys.put("layout/match_activity_detail_0", R.layout.match_activity_detail);
      sKeys.put("layout/match_activity_game_manage_0", R.layout.match_activity_game_manage);
      sKeys.put("layout/match_activity_my_event_0", R.layout.match_activity_my_event);
      sKeys.put("layout/match_activity_order_record_0", R.layout.match_activity_order_record);
      sKeys.put("layout/match_activity_pay_0", R.layout.match_activity_pay);
      sKeys.put("layout/match_activity_schedule_detail_0", R.layout.match_activity_schedule_detail);
      sKeys.put("layout/match_activity_sign_in_0", R.layout.match_activity_sign_in);
      sKeys.put("layout/match_activity_venue_detail_0", R.layout.match_activity_venue_detail);
      sKeys.put("layout/match_activity_venue_game_detail_0", R.layout.match_activity_venue_game_detail);
      sKeys.put("layout/match_choose_date_pop_0", R.layout.match_choose_date_pop);
      sKeys.put("layout/match_dialog_create_project_help_0", R.layout.match_dialog_create_project_help);
      sKeys.put("layout/match_fragment_create_event_data_0", R.layout.match_fragment_create_event_data);
      sKeys.put("layout/match_fragment_create_event_rule_0", R.layout.match_fragment_create_event_rule);
      sKeys.put("layout/match_fragment_event_v2_0", R.layout.match_fragment_event_v2);
      sKeys.put("layout/match_fragment_game_edit_0", R.layout.match_fragment_game_edit);
      sKeys.put("layout/match_fragment_judge_compile_0", R.layout.match_fragment_judge_compile);
      sKeys.put("layout/match_fragment_main_0", R.layout.match_fragment_main);
      sKeys.put("layout/match_fragment_my_event_0", R.layout.match_fragment_my_event);
      sKeys.put("layout/match_fragment_procedure_0", R.layout.match_fragment_procedure);
      sKeys.put("layout/match_fragment_result_0", R.layout.match_fragment_result);
      sKeys.put("layout/match_fragment_schedule_0", R.layout.match_fragment_schedule);
      sKeys.put("layout/match_fragment_team_0", R.layout.match_fragment_team);
      sKeys.put("layout/match_fragment_team_detail_0", R.layout.match_fragment_team_detail);
      sKeys.put("layout/match_fragment_venue_0", R.layout.match_fragment_venue);
      sKeys.put("layout/match_group_change_pop_0", R.layout.match_group_change_pop);
      sKeys.put("layout/match_indicator_detail_tab_0", R.layout.match_indicator_detail_tab);
      sKeys.put("layout/match_indicator_fragment_tab_0", R.layout.match_indicator_fragment_tab);
      sKeys.put("layout/match_item_add_venue_0", R.layout.match_item_add_venue);
      sKeys.put("layout/match_item_banner_0", R.layout.match_item_banner);
      sKeys.put("layout/match_item_create_type_item_0", R.layout.match_item_create_type_item);
      sKeys.put("layout/match_item_elimination_project_0", R.layout.match_item_elimination_project);
      sKeys.put("layout/match_item_featured_0", R.layout.match_item_featured);
      sKeys.put("layout/match_item_game_edit_project_0", R.layout.match_item_game_edit_project);
      sKeys.put("layout/match_item_grouping_category_0", R.layout.match_item_grouping_category);
      sKeys.put("layout/match_item_grouping_content_0", R.layout.match_item_grouping_content);
      sKeys.put("layout/match_item_judge_grid_site_0", R.layout.match_item_judge_grid_site);
      sKeys.put("layout/match_item_judge_plan_head_item_list_0", R.layout.match_item_judge_plan_head_item_list);
      sKeys.put("layout/match_item_judge_plan_item_list_0", R.layout.match_item_judge_plan_item_list);
      sKeys.put("layout/match_item_judge_venue_0", R.layout.match_item_judge_venue);
      sKeys.put("layout/match_item_main_match_0", R.layout.match_item_main_match);
      sKeys.put("layout/match_item_my_event_0", R.layout.match_item_my_event);
      sKeys.put("layout/match_item_order_record_0", R.layout.match_item_order_record);
      sKeys.put("layout/match_item_pay_0", R.layout.match_item_pay);
      sKeys.put("layout/match_item_pdf_page_0", R.layout.match_item_pdf_page);
      sKeys.put("layout/match_item_plan_time_0", R.layout.match_item_plan_time);
      sKeys.put("layout/match_item_project_group_size_0", R.layout.match_item_project_group_size);
      sKeys.put("layout/match_item_recent_0", R.layout.match_item_recent);
      sKeys.put("layout/match_item_result_0", R.layout.match_item_result);
      sKeys.put("layout/match_item_result_head_0", R.layout.match_item_result_head);
      sKeys.put("layout/match_item_result_project_head_0", R.layout.match_item_result_project_head);
      sKeys.put("layout/match_item_schedule_0", R.layout.match_item_schedule);
      sKeys.put("layout/match_item_schedule_admin_0", R.layout.match_item_schedule_admin);
      sKeys.put("layout/match_item_schedule_admin_storage_0", R.layout.match_item_schedule_admin_storage);
      sKeys.put("layout/match_item_schedule_head_0", R.layout.match_item_schedule_head);
      sKeys.put("layout/match_item_schedule_new_0", R.layout.match_item_schedule_new);
      sKeys.put("layout/match_item_sport_type_option_0", R.layout.match_item_sport_type_option);
      sKeys.put("layout/match_item_team_0", R.layout.match_item_team);
      sKeys.put("layout/match_item_team_head_0", R.layout.match_item_team_head);
      sKeys.put("layout/match_item_type_sign_in_0", R.layout.match_item_type_sign_in);
      sKeys.put("layout/match_item_venue_0", R.layout.match_item_venue);
      sKeys.put("layout/match_item_venue_detail_0", R.layout.match_item_venue_detail);
      sKeys.put("layout/match_item_venue_tab_0", R.layout.match_item_venue_tab);
      sKeys.put("layout/match_pop_empty_frame_layout_0", R.layout.match_pop_empty_frame_layout);
      sKeys.put("layout/match_pop_group_build_0", R.layout.match_pop_group_build);
      sKeys.put("layout/match_pop_sport_type_0", R.layout.match_pop_sport_type);
      sKeys.put("layout/match_schedule_indicator_tab_0", R.layout.match_schedule_indicator_tab);
      sKeys.put("layout/match_schedule_indicator_tab_big_0", R.layout.match_schedule_indicator_tab_big);
      sKeys.put("layout/match_select_venue_pop_0", R.layout.match_select_venue_pop);
      sKeys.put("layout/match_sign_in_type_pop_0", R.layout.match_sign_in_type_pop);
      sKeys.put("layout/match_venue_detail_team_item_0", R.layout.match_venue_detail_team_item);
      sKeys.put("layout/match_view_judge_schedule_grid_0", R.layout.match_view_judge_schedule_grid);
      sKeys.put("layout/sport_activity_add_team_0", R.layout.sport_activity_add_team);
      sKeys.put("layout/sport_activity_manage_judge_0", R.layout.sport_activity_manage_judge);
      sKeys.put("layout/sport_activity_manage_member_0", R.layout.sport_activity_manage_member);
      sKeys.put("layout/sport_activity_manage_team_0", R.layout.sport_activity_manage_team);
      sKeys.put("layout/sport_activity_select_judge_0", R.layout.sport_activity_select_judge);
      sKeys.put("layout/sport_activity_select_member_0", R.layout.sport_activity_select_member);
      sKeys.put("layout/sport_activity_select_team_0", R.layout.sport_activity_select_team);
      sKeys.put("layout/sport_add_member_pop_0", R.layout.sport_add_member_pop);
      sKeys.put("layout/sport_item_manage_member_0", R.layout.sport_item_manage_member);
      sKeys.put("layout/sport_item_manage_team_0", R.layout.sport_item_manage_team);
      sKeys.put("layout/sport_item_select_member_0", R.layout.sport_item_select_member);
      sKeys.put("layout/sport_item_select_team_0", R.layout.sport_item_select_team);
      sKeys.put("layout/sport_item_team_member_0", R.layout.sport_item_team_member);
      sKeys.put("layout/sport_item_team_member_add_0", R.layout.sport_item_team_member_add);
      sKeys.put("layout/match_activity_create_plan_0", R.layout.match_activity_create_plan);
      sKeys.put("layout/match_activity_create_plan_next_0", R.layout.match_activity_create_plan_next);
      sKeys.put("layout/match_activity_schedule_ranking_0", R.layout.match_activity_schedule_ranking);
    }
  }
}
