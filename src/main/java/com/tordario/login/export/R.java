package com.tordario.login.export;

public final class R {
  private R() {}

  public static final class string {
    public static final int login_export_get_verify_code;

    public static final int login_export_phone_empty;

    public static final int login_export_phone_hint = 2131820761;

    public static final int login_export_read_and_agree;

    public static final int login_export_send_verify_code_success;

    public static final int login_export_verify_code_empty;

    public static final int login_export_verify_code_hint = 2131820765;

    static {
      login_export_get_verify_code = 2131820759;
      login_export_phone_empty = 2131820760;
      login_export_read_and_agree = 2131820762;
      login_export_send_verify_code_success = 2131820763;
      login_export_verify_code_empty = 2131820764;
    }

    private string() {}
  }

  public static final class drawable {
    public static final int login_export_icon_phone = 2131231011;

    public static final int login_export_icon_verify_code = 2131231012;

    private drawable() {}
  }
}
