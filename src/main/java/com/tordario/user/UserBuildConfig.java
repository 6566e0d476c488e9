/*
 * Fixed build constants for the user module: release build, debugging off.
 */
package com.tordario.user;

public final class UserBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordario.user";
  public static final String BUILD_TYPE = "release";
}
