package com.tordario.post.export;

public final class R {

		private R() {}

		public static final class string {
				public static final int post_export_title_post=0x7f110244;
				public static final int post_export_title_send_post=0x7f110245;

				private string() {}
		}

}
