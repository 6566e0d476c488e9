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
}
