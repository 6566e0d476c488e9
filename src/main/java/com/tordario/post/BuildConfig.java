package com.tordario.post;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordario.post";
  public static final String BUILD_TYPE = "release";
}
