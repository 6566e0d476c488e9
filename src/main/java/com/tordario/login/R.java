package com.tordario.login;

/**
 * Application resources constants.
 */
public final class R {
    private R () {}

    public static final class drawable {
        private drawable() {}

        public static final int login_bg_motion = 2131231007;

        public static final int login_bg_motion_screen = 2131231008;

        public static final int login_change_login_mode = 2131231009;

        public static final int login_change_login_mode_mask = 2131231010;

        public static final int login_icon_clear_refined = 2131231013;

        public static final int login_icon_delete_pn = 2131231014;

        public static final int login_icon_dx = 2131231015;

        public static final int login_icon_eye_hide_refined = 2131231016;

        public static final int login_icon_eye_show_refined = 2131231017;

        public static final int login_icon_female_normal = 2131231018;

        public static final int login_icon_female_selected = 2131231019;

        public static final int login_icon_lt = 2131231020;

        public static final int login_icon_male_normal = 2131231021;

        public static final int login_icon_male_selected = 2131231022;

        public static final int login_icon_phone_refined = 2131231023;

        public static final int login_icon_pwd_refined = 2131231024;

        public static final int login_icon_yd = 2131231025;

        public static final int login_logo1 = 2131231026;

        public static final int login_logo_fd_hex = 2131231027;

        public static final int login_selector_submit_button = 2131231028;

    }

    public static final class id {
        private id() {}

        public static final int cb_agree = 2131296457;

        public static final int cb_done = 2131296462;

        public static final int cb_next = 2131296464;

        public static final int choose_url_debug = 2131296488;

        public static final int choose_url_personal = 2131296489;

        public static final int choose_url_release = 2131296490;

        public static final int choose_url_rg = 2131296491;

        public static final int cl_brand = 2131296499;

        public static final int cv_header = 2131296548;

        public static final int et_code = 2131296612;

        public static final int et_nickname = 2131296622;

        public static final int et_password = 2131296624;

        public static final int et_phone = 2131296625;

        public static final int et_pwd = 2131296631;

        public static final int et_verify_code = 2131296636;

        public static final int iv_avatar = 2131296774;

        public static final int iv_brand_logo = 2131296782;

        public static final int iv_delete_phonenum = 2131296791;

        public static final int iv_dxlogin = 2131296793;

        public static final int iv_female = 2131296797;

        public static final int iv_hide_pwd = 2131296808;

        public static final int iv_ltlogin = 2131296817;

        public static final int iv_male = 2131296818;

        public static final int iv_ydlogin = 2131296864;

        public static final int ll_agreement = 2131296891;

        public static final int ql_code = 2131297127;

        public static final int ql_nickname = 2131297129;

        public static final int ql_password = 2131297130;

        public static final int ql_phone = 2131297131;

        public static final int ql_pwd = 2131297134;

        public static final int ql_verify_code = 2131297135;

        public static final int root = 2131297190;

        public static final int scroll_content = 2131297229;

        public static final int tv_agreement_content = 2131297402;

        public static final int tv_avatar_change = 2131297405;

        public static final int tv_brand_name = 2131297412;

        public static final int tv_brand_slogan = 2131297413;

        public static final int tv_change_login = 2131297418;

        public static final int tv_choose_url = 2131297419;

        public static final int tv_count_down = 2131297432;

        public static final int tv_female = 2131297451;

        public static final int tv_gender_title = 2131297461;

        public static final int tv_get_code = 2131297462;

        public static final int tv_male = 2131297493;

        public static final int tv_nickname_count = 2131297517;

        public static final int tv_nickname_title = 2131297518;

        public static final int tv_phone_tip = 2131297530;

        public static final int tv_subtitle = 2131297577;

        public static final int tv_title = 2131297606;

        public static final int view_click = 2131297672;

    }

    public static final class layout {
        private layout() {}

        public static final int login_activity_bind_phone = 2131492979;

        public static final int login_activity_choose_gender = 2131492980;

        public static final int login_activity_choose_url = 2131492981;

        public static final int login_activity_register_and_login = 2131492982;

        public static final int login_activity_set_password = 2131492983;

        public static final int login_activity_verify_phone = 2131492984;

    }

    public static final class string {
        private string() {}

        public static final int login_agreement_unchecked_hint = 2131820749;

        public static final int login_avatar_change = 2131820750;

        public static final int login_bind_phone = 2131820751;

        public static final int login_brand_logo_desc = 2131820752;

        public static final int login_brand_name = 2131820753;

        public static final int login_brand_slogan = 2131820754;

        public static final int login_choose_gender = 2131820755;

        public static final int login_code_length_error = 2131820756;

        public static final int login_enter_code = 2131820757;

        public static final int login_enter_main = 2131820758;

        public static final int login_female = 2131820766;

        public static final int login_gender_title = 2131820767;

        public static final int login_get_code = 2131820768;

        public static final int login_invite_code_hint = 2131820769;

        public static final int login_male = 2131820770;

        public static final int login_new_pwd_hint = 2131820771;

        public static final int login_nickname = 2131820772;

        public static final int login_nickname_hint = 2131820773;

        public static final int login_nickname_length_error = 2131820774;

        public static final int login_phone_num = 2131820775;

        public static final int login_profile_subtitle = 2131820776;

        public static final int login_pwd_hint = 2131820777;

        public static final int login_pwd_length_error = 2131820778;

        public static final int login_quick_login_form_phonenum = 2131820779;

        public static final int login_register_and_login = 2131820780;

        public static final int login_register_avatar_upload_failed = 2131820781;

        public static final int login_register_profile_load_failed = 2131820782;

        public static final int login_register_pwd_hint = 2131820783;

        public static final int login_set_new_pwd = 2131820784;

        public static final int login_set_pwd = 2131820785;

        public static final int login_skip = 2131820786;

        public static final int login_submit = 2131820787;

        public static final int login_tips = 2131820788;

        public static final int login_use_code = 2131820789;

        public static final int login_use_pwd = 2131820790;

        public static final int login_verify_phone = 2131820791;

    }
}
