/*
 * Stand-in for the Matisse picker (not served by the registries). Matisse.from(activity)
 * .choose(types, exclusive)...forResult(code) starts the system's picker (see SelectionCreator).
 * obtainResult / obtainPathResult read the picked items back from the result intent (its clip
 * data for several, its data for one), at most the pick's maxSelectable of them. Paths: a file
 * URI's own path, else the media store's file path when readable, else a copy of the content in
 * the cache directory ("matisse/"). A pick with isCrop hands back, instead of the picked image,
 * its centre crop to the asked aspect ratio, upright, written as JPEG to the crop output file.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library, which reads a pick back only from the extras its own picker activity puts
 * into the result intent, this stub also reads the static SelectionCreator.sCurrent, the last pick
 * that was set up. If another pick is configured before a result is read, that later pick's limit,
 * context and crop settings apply to the result.
 */
public final class Matisse {

    private static final String TAG = "Matisse";
    private static final int MAX_CROP_SIDE = 2048;

    private static Uri sCroppedSource;

    private final WeakReference<Activity> mActivity;

    private Matisse(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    public static List<Uri> obtainResult(Intent data) {
        SelectionCreator spec = SelectionCreator.sCurrent;
        List<Uri> uris = picked(data, spec);
        File cropped = cropped(spec, uris);
        if (cropped != null) {
            List<Uri> result = new ArrayList<>();
            result.add(Uri.fromFile(cropped));
            return result;
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        SelectionCreator spec = SelectionCreator.sCurrent;
        List<Uri> uris = picked(data, spec);
        List<String> paths = new ArrayList<>();
        File cropped = cropped(spec, uris);
        if (cropped != null) {
            paths.add(cropped.getPath());
            return paths;
        }
        Context context = spec != null ? spec.mContext : null;
        for (Uri uri : uris) {
            paths.add(path(context, uri));
        }
        return paths;
    }

    private static List<Uri> picked(Intent data, SelectionCreator spec) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // The library enforces maxSelectable inside its own picker, but the system picker can
        // return more items, so this stub drops the extra ones here. With isCrop set, only the
        // first item is kept.
        int max = spec == null ? Integer.MAX_VALUE : spec.mCrop ? 1 : spec.mMaxSelectable;
        return uris.size() > max ? new ArrayList<>(uris.subList(0, max)) : uris;
    }

    private static String path(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (context == null) {
            return uri.toString();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String dataPath = dataColumn >= 0 ? cursor.getString(dataColumn) : null;
                if (dataPath != null && new File(dataPath).canRead()) {
                    return dataPath;
                }
                int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = nameColumn >= 0 ? cursor.getString(nameColumn) : null;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot query " + uri, e);
        }
        if (name == null || name.isEmpty()) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = extension != null ? "picked." + extension : "picked";
        }
        File copy = new File(new File(context.getCacheDir(), "matisse"),
                Integer.toHexString(uri.toString().hashCode()) + "_" + name.replaceAll("[/\\\\]", "_"));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return uri.toString();
            }
            copy.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            return uri.toString();
        }
    }

    /** The crop of the first picked image, made once per picked image; null when not cropping. */
    private static synchronized File cropped(SelectionCreator spec, List<Uri> uris) {
        if (spec == null || !spec.mCrop || spec.mCropOutputFile == null || spec.mContext == null || uris.isEmpty()) {
            return null;
        }
        Uri source = uris.get(0);
        File out = spec.mCropOutputFile;
        if (source.equals(sCroppedSource) && out.isFile()) {
            return out;
        }
        ContentResolver resolver = spec.mContext.getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_CROP_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int degrees;
            try (InputStream in = resolver.openInputStream(source)) {
                degrees = rotation(in);
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (upright != bitmap) {
                    bitmap.recycle();
                    bitmap = upright;
                }
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (spec.mCropAspectX > 0 && spec.mCropAspectY > 0) {
                if ((long) width * spec.mCropAspectY > (long) height * spec.mCropAspectX) {
                    width = (int) ((long) height * spec.mCropAspectX / spec.mCropAspectY);
                } else {
                    height = (int) ((long) width * spec.mCropAspectY / spec.mCropAspectX);
                }
            }
            Bitmap crop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, Math.max(1, width), Math.max(1, height));
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                crop.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } finally {
                if (crop != bitmap) {
                    crop.recycle();
                }
                bitmap.recycle();
            }
            sCroppedSource = source;
            return out;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot crop " + source, e);
            return null;
        }
    }

    private static int rotation(InputStream in) throws IOException {
        if (in == null) {
            return 0;
        }
        switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
