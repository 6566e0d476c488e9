/*
 * Stand-in for the QQ open SDK (not served by the registries; QQ sign-in and share are not
 * rebuilt): records whether the user has granted the SDK's privacy permission.
 */
package com.tencent.tauth;

public class Tencent {

    private static volatile boolean sPermissionGranted;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }
}
