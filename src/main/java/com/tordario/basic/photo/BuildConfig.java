package com.tordario.basic.photo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordario.basic.photo";
  public static final String BUILD_TYPE = "release";
}
