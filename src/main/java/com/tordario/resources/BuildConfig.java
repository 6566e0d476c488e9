package com.tordario.resources;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.tordario.resources";
  public static final String BUILD_TYPE = "release";
}
