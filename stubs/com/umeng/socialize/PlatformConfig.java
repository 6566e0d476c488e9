/*
 * Stand-in for the Umeng share SDK (not served by the registries; sharing is a sign-in/share
 * service, not rebuilt): keeps the platform keys and the file provider authority the app sets.
 */
package com.umeng.socialize;

public class PlatformConfig {

    private static volatile String sFileProvider;
    private static volatile String sWeixinId;
    private static volatile String sWeixinSecret;
    private static volatile String sQQZoneId;
    private static volatile String sQQZoneKey;

    private PlatformConfig() {
    }

    public static void setFileProvider(String authority) {
        sFileProvider = authority;
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        sQQZoneId = appId;
        sQQZoneKey = appKey;
    }
}
