package com.tordario.post.export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordario.post.export";
  public static final String BUILD_TYPE = "release";
}
