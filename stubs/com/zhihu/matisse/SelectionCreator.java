/*
 * Stand-in for the Matisse picker (not served by the registries): the settings of one pick.
 * forResult starts the system's picker (Intent.ACTION_GET_CONTENT for the chosen mime types,
 * several items when more than one may be selected) for a result to the calling activity, and
 * keeps these settings for Matisse.obtainResult / obtainPathResult (limit, crop). The system
 * picker takes the place of Matisse's own grid, so the grid's looks (theme, thumbnail scale,
 * countable, original, toolbar, single media type, capture, engine) are only kept.
 * The crop settings (isCrop, isCircleCrop, setCropAspectRatio, setCropOutputFile) are of the
 * crop-enabled Matisse the app was built with; their names follow the app's own (aspectX,
 * aspectY, circleCrop) and the order of the obfuscated ones.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Set;

public final class SelectionCreator {

    private static final String TAG = "Matisse";

    /** The settings of the pick started last, read back when its result arrives. */
    static volatile SelectionCreator sCurrent;

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final boolean mMediaTypeExclusive;
    Context mContext;
    int mMaxSelectable = 1;
    boolean mCrop;
    boolean mCircleCrop;
    int mCropAspectX;
    int mCropAspectY;
    File mCropOutputFile;
    private boolean mShowSingleMediaType;
    private int mThemeId;
    private float mThumbnailScale = 0.5f;
    private boolean mCountable;
    private boolean mOriginalEnable;
    private int mMaxOriginalSize;
    private boolean mAutoHideToolbar;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
        mMediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mShowSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        mThemeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        mOriginalEnable = enable;
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        mMaxOriginalSize = size;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        mAutoHideToolbar = enable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /** Crop the picked image (one) before it is handed back. */
    public SelectionCreator isCrop(boolean crop) {
        mCrop = crop;
        return this;
    }

    /** Show the crop frame as a circle; the saved image stays the frame's square. */
    public SelectionCreator isCircleCrop(boolean circleCrop) {
        mCircleCrop = circleCrop;
        return this;
    }

    public SelectionCreator setCropAspectRatio(int aspectX, int aspectY) {
        mCropAspectX = aspectX;
        mCropAspectY = aspectY;
        return this;
    }

    /** The JPEG file the cropped image is written to. */
    public SelectionCreator setCropOutputFile(File file) {
        mCropOutputFile = file;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        mContext = activity.getApplicationContext();
        String[] types = new String[mMimeTypes.size()];
        boolean images = true;
        boolean videos = true;
        int i = 0;
        for (MimeType type : mMimeTypes) {
            types[i++] = type.toString();
            images &= type.toString().startsWith("image/");
            videos &= type.toString().startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images ? "image/*" : videos ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1 && !mCrop);
        sCurrent = this;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no picker for " + intent.getType(), e);
        }
    }
}
