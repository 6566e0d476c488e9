package com.tordario.message.export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tordario.message.export";
  public static final String BUILD_TYPE = "release";
}
