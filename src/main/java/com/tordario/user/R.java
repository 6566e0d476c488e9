package com.tordario.user;

public final class R {
  private R() {}

  public static final class attr {
    public static final int setting_subtitle = 2130970062;
    public static final int setting_title = 2130970063;
    public static final int show_divider = 2130970097;

    private attr() {}
  }

  public static final class color {
    public static final int decorate_bg_color = 2131099728;
    public static final int user_mine_action_color = 2131100512;
    public static final int user_mine_divider_color = 2131100513;
    public static final int user_mine_icon_color = 2131100514;
    public static final int user_mine_logout_pressed_color = 2131100515;
    public static final int user_mine_ripple_color = 2131100516;
    public static final int user_space_background = 2131100521;
    public static final int user_space_divider = 2131100522;
    public static final int user_space_gender_female = 2131100523;
    public static final int user_space_gender_male = 2131100524;
    public static final int user_space_stats_background = 2131100525;

    private color() {}
  }

  public static final class drawable {
    public static final int basic_ic_launcher = 2131230883;
    public static final int icon_my_bg = 2131231005;
    public static final int user_icon_checked = 2131231397;
    public static final int user_icon_main_edit = 2131231398;
    public static final int user_icon_mine_about = 2131231399;
    public static final int user_icon_mine_event = 2131231400;
    public static final int user_icon_mine_judge = 2131231401;
    public static final int user_icon_mine_member = 2131231402;
    public static final int user_icon_mine_record = 2131231403;
    public static final int user_icon_mine_safe = 2131231404;
    public static final int user_icon_mine_team = 2131231405;
    public static final int user_icon_mine_teenager = 2131231406;
    public static final int user_icon_mine_verify = 2131231407;
    public static final int user_icon_space_album_empty = 2131231408;
    public static final int user_icon_teenager_lock = 2131231409;
    public static final int user_icon_teenager_mode = 2131231410;
    public static final int user_icon_unchecked = 2131231411;
    public static final int user_icon_withdraw_certify_back = 2131231412;
    public static final int user_icon_withdraw_certify_front = 2131231413;
    public static final int user_id_icon = 2131231414;
    public static final int user_info_card_bg = 2131231415;
    public static final int user_info_radias_bg = 2131231416;
    public static final int user_mine_action_bg = 2131231417;
    public static final int user_mine_card_bg = 2131231418;
    public static final int user_mine_feature_bg = 2131231419;
    public static final int user_mine_logout_bg = 2131231420;
    public static final int user_mine_quick_action_bg = 2131231421;
    public static final int user_oval_reverse_color = 2131231422;
    public static final int user_rect_bg_dark_color_30 = 2131231423;
    public static final int user_space_follow_button_bg = 2131231424;
    public static final int user_space_gender_female_bg = 2131231425;
    public static final int user_space_gender_male_bg = 2131231426;
    public static final int user_space_stats_bg = 2131231427;
    public static final int user_space_track_bg = 2131231428;

    private drawable() {}
  }

