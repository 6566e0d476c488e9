/*
 * Resolves an MP4 animation to a local File and reports it through a caller's OnDecodeListener,
 * either from disk or by downloading through a fresh MP4Parser that uses UrlFileDownloader.
 * loadAnimation keys the cache folder on md5(id). It trusts a cached file only when the md5 stored
 * in SPUtils under "anim_md5_<id>" equals the expected md5, and deletes the file otherwise.
 * loadFromUrl trusts any file VapCache finds under md5(id), while parseLocalFile and parseFromPath
 * start from a path. Exceptions are caught and turned into onError.
 */
package com.tordario.basic.anim

import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.serviceloader.log.ILogService

import java.io.File
import java.net.URL

/** MP4动画加载助手类 */
object Mp4AnimLoader {
    /** 加载动效 */
    fun loadAnimation(
        id: String,
        url: String,
        md5: String,
        decodeListener: MP4Parser.OnDecodeListener,
    ){
        // Any exception below, including MalformedURLException from URL(url), lands in the catch
        // and calls onError.
        try {
            if (TextUtils.isEmpty(url)) {
                decodeListener.onError()
                return
            }
            val parser = createParser()
            val listener = ForwardingDecodeListener(decodeListener)
            val vapCache = VapCache
            // The cached file lives at <root>/<md5(id)>/<id>.mp4, so the folder name is hashed but
            // the file name is the raw id.
            val filePath = File("${vapCache.getRootDir()}/${vapCache.md5(id)}/$id.mp4")
            val spMd5 = SPUtils.getInstance().getString("anim_md5_${id}")
            // A file whose stored md5 differs is removed, then its folder. File.delete fails on a
            // folder that still holds other files, and either failure ends with onError and no
            // download.
            if (filePath.exists() && spMd5 != md5) {//旧缓存，且本地文件md5与配置md5不一致
                val deleteMp4 = filePath.delete()
                if (deleteMp4) {
                    val deleteFold = File("${vapCache.getRootDir()}/${vapCache.md5(id)}").delete()
                    if (!deleteFold) {
                        ILogService.getService()?.logCustomError("删除旧文件夹失败：$id")
                        decodeListener.onError()
                        return
                    }
                } else {
                    ILogService.getService()?.logCustomError("删除旧Mp4文件失败：$id")
                    decodeListener.onError()
                    return
                }
            } else if (filePath.exists() && spMd5 == md5) {
//旧缓存，且本地文件md5与配置md5一致
                decodeListener.onComplete(filePath)
                return
            }
            // Reached when no cached file exists or the stale one was deleted; the parser
            // downloads and reports through the forwarding listener.
            parser.loadWithId(id, URL(url), listener)
        } catch (ex: Exception) {
            ex.printStackTrace()
            decodeListener.onError()
        }
    }

    /**
     * Checks only that the file exists and is non-empty, then calls onComplete synchronously with
     * it; the content itself is not parsed.
     */
    fun parseLocalFile(
        filePath: String?,
        decodeListener: MP4Parser.OnDecodeListener,
    ) {
        try {
            // A null path throws and reports onError. An empty file counts as an error.
            val file = File(filePath!!)
            if (!file.exists() || file.length() == 0L){
                decodeListener.onError()
                return
            }
            decodeListener.onComplete(file)
        } catch (e: Exception) {
            LogUtils.e("error parse file mp4 anim")
            decodeListener.onError()
        }
    }

    fun parseFromPath(
        filePath: String?,
        decodeListener: MP4Parser.OnDecodeListener,
    ) {
        try {
            val parser = createParser()
            // A null filePath throws at the non-null assertion and is reported as onError;
            // otherwise the parser reports through DelegatingDecodeListener.
            parser.parseFile(filePath!!, DelegatingDecodeListener(decodeListener))
        } catch (e: Exception) {
            LogUtils.e("error parse file mp4 anim")
            decodeListener.onError()
        }
    }

    /**
     * Each call builds a new parser bound to the application instance that downloads through a new
     * UrlFileDownloader, which runs on its shared executor.
     */
    fun createParser(): MP4Parser {
        val parser = MP4Parser(SportApplication.instance).apply {
            setUrlDownloader(UrlFileDownloader())
        }
        return parser
    }

    fun loadFromUrl(
        id: String,
        url: String?,
        listener:  MP4Parser.OnDecodeListener?,
    ) {
        // A null or empty url fails fast without creating a parser.
        if (url == null || url.isEmpty()){
            listener?.onError()
            return
        }
        try {
            if (TextUtils.isEmpty(url)) {
                listener?.onError()
                return
            }
            val parser = createParser()
            val decodeListener = NullSafeDecodeListener(listener)
            val vapCache = VapCache
            // The cache key is the 32-character hex md5 of id, looked up as <root><key>/<key>.mp4
            // in lowercase or uppercase.
            val md5 = vapCache.md5(id)
            if (vapCache.hasVideoCache(md5)) {
                val videoFile = vapCache.findVideoFile(md5)
                // A download starts whenever no cached file is found; otherwise the cached file
                // goes straight to the listener.
                if (videoFile == null || !videoFile.exists() || vapCache.findVideoFile(md5) == null)
                    parser.loadUrl(URL(url), decodeListener)
                else
                    listener?.onComplete(vapCache.findVideoFile(md5)!!)
            }else
                parser.loadUrl(URL(url), decodeListener)
        } catch (ex: Exception) {
            ex.printStackTrace()
            LogUtils.e("error parse file mp4 anim")
            listener?.onError()
        }
    }

    /** 动效解析监听器 */
    private class ForwardingDecodeListener(
        private val listener: MP4Parser.OnDecodeListener
    ) : MP4Parser.OnDecodeListener {
        override fun onComplete(file: File) {
            listener.onComplete(file)
        }

        override fun onError() {
            listener.onError()
        }
    }
    //代理加载完成和失败
    private class DelegatingDecodeListener(
        private val listener: MP4Parser.OnDecodeListener
    ) :  MP4Parser.OnDecodeListener {
        override fun onComplete(file: File) {
            listener.onComplete(file)
        }

        override fun onError() {
            listener.onError()
        }
    }

    /**
     * Lets loadFromUrl hand a nullable listener to the parser; with a null listener, results are
     * dropped.
     */
    private class NullSafeDecodeListener(
         private val listener: MP4Parser.OnDecodeListener?
) :  MP4Parser.OnDecodeListener {
        override fun onComplete(file: File) {
            listener?.onComplete(file)
        }

        override fun onError() {
            listener?.onError()
        }
    }
}
