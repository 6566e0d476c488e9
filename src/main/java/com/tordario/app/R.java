package com.tordario.app;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int app_guide_body = 2131099684;
        public static final int app_guide_primary = 2131099685;
        public static final int app_guide_referee = 2131099686;
        public static final int app_guide_title = 2131099687;
        public static final int app_splash_accent = 2131099688;
        public static final int app_splash_background = 2131099689;
        public static final int app_splash_progress_track = 2131099690;
        public static final int app_splash_text = 2131099691;
        public static final int app_tab_color_selector = 2131099692;
    }

    public static final class dimen {
        private dimen() {}

        public static final int app_splash_brand_accent_height = 2131165266;
        public static final int app_splash_brand_accent_margin_top = 2131165267;
        public static final int app_splash_brand_accent_width = 2131165268;
        public static final int app_splash_brand_logo_height = 2131165269;
        public static final int app_splash_brand_logo_margin_end = 2131165270;
        public static final int app_splash_brand_logo_text_offset = 2131165271;
        public static final int app_splash_brand_logo_width = 2131165272;
        public static final int app_splash_brand_margin_start = 2131165273;
        public static final int app_splash_brand_margin_top = 2131165274;
        public static final int app_splash_brand_suffix_safe_padding = 2131165275;
        public static final int app_splash_brand_tagline_text_size = 2131165276;
        public static final int app_splash_brand_title_text_size = 2131165277;
        public static final int app_splash_progress_height = 2131165278;
        public static final int app_splash_progress_margin_bottom = 2131165279;
        public static final int app_splash_progress_width = 2131165280;
        public static final int app_splash_status_margin_bottom = 2131165281;
        public static final int app_splash_status_margin_start = 2131165282;
        public static final int app_splash_status_text_size = 2131165283;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_bottom_indicator_bg = 2131230839;
        public static final int app_event_identity_guide_hero = 2131230840;
        public static final int app_guide_arrow_down = 2131230841;
        public static final int app_guide_badge_participant = 2131230842;
        public static final int app_guide_badge_referee = 2131230843;
        public static final int app_guide_outline_participant = 2131230844;
        public static final int app_guide_outline_referee = 2131230845;
        public static final int app_guide_primary_button = 2131230846;
        public static final int app_ic_launcher = 2131230847;
        public static final int app_ic_launcher_round = 2131230848;
        public static final int app_ic_msg = 2131230849;
        public static final int app_ic_msg_g = 2131230850;
        public static final int app_ic_msg_mask = 2131230851;
        public static final int app_ic_nav_ground = 2131230852;
        public static final int app_ic_nav_match = 2131230853;
        public static final int app_ic_nav_mine = 2131230854;
        public static final int app_icon_banner_close = 2131230855;
        public static final int app_splash_brand_logo = 2131230856;
        public static final int app_splash_editorial_bg_1080 = 2131230857;
        public static final int app_splash_logo = 2131230858;
        public static final int app_tab_item_background = 2131230859;
        public static final int app_tab_msg_selector = 2131230860;
        public static final int teenager_bg = 2131231354;
    }

    public static final class id {
        private id() {}

        public static final int bottom_indicator = 2131296402;
        public static final int btn_guide_login = 2131296422;
        public static final int cb_confirm = 2131296461;
        public static final int cb_known = 2131296463;
        public static final int cl_bottom_bg = 2131296498;
        public static final int cl_root = 2131296510;
        public static final int guide_button_top = 2131296722;
        public static final int guide_hero_bottom = 2131296723;
        public static final int guide_hero_top = 2131296724;
        public static final int guide_identity_labels = 2131296725;
        public static final int iv_bg = 2131296778;
        public static final int iv_guide_hero = 2131296806;
        public static final int iv_icon = 2131296809;
        public static final int lv_bottom = 2131296946;
        public static final int qb_version = 2131297124;
        public static final int scroll_view = 2131297230;
        public static final int splash_bg = 2131297291;
        public static final int splash_brand = 2131297292;
        public static final int splash_loading_progress = 2131297293;
        public static final int splash_loading_text = 2131297294;
        public static final int tab_content = 2131297336;
        public static final int tv_agreement_content = 2131297402;
        public static final int tv_cancel = 2131297415;
        public static final int tv_choose_url = 2131297419;
        public static final int tv_confirm = 2131297427;
        public static final int tv_content = 2131297429;
        public static final int tv_enable_mode = 2131297443;
        public static final int tv_guide_body = 2131297466;
        public static final int tv_guide_skip = 2131297467;
        public static final int tv_guide_title = 2131297468;
        public static final int tv_tab = 2131297579;
        public static final int tv_title = 2131297606;
        public static final int tv_unread = 2131297611;
        public static final int view_click = 2131297672;
        public static final int viewpager = 2131297691;
    }

    public static final class layout {
        private layout() {}

        public static final int app_activity_event_identity_guide = 2131492913;
        public static final int app_activity_main = 2131492914;
        public static final int app_activity_splash = 2131492915;
        public static final int app_pop_banner = 2131492916;
        public static final int app_pop_check_update = 2131492917;
        public static final int app_pop_launch_error = 2131492918;
        public static final int app_pop_privacy_policy = 2131492919;
        public static final int app_pop_teenager_mode = 2131492920;
        public static final int app_tab_bottom_layout = 2131492921;
    }

    public static final class string {
        private string() {}

        public static final int app_agree = 2131820575;
        public static final int app_click_more_exit = 2131820576;
        public static final int app_confirm_logout = 2131820577;
        public static final int app_enable_teenager_mode = 2131820578;
        public static final int app_event_identity_guide_body = 2131820579;
        public static final int app_event_identity_guide_hero_description = 2131820580;
        public static final int app_event_identity_guide_joined = 2131820581;
        public static final int app_event_identity_guide_judged = 2131820582;
        public static final int app_event_identity_guide_login = 2131820583;
        public static final int app_event_identity_guide_participant = 2131820584;
        public static final int app_event_identity_guide_referee = 2131820585;
        public static final int app_event_identity_guide_skip = 2131820586;
        public static final int app_event_identity_guide_title = 2131820587;
        public static final int app_has_enable = 2131820588;
        public static final int app_has_verify = 2131820589;
        public static final int app_location_policy_content = 2131820590;
        public static final int app_not_agree = 2131820592;
        public static final int app_not_enable = 2131820593;
        public static final int app_not_verify = 2131820594;
        public static final int app_pay_record = 2131820595;
        public static final int app_privacy_policy_content = 2131820596;
        public static final int app_quit_app = 2131820597;
        public static final int app_splash_brand_accent = 2131820598;
        public static final int app_splash_brand_prefix = 2131820599;
        public static final int app_splash_brand_suffix = 2131820600;
        public static final int app_splash_brand_tagline = 2131820601;
        public static final int app_splash_error = 2131820602;
        public static final int app_splash_loading = 2131820603;
        public static final int app_teenager_hint = 2131820604;
        public static final int app_welcome = 2131820605;
    }

    public static final class style {
        private style() {}

        public static final int AppSplashBrandTitle = 2131886096;
        public static final int AppTheme_Launcher = 2131886098;
    }
}