  public static final class id {
    public static final int about_us = 2131296286;
    public static final int account_security = 2131296321;
    public static final int album = 2131296346;
    public static final int avatar = 2131296389;
    public static final int cb_change = 2131296459;
    public static final int cb_confirm = 2131296461;
    public static final int cb_done = 2131296462;
    public static final int cb_next = 2131296464;
    public static final int cb_start = 2131296467;
    public static final int cb_submit = 2131296468;
    public static final int cl_avatar = 2131296496;
    public static final int cl_birthday = 2131296497;
    public static final int cl_id = 2131296502;
    public static final int cl_motto = 2131296507;
    public static final int cl_name = 2131296508;
    public static final int cl_nickname = 2131296509;
    public static final int cl_root = 2131296510;
    public static final int cl_sex = 2131296512;
    public static final int constraint = 2131296529;
    public static final int content = 2131296532;
    public static final int cv_header = 2131296548;
    public static final int cv_header_activity = 2131296549;
    public static final int dynamic = 2131296585;
    public static final int edit_profile = 2131296590;
    public static final int empty_state = 2131296597;
    public static final int et_content = 2131296613;
    public static final int et_id = 2131296616;
    public static final int et_name = 2131296621;
    public static final int et_phone = 2131296625;
    public static final int et_verify_code = 2131296636;
    public static final int fl_body = 2131296681;
    public static final int indicator = 2131296760;
    public static final int item_cancel_account = 2131296767;
    public static final int item_change_phone = 2131296768;
    public static final int item_change_pwd = 2131296769;
    public static final int iv_arrow_right = 2131296773;
    public static final int iv_avatar = 2131296774;
    public static final int iv_avatar_arrow_right = 2131296775;
    public static final int iv_back = 2131296776;
    public static final int iv_birthday_arrow_right = 2131296781;
    public static final int iv_follow = 2131296801;
    public static final int iv_front = 2131296802;
    public static final int iv_gender = 2131296805;
    public static final int iv_header_background = 2131296807;
    public static final int iv_icon = 2131296809;
    public static final int iv_lock = 2131296816;
    public static final int iv_more = 2131296824;
    public static final int iv_motto_arrow_right = 2131296825;
    public static final int iv_nickname_arrow_right = 2131296826;
    public static final int iv_photo = 2131296832;
    public static final int iv_pic = 2131296833;
    public static final int iv_sex = 2131296847;
    public static final int iv_sex_arrow_right = 2131296848;
    public static final int iv_status = 2131296854;
    public static final int iv_teenager_mode = 2131296857;
    public static final int iv_verify = 2131296861;
    public static final int judge_admin = 2131296865;
    public static final int layout_top = 2131296874;
    public static final int ll_content_1 = 2131296894;
    public static final int ll_content_2 = 2131296895;
    public static final int ll_content_3 = 2131296896;
    public static final int ll_content_4 = 2131296897;
    public static final int ll_content_5 = 2131296898;
    public static final int ll_follow = 2131296901;
    public static final int ll_gender = 2131296903;
    public static final int ll_stats = 2131296920;
    public static final int logout = 2131296943;
    public static final int member_admin = 2131296984;
    public static final int my_event = 2131297027;
    public static final int name = 2131297029;
    public static final int payment_record = 2131297079;
    public static final int profile_card = 2131297108;
    public static final int qb_cancel_block = 2131297117;
    public static final int qb_done = 2131297119;
    public static final int qb_feedback = 2131297120;
    public static final int qb_service_account = 2131297123;
    public static final int ql_add_album = 2131297125;
    public static final int ql_phone = 2131297131;
    public static final int ql_photo_back = 2131297132;
    public static final int ql_photo_front = 2131297133;
    public static final int ql_verify_code = 2131297135;
    public static final int recycler_view = 2131297177;
    public static final int refresh_layout = 2131297180;
    public static final int rv_photo = 2131297208;
    public static final int scroll_view = 2131297230;
    public static final int social_stats = 2131297280;
    public static final int team_admin = 2131297352;
    public static final int teenager_mode = 2131297354;
    public static final int tv_agreement_content = 2131297402;
    public static final int tv_avatar_title = 2131297406;
    public static final int tv_birthday = 2131297408;
    public static final int tv_birthday_title = 2131297410;
    public static final int tv_cancel = 2131297415;
    public static final int tv_company_content = 2131297424;
    public static final int tv_confirm = 2131297427;
    public static final int tv_content = 2131297429;
    public static final int tv_copy = 2131297430;
    public static final int tv_count_down = 2131297432;
    public static final int tv_dianzan = 2131297435;
    public static final int tv_fans = 2131297449;
    public static final int tv_feed_title = 2131297450;
    public static final int tv_follow = 2131297455;
    public static final int tv_forget_pwd = 2131297456;
    public static final int tv_hint = 2131297471;
    public static final int tv_id = 2131297474;
    public static final int tv_id_title = 2131297477;
    public static final int tv_motto = 2131297511;
    public static final int tv_motto_title = 2131297512;
    public static final int tv_name = 2131297513;
    public static final int tv_name_title = 2131297515;
    public static final int tv_nickname = 2131297516;
    public static final int tv_nickname_title = 2131297518;
    public static final int tv_notice_content = 2131297520;
    public static final int tv_notice_title = 2131297521;
    public static final int tv_sex = 2131297557;
    public static final int tv_sex_title = 2131297559;
    public static final int tv_subtitle = 2131297577;
    public static final int tv_title = 2131297606;
    public static final int tv_upload_title = 2131297612;
    public static final int tv_user_desc = 2131297613;
    public static final int tv_version = 2131297615;
    public static final int user_id = 2131297650;
    public static final int uv_id = 2131297655;
    public static final int ve_pwd = 2131297662;
    public static final int verify = 2131297664;
    public static final int view_album = 2131297670;
    public static final int view_divider = 2131297676;
    public static final int view_id_divider = 2131297678;
    public static final int view_name_divider = 2131297680;
    public static final int view_pager = 2131297683;
    public static final int view_tab_divider = 2131297685;

