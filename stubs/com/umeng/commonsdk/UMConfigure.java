/*
 * Stand-in for the Umeng common SDK's UMConfigure. The served com.umeng.umsdk:common AAR can't run
 * on a JVM (its classes carry no stack map frames, so the verifier rejects them), and its work,
 * reporting to Umeng's servers, has no place here: preInit and init set nothing up.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
