/*
 * Fetches a picture file through Glide's download-only request, writes it into the shared Pictures
 * folder under the app's name, and reports the outcome to the DownloadCallBack. On Android Q and
 * later the file goes in through MediaStore as a pending entry, made visible only once fully
 * copied; on older versions it is copied into the public Pictures directory and handed to the
 * media scanner.
 */
package com.tordario.basic_photo.bigimageview.tool.image

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.tordario.basic.expand.ioToMain
import io.reactivex.Observable
import java.io.File

/**
 * Saves a picture from its URL into the gallery (Pictures/<app name>): downloaded through Glide,
 * so a picture already shown comes from its cache.
 */
object ImageSaver {

    @SuppressLint("CheckResult")
    fun save(context: Context, url: String, callback: DownloadCallBack) {
        val appContext = context.applicationContext
        // Runs on the calling thread before any work starts.
        callback.onLoadStarted()
        // The blocking get() runs inside fromCallable, so it happens on whatever thread ioToMain
        // subscribes on, not at this call.
        Observable.fromCallable { Glide.with(appContext).downloadOnly().load(url).submit().get() }
            .map { file -> writeToGallery(appContext, file) }
            .ioToMain()
            .subscribe({ saved ->
                if (saved) callback.onSaveSuccess() else callback.onSaveFailed()
            }, {
                // A failed download or any other error thrown in the chain ends here;
                // writeToGallery catches its own errors and returns false, so a write failure
                // reaches onSaveFailed instead.
                it.printStackTrace()
                callback.onLoadFailed()
            })
    }

    private fun writeToGallery(context: Context, file: File): Boolean {
        // Reads only the header, enough for the MIME type without decoding pixels; an unrecognised
        // file is treated as image/jpeg.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        val mimeType = options.outMimeType ?: "image/jpeg"
        // image/png gives png; a type MimeTypeMap does not know falls back to the text after the
        // slash, e.g. image/x-foo gives x-foo.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            ?: mimeType.substringAfter('/')
        // Named by the current time in milliseconds, e.g. IMG_<millis>.png.
        val name = "IMG_${System.currentTimeMillis()}.$extension"
        val folder = Environment.DIRECTORY_PICTURES + File.separator + AppUtils.getAppName()
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                    // IS_PENDING 1 keeps the entry hidden from other apps while it is being
                    // written.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val written = resolver.openOutputStream(uri)?.use { out ->
                    file.inputStream().use { it.copyTo(out) }
                }
                // A null stream leaves nothing copied, so the empty row is deleted rather than
                // left in the gallery.
                if (written == null) {
                    resolver.delete(uri, null, null)
                    return false
                }
                // Cleared so the update changes only IS_PENDING and the entry becomes visible.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            } else {
                @Suppress("DEPRECATION")
                val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppUtils.getAppName())
                target.mkdirs()
                // Overwrites a file of the same name.
                val copy = file.copyTo(File(target, name), true)
                // Without the scan the new file would not show in the gallery.
                MediaScannerConnection.scanFile(context, arrayOf(copy.path), arrayOf(mimeType), null)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
