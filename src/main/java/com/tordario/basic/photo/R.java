package com.tordario.basic.photo;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130772004;
        public static final int fade_in_150 = 2130772005;
        public static final int fade_out = 2130772006;
        public static final int fade_out_150 = 2130772007;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int gray_square_circle_bg_white_stroke = 2131230975;
        public static final int ic_action_close = 2131230976;
        public static final int icon_download_new = 2131231004;
        public static final int load_failed = 2131231006;
        public static final int shape_circle_download = 2131231352;
        public static final int shape_indicator_bg = 2131231353;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_show_origin = 2131296439;
        public static final int fingerDragHelper = 2131296671;
        public static final int fm_center_progress_container = 2131296691;
        public static final int fm_image_show_origin_container = 2131296692;
        public static final int gif_view = 2131296702;
        public static final int imgCloseButton = 2131296751;
        public static final int img_download = 2131296752;
        public static final int photo_view = 2131297090;
        public static final int progress_view = 2131297114;
        public static final int rootView = 2131297191;
        public static final int sh_progress_text = 2131297263;
        public static final int sh_progress_view = 2131297264;
        public static final int tv_indicator = 2131297478;
        public static final int viewPager = 2131297669;

        private id() {
        }
    }

    public static final class layout {
        public static final int sh_default_progress_layout = 2131493182;
        public static final int sh_item_photoview = 2131493183;
        public static final int sh_layout_preview = 2131493184;

        private layout() {
        }
    }

    public static final class string {
        public static final int photo_indicator = 2131821112;
        public static final int photo_load_failure = 2131821113;
        public static final int photo_load_failure_retry = 2131821114;
        public static final int photo_save_fail = 2131821115;
        public static final int photo_save_success = 2131821116;
        public static final int photo_show_larger = 2131821117;
        public static final int photo_start_download = 2131821118;

        private string() {
        }
    }

    public static final class style {
        public static final int Matisse_Custom = 2131886422;
        public static final int Theme_ImagePreview = 2131886729;

        private style() {
        }
    }
}
