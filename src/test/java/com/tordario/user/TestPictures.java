package com.tordario.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures the user picks in the gallery, for the screens that upload them. */
public final class TestPictures {
    private static int count;

    private TestPictures() {
    }

    /** The gallery's answer to the picker: one new JPEG picture. */
    public static Intent picked(Context context) {
        File file = new File(context.getCacheDir(), "picked_" + (++count) + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40 * count % 255, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Intent().setData(Uri.fromFile(file));
    }
}