    private id() {}
  }

  public static final class layout {
    public static final int user_activity_abount_us = 2131493212;
    public static final int user_activity_account_security = 2131493213;
    public static final int user_activity_album = 2131493214;
    public static final int user_activity_blacklist = 2131493215;
    public static final int user_activity_cancel_account_check = 2131493216;
    public static final int user_activity_cancel_account_hint = 2131493217;
    public static final int user_activity_cancel_account_verify = 2131493218;
    public static final int user_activity_change_verify = 2131493219;
    public static final int user_activity_edit_profile = 2131493220;
    public static final int user_activity_feed_back = 2131493221;
    public static final int user_activity_general_setting = 2131493222;
    public static final int user_activity_real_name_verify = 2131493223;
    public static final int user_activity_space = 2131493224;
    public static final int user_activity_teenager_pwd = 2131493225;
    public static final int user_activity_teenager_setting = 2131493226;
    public static final int user_activity_teenager_verify = 2131493227;
    public static final int user_activity_verify_info = 2131493228;
    public static final int user_fragment_mine = 2131493230;
    public static final int user_fragment_space = 2131493231;
    public static final int user_fragment_space_profile = 2131493232;
    public static final int user_item_blacklist = 2131493235;
    public static final int user_item_cancel_check = 2131493236;
    public static final int user_item_space_photo = 2131493237;
    public static final int user_layout_space_album = 2131493238;
    public static final int user_layout_space_self_header = 2131493239;
    public static final int user_pop_edit_motto = 2131493240;
    public static final int user_pop_edit_name = 2131493241;
    public static final int user_widget_setting_item_view = 2131493243;

    private layout() {}
  }

