package com.tordario.basic;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_in_bottom = 2130771980;
        public static final int anim_out_top = 2130771981;
        public static final int anim_rotate = 2130771982;
        public static final int anim_scale = 2130771983;
        public static final int anim_scale_alpha = 2130771984;
        public static final int push_in_top = 2130772033;
        public static final int push_out_top = 2130772036;

        private anim() {
        }
    }

    public static final class array {
        public static final int basic_time_weeks = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static final int avatar_size = 2130968674;
        public static final int bg_delete = 2130968709;
        public static final int click_show_big = 2130968820;
        public static final int drawableBottomHeight = 2130968982;
        public static final int drawableBottomWidth = 2130968983;
        public static final int drawableEndHeight = 2130968985;
        public static final int drawableEndWidth = 2130968986;
        public static final int drawableStartHeight = 2130968991;
        public static final int drawableStartWidth = 2130968992;
        public static final int drawableTopHeight = 2130968996;
        public static final int drawableTopWidth = 2130968997;
        public static final int empty_button_text = 2130969013;
        public static final int empty_icon_src = 2130969014;
        public static final int empty_text = 2130969015;
        public static final int header_subtitle = 2130969134;
        public static final int header_title = 2130969135;
        public static final int icon_delete = 2130969166;
        public static final int image_src = 2130969175;
        public static final int kswAnimationDuration = 2130969227;
        public static final int kswBackColor = 2130969228;
        public static final int kswBackDrawable = 2130969229;
        public static final int kswBackRadius = 2130969230;
        public static final int kswFadeBack = 2130969231;
        public static final int kswTextAdjust = 2130969232;
        public static final int kswTextExtra = 2130969233;
        public static final int kswTextOff = 2130969234;
        public static final int kswTextOn = 2130969235;
        public static final int kswTextThumbInset = 2130969236;
        public static final int kswThumbColor = 2130969237;
        public static final int kswThumbDrawable = 2130969238;
        public static final int kswThumbHeight = 2130969239;
        public static final int kswThumbMargin = 2130969240;
        public static final int kswThumbMarginBottom = 2130969241;
        public static final int kswThumbMarginLeft = 2130969242;
        public static final int kswThumbMarginRight = 2130969243;
        public static final int kswThumbMarginTop = 2130969244;
        public static final int kswThumbRadius = 2130969245;
        public static final int kswThumbRangeRatio = 2130969246;
        public static final int kswThumbWidth = 2130969247;
        public static final int kswTintColor = 2130969248;
        public static final int line_color = 2130969346;
        public static final int max_height = 2130969446;
        public static final int point_bgFill = 2130969563;
        public static final int point_bottom = 2130969564;
        public static final int point_circleRadius = 2130969565;
        public static final int point_heightSpace = 2130969566;
        public static final int point_left = 2130969567;
        public static final int point_numLength = 2130969568;
        public static final int point_pwdType = 2130969569;
        public static final int point_radius = 2130969570;
        public static final int point_rectChooseColor = 2130969571;
        public static final int point_rectNormalColor = 2130969572;
        public static final int point_rectStroke = 2130969573;
        public static final int point_right = 2130969574;
        public static final int point_textColor = 2130969575;
        public static final int point_top = 2130969576;
        public static final int point_txtSize = 2130969577;
        public static final int point_widthSpace = 2130969578;
        public static final int scale_ratio = 2130970034;
        public static final int show_divider = 2130970097;
        public static final int show_more = 2130970099;
        public static final int text_show_all = 2130970328;
        public static final int top_offset = 2130970384;
        public static final int touch_scroll = 2130970388;
        public static final int voicePwd_autoCloseKeyBoard = 2130970445;
        public static final int voicePwd_bgFill = 2130970446;
        public static final int voicePwd_circleRadius = 2130970447;
        public static final int voicePwd_heightSpace = 2130970448;
        public static final int voicePwd_isNumber = 2130970449;
        public static final int voicePwd_isPwd = 2130970450;
        public static final int voicePwd_numLength = 2130970451;
        public static final int voicePwd_pwdType = 2130970452;
        public static final int voicePwd_pwd_textColor = 2130970453;
        public static final int voicePwd_rectChooseColor = 2130970454;
        public static final int voicePwd_rectNormalColor = 2130970455;
        public static final int voicePwd_rectStroke = 2130970456;
        public static final int voicePwd_txtSize = 2130970457;
        public static final int voicePwd_widthSpace = 2130970458;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int app_update_pop_bg = 2131230861;
        public static final int basic_drawable_progressbar = 2131230882;
        public static final int basic_icon_emoji_delete = 2131230890;
        public static final int basic_icon_main_indicator = 2131230894;
        public static final int basic_icon_web_load_failed = 2131230912;
        public static final int basic_selector_confirm_button = 2131230926;
        public static final int basic_shape_emoji_delete = 2131230927;
        public static final int basic_widget_red_tips = 2131230929;
        public static final int basic_widget_switch_button_thumb_drawable = 2131230930;
        public static final int basic_widget_switch_button_white_drawable = 2131230931;
        public static final int default_header_bg = 2131230940;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CIRCLE = 2131296265;
        public static final int XINGHAO = 2131296284;
        public static final int btn_cancel = 2131296414;
        public static final int cl_root = 2131296510;
        public static final int cv_header = 2131296548;
        public static final int emoji_view = 2131296596;
        public static final int et_content = 2131296613;
        public static final int fl_body = 2131296681;
        public static final int fl_root = 2131296685;
        public static final int grid_view = 2131296711;
        public static final int indicator = 2131296760;
        public static final int iv_avatar = 2131296774;
        public static final int iv_back = 2131296776;
        public static final int iv_delete = 2131296788;
        public static final int iv_empty = 2131296795;
        public static final int iv_indicator = 2131296813;
        public static final int iv_more = 2131296824;
        public static final int iv_pic = 2131296833;
        public static final int ll_delete = 2131296899;
        public static final int load_failed_back_button = 2131296932;
        public static final int load_failed_image = 2131296933;
        public static final int load_failed_retry_button = 2131296934;
        public static final int load_failed_text = 2131296935;
        public static final int load_more_load_complete_view = 2131296936;
        public static final int load_more_load_end_view = 2131296937;
        public static final int load_more_load_fail_view = 2131296938;
        public static final int load_more_loading_view = 2131296939;
        public static final int loading_progress = 2131296940;
        public static final int loading_text = 2131296941;
        public static final int lv_bg = 2131296945;
        public static final int lv_header_frame = 2131296947;
        public static final int normal_web_view = 2131297047;
        public static final int pb_view = 2131297080;
        public static final int recycler_view = 2131297177;
        public static final int refresh_indicator = 2131297179;
        public static final int root = 2131297190;
        public static final int root_view = 2131297192;
        public static final int sub_title = 2131297327;
        public static final int tv_button = 2131297414;
        public static final int tv_cancel = 2131297415;
        public static final int tv_confirm = 2131297427;
        public static final int tv_content = 2131297429;
        public static final int tv_emoji = 2131297441;
        public static final int tv_empty_hint = 2131297442;
        public static final int tv_hint_content = 2131297472;
        public static final int tv_hint_title = 2131297473;
        public static final int tv_id = 2131297474;
        public static final int tv_title = 2131297606;
        public static final int view_divider = 2131297676;
        public static final int view_pager = 2131297683;
        public static final int web_view = 2131297698;
        public static final int webview_load_progressbar = 2131297699;

        private id() {
        }
    }

    public static final class layout {
        public static final int baisc_leading_load_more = 2131492924;
        public static final int baisc_trailing_load_more = 2131492925;
        public static final int basic_activity_normal_web = 2131492926;
        public static final int basic_avatar_image_view = 2131492927;
        public static final int basic_emoji_view_pager = 2131492928;
        public static final int basic_fragment_dialog_web = 2131492929;
        public static final int basic_fragment_emoji_gif = 2131492930;
        public static final int basic_fragment_emoji_view = 2131492931;
        public static final int basic_item_emoji_gif = 2131492932;
        public static final int basic_item_emoji_view = 2131492933;
        public static final int basic_item_list_bottom = 2131492934;
        public static final int basic_layout_emoji_view = 2131492935;
        public static final int basic_layout_empty = 2131492936;
        public static final int basic_layout_load_failed_view = 2131492937;
        public static final int basic_layout_toast_top_hint = 2131492938;
        public static final int basic_pop_confirm = 2131492939;
        public static final int basic_pop_input = 2131492940;
        public static final int basic_pop_list_bottom = 2131492941;
        public static final int basic_pop_webview = 2131492943;
        public static final int basic_widget_common_header = 2131492944;
        public static final int basic_widget_confirm_button = 2131492945;
        public static final int basic_widget_main_indicator_title = 2131492946;
        public static final int basic_widget_rect_indicator_title = 2131492947;
        public static final int basic_widget_refresh_header = 2131492948;
        public static final int user_widget_id_view = 2131493242;

        private layout() {
        }
    }

    public static final class string {
        public static final int basic_back_last_page = 2131820611;
        public static final int basic_click_to_retry = 2131820613;
        public static final int basic_content_revoke = 2131820617;
        public static final int basic_emoji = 2131820619;
        public static final int basic_load_failed_text = 2131820630;
        public static final int basic_permission_feedback_hint = 2131820641;
        public static final int basic_permission_file_hint = 2131820642;
        public static final int basic_permission_media_hint = 2131820643;
        public static final int basic_permission_notification_hint = 2131820644;
        public static final int basic_permission_video_feedback_hint = 2131820645;
        public static final int basic_share_content = 2131820648;
        public static final int basic_share_title = 2131820649;
        public static final int basic_ssl_cert_invalid = 2131820650;
        public static final int basic_time_just = 2131820652;
        public static final int basic_time_recently = 2131820653;
        public static final int basic_time_yestoday = 2131820654;
        public static final int basic_url_error = 2131820655;
        public static final int choose_browser = 2131820679;
        public static final int im_basic_expire_toast = 2131820737;
        public static final int im_basic_kick_toast = 2131820738;
        public static final int im_basic_loading_err = 2131820739;
        public static final int im_basic_loading_finish = 2131820740;

        private string() {
        }
    }

    public static final class style {
        public static final int CircleStyle = 2131886378;
        public static final int dialog_activity_style = 2131887299;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AvatarImageView_avatar_size = 0;
        public static final int AvatarImageView_click_show_big = 1;
        public static final int[] AvatarImageView = {2130968674, 2130968820, 2130969175, 2130970034};
        public static final int AvatarImageView_image_src = 2;
        public static final int AvatarImageView_scale_ratio = 3;
        public static final int CommonHeaderView_header_subtitle = 0;
        public static final int CommonHeaderView_header_title = 1;
        public static final int[] CommonHeaderView = {2130969134, 2130969135, 2130970097, 2130970099};
        public static final int CommonHeaderView_show_divider = 2;
        public static final int CommonHeaderView_show_more = 3;
        public static final int DividerLine_line_color = 0;
        public static final int[] DividerLine = {2130969346};
        public static final int EmojiView_bg_delete = 0;
        public static final int[] EmojiView = {2130968709, 2130969166};
        public static final int EmojiView_icon_delete = 1;
        public static final int EmptyView_empty_button_text = 0;
        public static final int[] EmptyView = {2130969013, 2130969014, 2130969015};
        public static final int EmptyView_empty_icon_src = 1;
        public static final int EmptyView_empty_text = 2;
        public static final int ForegroundView_point_bottom = 0;
        public static final int ForegroundView_point_left = 1;
        public static final int[] ForegroundView = {2130969564, 2130969567, 2130969570, 2130969574, 2130969576};
        public static final int ForegroundView_point_radius = 2;
        public static final int ForegroundView_point_right = 3;
        public static final int ForegroundView_point_top = 4;
        public static final int MaxHeightRecyclerView_max_height = 0;
        public static final int[] MaxHeightRecyclerView = {2130969446};
        public static final int NestedScrollLayout_top_offset = 0;
        public static final int[] NestedScrollLayout = {2130970384};
        public static final int NoTouchScrollViewpager_touch_scroll = 0;
        public static final int[] NoTouchScrollViewpager = {2130970388};
        public static final int PointTextView_point_bgFill = 0;
        public static final int PointTextView_point_circleRadius = 1;
        public static final int PointTextView_point_heightSpace = 2;
        public static final int PointTextView_point_numLength = 3;
        public static final int PointTextView_point_pwdType = 4;
        public static final int PointTextView_point_rectChooseColor = 5;
        public static final int PointTextView_point_rectNormalColor = 6;
        public static final int PointTextView_point_rectStroke = 7;
        public static final int PointTextView_point_textColor = 8;
        public static final int PointTextView_point_txtSize = 9;
        public static final int PointTextView_point_widthSpace = 10;
        public static final int[] PointTextView = {2130969563, 2130969565, 2130969566, 2130969568, 2130969569, 2130969571, 2130969572, 2130969573, 2130969575, 2130969577, 2130969578};
        public static final int SwitchButton_kswAnimationDuration = 0;
        public static final int SwitchButton_kswBackColor = 1;
        public static final int SwitchButton_kswBackDrawable = 2;
        public static final int SwitchButton_kswBackRadius = 3;
        public static final int SwitchButton_kswFadeBack = 4;
        public static final int SwitchButton_kswTextAdjust = 5;
        public static final int SwitchButton_kswTextExtra = 6;
        public static final int SwitchButton_kswTextOff = 7;
        public static final int SwitchButton_kswTextOn = 8;
        public static final int SwitchButton_kswTextThumbInset = 9;
        public static final int SwitchButton_kswThumbColor = 10;
        public static final int SwitchButton_kswThumbDrawable = 11;
        public static final int SwitchButton_kswThumbHeight = 12;
        public static final int SwitchButton_kswThumbMargin = 13;
        public static final int SwitchButton_kswThumbMarginBottom = 14;
        public static final int SwitchButton_kswThumbMarginLeft = 15;
        public static final int SwitchButton_kswThumbMarginRight = 16;
        public static final int SwitchButton_kswThumbMarginTop = 17;
        public static final int SwitchButton_kswThumbRadius = 18;
        public static final int SwitchButton_kswThumbRangeRatio = 19;
        public static final int SwitchButton_kswThumbWidth = 20;
        public static final int SwitchButton_kswTintColor = 21;
        public static final int[] SwitchButton = {2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248};
        public static final int TextImageView_drawableBottomHeight = 0;
        public static final int TextImageView_drawableBottomWidth = 1;
        public static final int TextImageView_drawableEndHeight = 2;
        public static final int TextImageView_drawableEndWidth = 3;
        public static final int TextImageView_drawableStartHeight = 4;
        public static final int TextImageView_drawableStartWidth = 5;
        public static final int[] TextImageView = {2130968982, 2130968983, 2130968985, 2130968986, 2130968991, 2130968992, 2130968996, 2130968997};
        public static final int TextImageView_drawableTopHeight = 6;
        public static final int TextImageView_drawableTopWidth = 7;
        public static final int UnReadCountTextView_text_show_all = 0;
        public static final int[] UnReadCountTextView = {2130970328};
        public static final int VoicePasswordInputEdt_voicePwd_autoCloseKeyBoard = 0;
        public static final int VoicePasswordInputEdt_voicePwd_bgFill = 1;
        public static final int VoicePasswordInputEdt_voicePwd_circleRadius = 2;
        public static final int VoicePasswordInputEdt_voicePwd_heightSpace = 3;
        public static final int VoicePasswordInputEdt_voicePwd_isNumber = 4;
        public static final int VoicePasswordInputEdt_voicePwd_isPwd = 5;
        public static final int VoicePasswordInputEdt_voicePwd_numLength = 6;
        public static final int VoicePasswordInputEdt_voicePwd_pwdType = 7;
        public static final int VoicePasswordInputEdt_voicePwd_pwd_textColor = 8;
        public static final int VoicePasswordInputEdt_voicePwd_rectChooseColor = 9;
        public static final int VoicePasswordInputEdt_voicePwd_rectNormalColor = 10;
        public static final int VoicePasswordInputEdt_voicePwd_rectStroke = 11;
        public static final int VoicePasswordInputEdt_voicePwd_txtSize = 12;
        public static final int VoicePasswordInputEdt_voicePwd_widthSpace = 13;
        public static final int[] VoicePasswordInputEdt = {2130970445, 2130970446, 2130970447, 2130970448, 2130970449, 2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 2130970458};

        private styleable() {
        }
    }
}
