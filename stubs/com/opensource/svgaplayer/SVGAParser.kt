// Stand-in for the SVGAPlayer library (not served by the registries): a PLAIN stand-in. There is
// no SVGA decoder: the parser fetches the bytes (from the URL through the file downloader and the
// SVGACache file cache, from the assets, or from a stream) on a background thread and checks that
// they look like an SVGA file (a zip or zlib stream). It then reports onComplete with an entity
// that has no frames, or onError when the bytes cannot be had or are something else, on the main
// thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class SVGAParser(context: Context?) {
    private val context = context?.applicationContext

    var fileDownloader = FileDownloader()

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    open class FileDownloader {
        /** True: the download skips the HTTP response cache. */
        var noCache = false

        /** Downloads on a background thread; returns a function that cancels the download. */
        open fun resume(
            url: URL,
            complete: (inputStream: InputStream) -> Unit,
            failure: (e: Exception) -> Unit
        ): () -> Unit {
            var cancelled = false
            threadPool.execute {
                try {
                    val connection = url.openConnection()
                    connection.connectTimeout = 20000
                    connection.readTimeout = 20000
                    connection.useCaches = !noCache
                    val bytes = connection.getInputStream().use { it.readBytes() }
                    if (!cancelled) {
                        ByteArrayInputStream(bytes).use { complete(it) }
                    }
                } catch (e: Exception) {
                    if (!cancelled) failure(e)
                }
            }
            return { cancelled = true }
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?): (() -> Unit)? {
        val cacheKey = SVGACache.buildCacheKey(url.toString())
        if (SVGACache.isFileCache() && SVGACache.isCached(cacheKey)) {
            threadPool.execute {
                val bytes = try {
                    SVGACache.buildSvgaFile(cacheKey).readBytes()
                } catch (e: Exception) {
                    null
                }
                decode(bytes, callback)
            }
            return null
        }
        return fileDownloader.resume(url, { inputStream ->
            val bytes = inputStream.readBytes()
            if (SVGACache.isFileCache() && looksLikeSvga(bytes)) {
                SVGACache.buildSvgaFile(cacheKey).writeBytes(bytes)
            }
            decode(bytes, callback)
        }, {
            decode(null, callback)
        })
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        threadPool.execute {
            val bytes = try {
                context?.assets?.open(name)?.use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            decode(bytes, callback)
        }
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false
    ) {
        threadPool.execute {
            val bytes = try {
                inputStream.readBytes()
            } catch (e: Exception) {
                null
            } finally {
                if (closeInputStream) inputStream.close()
            }
            decode(bytes, callback)
        }
    }

    private fun decode(bytes: ByteArray?, callback: ParseCompletion?) {
        val ok = bytes != null && looksLikeSvga(bytes)
        mainHandler.post {
            if (ok) callback?.onComplete(SVGAVideoEntity()) else callback?.onError()
        }
    }

    /** SVGA 1.x files are zip archives, 2.x files zlib streams. */
    private fun looksLikeSvga(bytes: ByteArray): Boolean {
        if (bytes.size < 4) return false
        val zip = bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() &&
                bytes[2].toInt() == 3 && bytes[3].toInt() == 4
        val zlib = bytes[0].toInt() == 0x78 && ((bytes[0].toInt() and 0xff) * 256 + (bytes[1].toInt() and 0xff)) % 31 == 0
        return zip || zlib
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
        val threadPool = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "SVGAParser").apply { isDaemon = true }
        }
    }
}
