package com.tordario.post;

public final class R {
  private R() {}

  public static final class attr {
    public static final int max_count = 2130969445;

    public static final int show_decoration = 2130970096;

    private attr() {}
  }

  public static final class color {
    public static final int post_color_location_selector = 2131100394;

    private color() {}
  }

  public static final class drawable {
    public static final int post_back_to_point = 2131231301;

    public static final int post_bg_comment_input = 2131231302;

    public static final int post_bg_follow_outline = 2131231303;

    public static final int post_bg_followed_outline = 2131231304;

    public static final int post_bg_like_summary = 2131231305;

    public static final int post_bg_location_indicator_selector = 2131231306;

    public static final int post_icon_arrow_r = 2131231307;

    public static final int post_icon_checked = 2131231308;

    public static final int post_icon_comment = 2131231309;

    public static final int post_icon_comment_empty = 2131231310;

    public static final int post_icon_like = 2131231311;

    public static final int post_icon_like_empty = 2131231312;

    public static final int post_icon_like_selected = 2131231313;

    public static final int post_icon_list_empty = 2131231314;

    public static final int post_icon_location = 2131231315;

    public static final int post_icon_location_main = 2131231316;

    public static final int post_icon_location_search = 2131231317;

    public static final int post_icon_message = 2131231318;

    private drawable() {}
  }

  public static final class id {
    public static final int av_avatar = 2131296388;

    public static final int aware_layout = 2131296390;

    public static final int bd_map_view = 2131296395;

    public static final int btn_get_location = 2131296421;

    public static final int cb_post = 2131296465;

    public static final int chatbox = 2131296480;

    public static final int chk_state = 2131296486;

    public static final int chk_txt = 2131296487;

    public static final int cl_location_item = 2131296505;

    public static final int cl_root = 2131296510;

    public static final int cl_search_layout = 2131296511;

    public static final int cl_top = 2131296515;

    public static final int ctl_in = 2131296542;

    public static final int ctl_location = 2131296543;

    public static final int cv_header = 2131296548;

    public static final int et_content = 2131296613;

    public static final int et_post_title = 2131296629;

    public static final int et_search_location = 2131296633;

    public static final int fl_body = 2131296681;

    public static final int fl_header = 2131296683;

    public static final int fl_pic = 2131296684;

    public static final int ibtn_location = 2131296738;

    public static final int indicator = 2131296760;

    public static final int iv_comment = 2131296786;

    public static final int iv_empty = 2131296795;

    public static final int iv_gender = 2131296805;

    public static final int iv_like = 2131296814;

    public static final int iv_location = 2131296815;

    public static final int iv_male = 2131296818;

    public static final int iv_message = 2131296823;

    public static final int iv_pic_1 = 2131296834;

    public static final int iv_pic_2 = 2131296835;

    public static final int iv_pic_3 = 2131296836;

    public static final int iv_pic_4 = 2131296837;

    public static final int iv_pic_5 = 2131296838;

    public static final int iv_pic_6 = 2131296839;

    public static final int iv_pic_7 = 2131296840;

    public static final int iv_pic_8 = 2131296841;

    public static final int iv_pic_9 = 2131296842;

    public static final int like_avatar_container = 2131296879;

    public static final int like_summary = 2131296880;

    public static final int line = 2131296881;

    public static final int ll_post = 2131296914;

    public static final int qb_delete = 2131297118;

    public static final int ql_bottom = 2131297126;

    public static final int ql_location = 2131297128;

    public static final int recycler_view = 2131297177;

    public static final int refresh_layout = 2131297180;

    public static final int root = 2131297190;

    public static final int rv_places = 2131297209;

    public static final int scroll_view = 2131297230;

    public static final int top_tips_view = 2131297387;

    public static final int tv_all_comments = 2131297403;

    public static final int tv_comment_count = 2131297423;

    public static final int tv_content = 2131297429;

    public static final int tv_distance = 2131297436;

    public static final int tv_distance_zone = 2131297437;

    public static final int tv_done = 2131297439;

    public static final int tv_drr_name = 2131297440;

    public static final int tv_empty_hint = 2131297442;

    public static final int tv_follow = 2131297455;

    public static final int tv_hint = 2131297471;

    public static final int tv_like_count = 2131297484;

    public static final int tv_like_summary = 2131297485;

    public static final int tv_location_name = 2131297490;

    public static final int tv_message = 2131297507;

    public static final int tv_message_unread = 2131297508;

    public static final int tv_name = 2131297513;

    public static final int tv_reply = 2131297541;

