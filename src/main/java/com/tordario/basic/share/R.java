package com.tordario.basic.share;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int basic_icon_share_copy_link = 2131230907;
        public static final int basic_icon_share_qq = 2131230908;
        public static final int basic_icon_share_thumb = 2131230909;
        public static final int basic_icon_share_wechat = 2131230910;
        public static final int basic_icon_share_wechat_circle = 2131230911;

        private drawable() {
        }
    }

    public static final class string {
        public static final int share_copy_link = 2131821159;
        public static final int share_copy_success = 2131821160;
        public static final int share_qq = 2131821161;
        public static final int share_wechat = 2131821162;
        public static final int share_wechat_circle = 2131821163;

        private string() {
        }
    }
}
