package com.tordario.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tordario.sport";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2000004;

  public static final String VERSION_NAME = "2.0.4";
}
