/*
 * Stand-in for the Umeng share SDK (not served by the registries): an image to share, here a
 * drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
