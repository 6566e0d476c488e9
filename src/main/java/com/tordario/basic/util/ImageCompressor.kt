/*
 * Compresses a local image file with Luban in the background and hands the caller a path, falling
 * back to the original path for non-images, GIFs, an empty result or a thrown error. compressImage
 * is the entry point; eligible files go into an Rx chain that runs Luban on the IO scheduler and
 * delivers the result to the callback on the main thread. getInstance lazily creates one shared
 * instance.
 */
package com.tordario.basic.util

import android.content.Context
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import top.zibin.luban.Luban
import java.io.File

class ImageCompressor {

    companion object {
        private var instance: ImageCompressor? = null

        /**
         * Creates the instance on first call under a class lock; later calls return that same
         * object.
         */
        fun getInstance(): ImageCompressor? {
            if (instance == null) {
                synchronized(ImageCompressor::class.java) {
                    if (instance == null) {
                        instance = ImageCompressor()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Luban's blocking get() runs inside map, so compression happens off the main thread; the
     * success and error branches each invoke the callback once.
     */
    private fun compressWithCallback(originFile: String, context: Context, callback: (String) -> Unit): Disposable {
        return Observable.just(originFile)
            .map { originFile -> compressWithLuban(context, originFile) }
            .compose(RxSchedulers.applyIoToMainSchedulers())
            .subscribe({ list -> onCompressSuccess(callback, originFile, list) }, { throwable -> onCompressError(callback, originFile, throwable) })
    }

    private fun compressWithLuban(context: Context, originFile: String): List<File> {
        return Luban.with(context)
            .setTargetDir(PathUtils.getCachePathExternalFirst())
            .load(originFile)
            .get()
    }

    /**
     * Only the first compressed file is used; an empty list falls back to the original path.
     */
    private fun onCompressSuccess(callback: (String) -> Unit, originFile: String, list: List<File>) {
        if (list.isNotEmpty()) {
            callback(list[0].absolutePath)
        } else {
            callback(originFile)
        }
    }

    /**
     * Errors are logged and absorbed so the caller still receives a usable path.
     */
    private fun onCompressError(callback: (String) -> Unit, originFile: String, throwable: Throwable) {
        throwable.printStackTrace()
        LogUtils.e("jane.doe 报错：" + throwable.message)
        callback(originFile)
    }


    fun compressImage(originFile: String, context: Context, callback: (String) -> Unit) {
        // Any GIF, or any non-image path, skips compression and returns the original path.
        if (!ImageUtils.isImage(originFile) && !originFile.endsWith(".gif", true)) {
            callback(originFile)
        } else {
            if (originFile.endsWith(".gif", true)) {
                callback(originFile)
            } else {
                compressWithCallback(originFile, context, callback)
            }
        }
    }
}
