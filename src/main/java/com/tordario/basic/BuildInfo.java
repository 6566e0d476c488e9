package com.tordario.basic;

/**
 * 构建常量
 */
public final class BuildInfo {
  public static final String APPLICATION_ID = "com.tordario.basic";
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
  public static final Boolean DEBUG_BOXED = Boolean.FALSE;
  /**
   * Keep below DEBUG_BOXED: the qualified read would see null if reordered.
   */
  public static final Boolean DEBUG_COPY = BuildInfo.DEBUG_BOXED;
  public static final Boolean DEBUG_COPY_ALIAS = BuildInfo.DEBUG_COPY;

  /** The server can be switched at run time (launch-error pop, login screen, ChooseUrlActivity). */
  public static final boolean isCanChangeHOST = true;
  /** Verbose logging (startups, network bodies). */
  public static final boolean isLogDebug = DEBUG;
  /** Requests may go through the system proxy (and skip the HTTP cache). */
  public static final boolean isProxyEnable = false;
}
