package com.tordario.message.export;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int input_type = 2130969184;
        public static final int show_emoji = 2130970098;
        public static final int show_picture = 2130970100;
        public static final int title = 2130970358;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int message_export_icon_chat = 2131231232;
        public static final int message_export_rect_ripple_pop_color = 2131231233;
        public static final int message_export_rect_ripple_pop_color_top_20 = 2131231234;
        public static final int message_icon_contact_favor_empty = 2131231235;
        public static final int message_icon_emoji_keyboard_selector = 2131231236;
        public static final int message_icon_image = 2131231237;
        public static final int message_icon_input_emoji = 2131231238;
        public static final int message_icon_input_keyboard = 2131231239;
        public static final int message_icon_location = 2131231240;
        public static final int message_icon_show_more = 2131231241;
        public static final int message_icon_video = 2131231242;
        public static final int message_rect_bg = 2131231243;
        public static final int message_rect_dart_color = 2131231244;
        public static final int message_rect_half_light_color = 2131231245;

        private drawable() {
        }
    }

    public static final class id {
        public static final int amount = 2131296355;
        public static final int btn_cancel = 2131296414;
        public static final int chk_emoji_keyboard = 2131296485;
        public static final int cl_input = 2131296503;
        public static final int constraintLayout = 2131296530;
        public static final int email = 2131296593;
        public static final int emoji_pager = 2131296595;
        public static final int et_input = 2131296617;
        public static final int iv_send = 2131296846;
        public static final int kl_emoji = 2131296868;
        public static final int ll_input = 2131296905;
        public static final int normal = 2131297046;
        public static final int number = 2131297053;
        public static final int password = 2131297075;
        public static final int phone = 2131297087;
        public static final int tv_add_black = 2131297401;
        public static final int tv_remove_black = 2131297540;
        public static final int tv_report = 2131297542;

        private id() {
        }
    }

    public static final class layout {
        public static final int message_layout_group_input_box_view = 2131493086;
        public static final int message_pop_chat_more = 2131493087;

        private layout() {
        }
    }

    public static final class string {
        public static final int message_export_chat_add_black = 2131821017;
        public static final int message_export_chat_add_black_ok = 2131821018;
        public static final int message_export_chat_input_hint = 2131821019;
        public static final int message_export_chat_remove_black = 2131821020;
        public static final int message_export_chat_remove_black_ok = 2131821021;
        public static final int message_export_chat_report = 2131821022;
        public static final int message_export_chat_report_ok = 2131821023;
        public static final int message_export_chat_send = 2131821024;
        public static final int message_export_contact_favor_add = 2131821025;
        public static final int message_export_contact_favor_cancel = 2131821026;
        public static final int message_export_follow_success = 2131821027;
        public static final int message_export_unfollow_success = 2131821028;

        private string() {
        }
    }

    public static final class styleable {
        public static final int GroupInputBoxLayout_show_emoji = 0;
        /**
         * <!-- 是否显示图片发送入口 -->
         */
        public static final int GroupInputBoxLayout_show_picture = 1;
        public static final int InputView_input_type = 0;
        public static final int InputView_title = 1;
        /**
         * Attributes that can be used with a GroupInputBoxLayout.
         * <p>Includes the following declarations:
         * <ul>
         * <li>GroupInputBoxLayout_show_emoji com.tordario.message.export:show_emoji</li>
         * <li>GroupInputBoxLayout_show_picture com.tordario.message.export:show_picture</li>
         * </ul>
         *
         * @see #GroupInputBoxLayout_show_emoji
         * @see #GroupInputBoxLayout_show_picture
         */
        public static final int[] GroupInputBoxLayout = {2130970098, 2130970100};
        /**
         * Attributes that can be used with a InputView.
         * <p>Includes the following declarations:
         * <ul>
         * <li>InputView_input_type com.tordario.message.export:input_type</li>
         * <li>InputView_title com.tordario.message.export:title</li>
         * </ul>
         *
         * @see #InputView_input_type
         * @see #InputView_title
         */
        public static final int[] InputView = {2130969184, 2130970358};

        private styleable() {
        }
    }
}
