/*
 * Stand-in for the Umeng share SDK (not served by the registries; sharing is not rebuilt): the
 * share API of a context. The stand-in never opens another app, so an activity result has no
 * share flow to finish.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no share flow was started in another app, so there is nothing to finish
    }
}
