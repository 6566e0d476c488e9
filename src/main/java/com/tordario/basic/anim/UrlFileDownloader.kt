/*
 * Downloads a URL for the parser on a shared executor, reading the whole body into memory and
 * passing it to complete as a ByteArrayInputStream. resume returns a cancel function that sets a
 * flag, which is checked between 4096-byte reads. Once a download is cancelled, neither complete
 * nor failure is called. setExecutor swaps the pool for later resume calls.
 */
package com.tordario.basic.anim

import android.net.http.HttpResponseCache
import android.util.Log

import com.opensource.svgaplayer.SVGAParser

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class UrlFileDownloader: SVGAParser.FileDownloader(){
    companion object{
        /**
         * Numbers thread names from 0, giving "MyFileDownloader-Thread-0",
         * "MyFileDownloader-Thread-1" and so on.
         */
        private val threadCount = AtomicInteger(0)
        /**
         * A cached pool creates threads on demand and reuses idle ones, so concurrent downloads do
         * not queue behind each other.
         */
        private var executor = Executors.newCachedThreadPool { r ->
            Thread(
                r, "MyFileDownloader-" + ("Thread-" + threadCount.getAndIncrement())
            )
        }

        fun getExecutor(): ExecutorService {
            return executor
        }

        fun setExecutor(executor: ExecutorService) {
            Companion.executor = executor
        }
    }
    override fun resume(
        url: URL,
        complete: (inputStream: InputStream) -> Unit,
        failure: (e: java.lang.Exception) -> Unit
    ): () -> Unit {
        val cancelled = AtomicBoolean(false)
        executor.execute {
            var inputStream: InputStream
            // If the connection is not an HttpURLConnection, the task returns without calling
            // either callback. A throw from connect, or an error status that makes getInputStream
            // throw, reaches failure.
            try {
                // Only logs a warning; the download goes ahead either way.
                if (HttpResponseCache.getInstalled() == null && !this.noCache) {
                    Log.e(
                        "SVGAParser",
                        "SVGAParser can not handle cache before install HttpResponseCache. see https://github.com/yyued/SVGAPlayer-Android#cache"
                    )
                    Log.e(
                        "SVGAParser",
                        "在配置 HttpResponseCache 前 SVGAParser 无法缓存. 查看 https://github.com/yyued/SVGAPlayer-Android#cache "
                    )
                }
                (url.openConnection(Proxy.NO_PROXY) as? HttpURLConnection)?.run {
                    // The 20000 ms limit bounds connecting only, not reading.
                    this.connectTimeout = 20000
                    this.requestMethod = "GET"
                    this.connect()
                    inputStream = this.inputStream
                }?: return@execute
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                failure(e)
                return@execute
            }
            try {
                // use closes both streams whether the copy finishes, is cancelled or throws.
                inputStream.use { input ->
                    ByteArrayOutputStream().use { output ->
                        val buffer = ByteArray(4096)
                        while (!cancelled.get()) {
                            val len = input.read(buffer, 0, buffer.size)
                            if (len == -1) break
                            output.write(buffer, 0, len)
                        }
                        // A cancelled download returns here without calling either callback.
                        if (cancelled.get()) return@execute
                        // The stream is closed once complete returns, so complete must read it
                        // before returning.
                        ByteArrayInputStream(output.toByteArray()).use {
                            complete(it)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Also catches exceptions thrown by complete itself, which are then reported to
                // failure.
                failure(e)
            }
        }
        // Can be called from any thread; a read that is already blocking is not interrupted, and
        // the flag is seen on the next loop pass.
        return fun() {
            cancelled.set(true)
        }
    }
}
