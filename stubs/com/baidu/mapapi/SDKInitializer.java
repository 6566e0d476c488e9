/*
 * Stand-in for the Baidu map SDK (not served by the registries): SDKInitializer records the
 * privacy consent and keeps the application context, which the map stand-ins use to load
 * resources (BitmapDescriptorFactory.fromResource). As in the SDK, initialize() is refused until
 * the consent is given.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static volatile boolean sAgreePrivacy;
    private static volatile Context sContext;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!sAgreePrivacy) {
            throw new IllegalStateException("SDKInitializer.setAgreePrivacy(context, true) must come before initialize");
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to initialize, or null before it; read by the stand-in's own classes. */
    public static Context getContext() {
        return sContext;
    }
}
