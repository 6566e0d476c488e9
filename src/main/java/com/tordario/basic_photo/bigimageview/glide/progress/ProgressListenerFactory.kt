/*
 * Wraps each network response of a lazily built OkHttp client in a body that counts bytes as they
 * are read. When the whole-number percent changes, it posts that percent on the main thread to
 * whatever listener the URL has at that moment. Listeners sit in a concurrent map keyed by URL
 * string, so a second listener for the same URL replaces the first. A URL with no listener is
 * still counted but reports nothing, so callers add the listener before the load starts and remove
 * it when done.
 */
package com.tordario.basic_photo.bigimageview.glide.progress

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * The client Glide downloads with (see GlideModule): each response body reports its progress to
 * the listener added for its URL, on the main thread.
 */
object ProgressListenerFactory {

    private val listeners = ConcurrentHashMap<String, OnProgressListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor { chain ->
                val request = chain.request()
                // As a network interceptor it sees the bytes coming off the wire, and a response
                // with no body is passed on unchanged.
                val response = chain.proceed(request)
                val body = response.body ?: return@addNetworkInterceptor response
                response.newBuilder()
                    .body(ProgressResponseBody(request.url.toString(), body))
                    .build()
            }
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = client

    fun addListener(url: String, listener: OnProgressListener) {
        listeners[url] = listener
    }

    fun removeListener(url: String) {
        listeners.remove(url)
    }

    /**
     * percent is 0..100; it is -1 while the length is unknown.
     */
    fun interface OnProgressListener {
        fun onProgress(url: String, percent: Int, isComplete: Boolean)
    }

    private class ProgressResponseBody(
        private val url: String,
        private val body: ResponseBody
    ) : ResponseBody() {

        /**
         * Built once, so every source() call returns the same counting stream and no byte is
         * counted twice.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                private var read = 0L
                /**
                 * Starts at -2, a value no percent takes, so the first read always reports, even
                 * an unknown length's -1.
                 */
                private var lastPercent = -2

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    val total = body.contentLength()
                    if (count != -1L) {
                        read += count
                    }
                    // Done either at end of stream or once the bytes read reach a known length, so
                    // a known length can report completion twice, both times as 100.
                    val complete = count == -1L || (total > 0 && read >= total)
                    // For example, 2500 of 10000 bytes gives 25; a length of 0 or -1 gives -1.
                    val percent = if (total > 0) (read * 100 / total).toInt() else -1
                    if (percent != lastPercent || complete) {
                        lastPercent = percent
                        // The listener is looked up on each report, so one removed mid-download
                        // gets no further calls.
                        listeners[url]?.let { listener ->
                            mainHandler.post { listener.onProgress(url, if (complete) 100 else percent, complete) }
                        }
                    }
                    return count
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