    public static final int tv_time = 2131297604;

    public static final int tv_tips_1 = 2131297605;

    public static final int tv_title = 2131297606;

    public static final int tv_tittle = 2131297607;

    public static final int view_bottom = 2131297671;

    public static final int view_click = 2131297672;

    public static final int view_click_comment = 2131297673;

    public static final int view_click_like = 2131297674;

    public static final int view_decoration = 2131297675;

    public static final int view_header = 2131297677;

    public static final int view_loading = 2131297679;

    public static final int view_pager = 2131297683;

    private id() {}
  }

  public static final class layout {
    public static final int post_activity_interaction_message = 2131493141;

    public static final int post_activity_map_detail = 2131493142;

    public static final int post_activity_my_post_list = 2131493143;

    public static final int post_activity_post_detail = 2131493144;

    public static final int post_activity_send_post = 2131493145;

    public static final int post_fragment_detail_comment = 2131493146;

    public static final int post_fragment_detail_like = 2131493147;

    public static final int post_fragment_ground_list = 2131493148;

    public static final int post_fragment_main_ground = 2131493149;

    public static final int post_fragment_user_space = 2131493150;

    public static final int post_item_comment = 2131493151;

    public static final int post_item_interaction_message = 2131493152;

    public static final int post_item_like = 2131493153;

    public static final int post_item_like_summary_avatar = 2131493154;

    public static final int post_item_list_pic = 2131493155;

    public static final int post_item_list_text = 2131493156;

    public static final int post_item_user_space_pic = 2131493157;

    public static final int post_item_user_space_text = 2131493158;

    public static final int post_layout_empty = 2131493159;

    public static final int post_location_list_item = 2131493160;

    public static final int post_widget_list_bottom = 2131493161;

    public static final int post_widget_list_header = 2131493162;

    public static final int post_widget_location_indicator_tab = 2131493163;

    public static final int post_widget_pic_eight = 2131493164;

    public static final int post_widget_pic_five = 2131493165;

    public static final int post_widget_pic_four = 2131493166;

    public static final int post_widget_pic_nine = 2131493167;

    public static final int post_widget_pic_one = 2131493168;

    public static final int post_widget_pic_one_detail = 2131493169;

    public static final int post_widget_pic_seven = 2131493170;

    public static final int post_widget_pic_six = 2131493171;

    public static final int post_widget_pic_three = 2131493172;

    public static final int post_widget_pic_two = 2131493173;

    public static final int post_widget_user_space_bottom = 2131493174;

    private layout() {}
  }

  public static final class string {
    public static final int post_comment_empty = 2131821119;

    public static final int post_comment_empty_hint = 2131821120;

    public static final int post_confirm = 2131821121;

    public static final int post_delete = 2131821122;

    public static final int post_distance = 2131821123;

    public static final int post_hint_deleted = 2131821126;

    public static final int post_hint_post_title = 2131821127;

    public static final int post_interaction_message_empty = 2131821128;

    public static final int post_like_empty = 2131821129;

    public static final int post_list_empty = 2131821130;

    public static final int post_location = 2131821131;

    public static final int post_location_non_search = 2131821132;

    public static final int post_location_pess_null = 2131821133;

    public static final int post_location_search_hint = 2131821134;

    public static final int post_map_search_keyword = 2131821135;

    public static final int post_report_success = 2131821136;

    public static final int post_send_post = 2131821137;

    public static final int post_send_post_content = 2131821138;

    public static final int post_send_post_hint = 2131821139;

    public static final int post_send_post_success = 2131821140;

    public static final int post_title_comment = 2131821141;

    public static final int post_title_delete_comment_confirm = 2131821142;

    public static final int post_title_delete_post_confirm = 2131821143;

    public static final int post_title_interaction_message = 2131821144;

    public static final int post_title_like = 2131821145;

    public static final int post_title_my_post = 2131821146;

    public static final int post_title_newest = 2131821147;

    public static final int post_title_post_detail = 2131821148;

    public static final int post_top_location_btn = 2131821149;

    public static final int post_top_location_tips1 = 2131821150;

    public static final int post_top_location_tips2 = 2131821151;

    public static final int post_user_space_empty = 2131821152;

    private string() {}
  }

  public static final class styleable {
    public static final int[] MaxCountTextView = { 2130969445 };

    public static final int MaxCountTextView_max_count = 0;

    public static final int[] PostListHeaderView = { 2130970096 };

    public static final int PostListHeaderView_show_decoration = 0;

    private styleable() {}
  }
}