  public static final class string {
    public static final int user_avatar = 2131821199;
    public static final int user_birthday = 2131821200;
    public static final int user_browse_album = 2131821201;
    public static final int user_cancel_account = 2131821202;
    public static final int user_cancel_account_check_hint = 2131821203;
    public static final int user_cancel_account_content = 2131821204;
    public static final int user_cancel_account_notice = 2131821205;
    public static final int user_cancel_account_verify_hint = 2131821206;
    public static final int user_cancel_block = 2131821207;
    public static final int user_certify_back_empty_hint = 2131821208;
    public static final int user_certify_back_hint = 2131821209;
    public static final int user_certify_front_empty_hint = 2131821210;
    public static final int user_certify_front_hint = 2131821211;
    public static final int user_certify_hint = 2131821212;
    public static final int user_certify_title = 2131821213;
    public static final int user_change_identity_card = 2131821214;
    public static final int user_change_identity_card_hint = 2131821215;
    public static final int user_change_phone = 2131821216;
    public static final int user_change_pwd = 2131821217;
    public static final int user_change_verify = 2131821218;
    public static final int user_click_to_copy = 2131821219;
    public static final int user_close_teenager_mode = 2131821220;
    public static final int user_coach_admin = 2131821221;
    public static final int user_company_name = 2131821222;
    public static final int user_confirm_block_user = 2131821223;
    public static final int user_contact_us_hint = 2131821225;
    public static final int user_contact_us_service_account = 2131821226;
    public static final int user_copy_success = 2131821227;
    public static final int user_edit_motto = 2131821228;
    public static final int user_edit_motto_hint = 2131821229;
    public static final int user_edit_name = 2131821230;
    public static final int user_edit_name_empty = 2131821231;
    public static final int user_edit_name_hint = 2131821232;
    public static final int user_edit_success = 2131821233;
    public static final int user_enter_pwd = 2131821234;
    public static final int user_feed_back_hint = 2131821245;
    public static final int user_feed_back_submit = 2131821246;
    public static final int user_feed_back_title = 2131821247;
    public static final int user_forget_pwd = 2131821248;
    public static final int user_member_admin = 2131821249;
    public static final int user_mine_account_service = 2131821250;
    public static final int user_mine_album = 2131821251;
    public static final int user_mine_avatar = 2131821252;
    public static final int user_mine_disabled = 2131821253;
    public static final int user_mine_dynamic = 2131821254;
    public static final int user_mine_edit_profile = 2131821255;
    public static final int user_mine_enabled = 2131821256;
    public static final int user_mine_fans = 2131821257;
    public static final int user_mine_follow = 2131821258;
    public static final int user_mine_id = 2131821259;
    public static final int user_mine_likes = 2131821260;
    public static final int user_mine_name_unset = 2131821261;
    public static final int user_mine_payment_record = 2131821262;
    public static final int user_mine_unverified = 2131821263;
    public static final int user_mine_verified = 2131821264;
    public static final int user_mine_workspace = 2131821265;
    public static final int user_motto = 2131821266;
    public static final int user_my_event = 2131821267;
    public static final int user_nickname = 2131821268;
    public static final int user_open_teenager_mode = 2131821269;
    public static final int user_photo_update_success = 2131821271;
    public static final int user_please_enter_name = 2131821272;
    public static final int user_profile_title = 2131821273;
    public static final int user_pwd_hint = 2131821274;
    public static final int user_real_name = 2131821275;
    public static final int user_service_num = 2131821276;
    public static final int user_set_pretty_num = 2131821277;
    public static final int user_set_pretty_num_hint = 2131821278;
    public static final int user_setting = 2131821279;
    public static final int user_setting_about_us = 2131821280;
    public static final int user_setting_account = 2131821281;
    public static final int user_setting_blacklist = 2131821282;
    public static final int user_setting_feed_back = 2131821283;
    public static final int user_setting_general = 2131821284;
    public static final int user_setting_logout = 2131821285;
    public static final int user_setting_teenager_mode = 2131821286;
    public static final int user_setting_verify = 2131821287;
    public static final int user_space_album_empty = 2131821288;
    public static final int user_start_verify = 2131821289;
    public static final int user_team_admin = 2131821290;
    public static final int user_teenager_hint_1 = 2131821291;
    public static final int user_teenager_hint_2 = 2131821292;
    public static final int user_teenager_hint_3 = 2131821293;
    public static final int user_teenager_hint_4 = 2131821294;
    public static final int user_teenager_hint_5 = 2131821295;
    public static final int user_teenager_mode_disabled = 2131821296;
    public static final int user_teenager_mode_enabled = 2131821297;
    public static final int user_teenager_pwd_hint = 2131821298;
    public static final int user_teenager_verify_phone_hint = 2131821299;
    public static final int user_upload_pic = 2131821300;
    public static final int user_verify_notice_content = 2131821301;
    public static final int user_verify_notice_title = 2131821302;
    public static final int user_verify_phone = 2131821303;
    public static final int user_verify_success = 2131821304;

    private string() {}
  }

  public static final class styleable {
    public static final int[] UserSettingItemView = { 2130970062, 2130970063, 2130970097 };
    public static final int UserSettingItemView_setting_subtitle = 0;
    public static final int UserSettingItemView_setting_title = 1;
    public static final int UserSettingItemView_show_divider = 2;

    private styleable() {}
  }
}
