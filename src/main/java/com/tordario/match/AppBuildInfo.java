/*
 * Holds fixed build constants; as compile-time constants, their values are inlined wherever other
 * code reads them.
 */
package com.tordario.match;

/**
 * 项目构建信息
 */
public final class AppBuildInfo {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tordario.match";

    public static final String BUILD_TYPE = "release";
}
