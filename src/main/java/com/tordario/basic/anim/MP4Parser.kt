/*
 * Fetches VAP mp4 files into a VapCache path and reports the result through OnDecodeListener.
 * loadUrl reuses a file already cached under the URL's digest, checking it through parseFile.
 * Otherwise it downloads through urlDownloader, as loadWithId does. A download is written to a
 * ".tmp" sibling and then renamed into place. Every branch of parseFile and download ends in
 * complete or error, which post the listener call to the main looper.
 */
package com.tordario.basic.anim

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * MP4(VAP)动画资源加载：按URL下载到VapCache的缓存文件，本地文件直接返回；结果回调在主线程
 */
class MP4Parser(context: Context?) {

    companion object {
        /** 缓存文件读取与清理的线程池 */
        val executor: ExecutorService = Executors.newCachedThreadPool()
    }

    /** 加载结果监听 */
    interface OnDecodeListener {
        fun onComplete(file: File)

        fun onError()
    }

    private var urlDownloader: SVGAParser.FileDownloader = UrlFileDownloader()

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        VapCache.init(context)
    }

    /**
     * The new downloader is used by downloads started after this call.
     */
    fun setUrlDownloader(downloader: SVGAParser.FileDownloader) {
        urlDownloader = downloader
    }

    /**
     * 下载到 根目录/md5(id)/id.mp4
     */
    fun loadWithId(id: String, url: URL, listener: OnDecodeListener) {
        // There is no cache lookup here, so an existing file at this path is downloaded again and
        // replaced. Id "a" goes to the directory named by VapCache.md5("a"), as a.mp4.
        download(url, VapCache.getFile(VapCache.md5(id), "$id.mp4"), listener)
    }

    /**
     * 下载到 根目录/md5(url)/md5(url).mp4，已缓存时直接返回缓存文件
     */
    fun loadUrl(url: URL, listener: OnDecodeListener) {
        val cacheKey = VapCache.md5Url(url)
        val cacheFile = VapCache.findVideoFile(cacheKey)
        if (cacheFile != null) {
            parseFile(cacheFile.absolutePath, listener)
            return
        }
        download(url, VapCache.getFile(cacheKey, "$cacheKey.mp4"), listener)
    }

    /**
     * 本地文件：存在且不为空即可播放
     */
    fun parseFile(path: String, listener: OnDecodeListener) {
        executor.execute {
            val file = File(path)
            // A zero-byte file counts as missing and reports onError.
            if (file.exists() && file.length() > 0L) {
                complete(file, listener)
            } else {
                error(listener)
            }
        }
    }

    private fun download(url: URL, target: File, listener: OnDecodeListener) {
        urlDownloader.resume(url, { inputStream ->
            try {
                target.parentFile?.mkdirs()
                // 先写临时文件，完整写入后再改名，中断的下载不会留下半个缓存文件
                val tempFile = File(target.absolutePath + ".tmp")
                tempFile.outputStream().use { inputStream.copyTo(it) }
                // The order matters. An empty download fails first. An existing target is deleted
                // before renameTo, and a failed delete skips the rename.
                if (tempFile.length() > 0L && (!target.exists() || target.delete()) && tempFile.renameTo(target)) {
                    complete(target, listener)
                } else {
                    // Drops the partial file whenever any of the conditions above fails.
                    tempFile.delete()
                    error(listener)
                }
            } catch (e: Exception) {
                LogUtils.e("save mp4 anim fail: $url, $e")
                error(listener)
            }
        }, {
            LogUtils.e("download mp4 anim fail: $url, $it")
            error(listener)
        })
    }

    private fun complete(file: File, listener: OnDecodeListener) {
        mainHandler.post { listener.onComplete(file) }
    }

    private fun error(listener: OnDecodeListener) {
        mainHandler.post { listener.onError() }
    }
}
