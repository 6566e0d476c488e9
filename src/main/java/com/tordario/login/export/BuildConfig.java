package com.tordario.login.export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordario.login.export";
  public static final String BUILD_TYPE = "release";
}
