/*
 * Caches parsed SVGA animations keyed by url, file path or asset name, and starts a decode when no
 * cached entity exists. getEntity checks an access-ordered map of up to 32 strong entries first,
 * then a map of weak references fed from that map's eldest entries. The parse methods hand a
 * cached entity straight to the completion, otherwise they choose a source on one lazily built
 * SVGAParser. Nothing here stores a decoded result, so putEntity must be called to fill the cache.
 * clearCache empties only the strong map.
 */
package com.tordario.basic.anim

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.application.SportApplication
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * 缓存解析对象，强引用缓存最多32个，被淘汰的对象转入弱引用缓存
 */
object SvgaCache {

    /**
     * 核心线程数 5
     */
    private const val CORE_POOL_SIZE = 5

    /**
     * 允许开启最多10线程
     */
    private const val MAX_POOL_SIZE = 10

    /**
     * 线程空闲后的存活时长
     */
    private const val KEEP_ALIVE_SECONDS = 1L

    /**
     * 任务队列最多允许挂起 100 条等待任务
     */
    private const val QUEUE_CAPACITY = 100

    /**
     * Queries the ActivityManager on every read, so each access returns a fresh snapshot.
     */
    private val memoryInfo: ActivityManager.MemoryInfo
        get() = SportApplication.instance.getSystemService(Context.ACTIVITY_SERVICE).run {
            this as ActivityManager
        }.run {
            val manager = this
            ActivityManager.MemoryInfo().apply {
                manager.getMemoryInfo(this)
            }
        }

    private var parser: SVGAParser? = null

    /**
     * Created on first use with UrlFileDownloader as its downloader, then reused by every parse
     * method.
     */
    private val parserInstance: SVGAParser
        get() {
            if (parser == null) {
                parser = SVGAParser(SportApplication.instance)
                parser?.fileDownloader = UrlFileDownloader()
                return parser!!
            }
            return parser!!
        }

    @JvmStatic
    fun isNetworkUrl(url: String?): Boolean {
        // Null or empty input and any parse exception both yield false.
        return if (TextUtils.isEmpty(url)) {
            false
        } else {
            try {
                UriUtils.isNetworkUri(Uri.parse(url))
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Under ThreadPoolExecutor rules, threads 6 to 10 start only once 100 tasks are already
     * queued, and idle extra threads exit after one second.
     */
    var executor = ThreadPoolExecutor(
        CORE_POOL_SIZE, MAX_POOL_SIZE,
        KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
        ArrayBlockingQueue(QUEUE_CAPACITY),      // 队列最多 100 条
        ThreadPoolExecutor.CallerRunsPolicy()    // 队列满时：由提交任务的线程直接执行
    )

    /**
     * After shutdown, submitted tasks are rejected, and CallerRunsPolicy discards them instead of
     * running them on the caller.
     */
    fun shutdownExecutor() {
        executor.shutdown()
    }

    fun clearCache() {
        // Read once so that all three logged memory figures come from the same snapshot.
        val memoryInfo = memoryInfo
        val entries = lruCache.entries
        if (SportApplication.instance.isCanChangeHost()) {
            val builder = StringBuilder()
            val keyIterator = entries.iterator()
            builder.append("clear svga cache \n lowMemory = ${memoryInfo.lowMemory}\n")
            builder.append("totalMemory = ${memoryInfo.totalMem}\n")
            builder.append("availMemory = ${memoryInfo.availMem}\n")
            builder.append("svgaUtil size = ${lruCache.size}\n")
            while (keyIterator.hasNext()) {
                val next = keyIterator.next()
                val key = next.key
                val value = next.value
                builder.append("svga key = $key\n")
                builder.append("svga value frame size = ${value.frames}\n")
                builder.append("svga value width = ${value.videoSize.width}\n")
                builder.append("svga value height = ${value.videoSize.height}\n")
                builder.append("\n")
            }
            LogUtils.e(builder.toString())
        }
        // clear does not go through removeEldestEntry, so weakCache is left as it is and entities
        // still held elsewhere stay reachable through getEntity.
        lruCache.clear()
    }

    /**
     * removeEldestEntry runs after every put, so the current eldest entry is copied into weakCache
     * whether or not it is evicted. With 32 entries, a 33rd put makes size 33 > 32 and drops the
     * eldest, which stays in weakCache. weakCache is declared below, but it is only read on a put,
     * after the object is fully initialised.
     */
    private val lruCache = object : LruMap<String, SVGAVideoEntity>(8, 0.8f) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, SVGAVideoEntity>): Boolean {
            return super.removeEldestEntry(eldest).also {
                weakCache[eldest.key] = WeakReference(eldest.value)
            }
        }
    }.also { it.maxEntries = 32 }
    private val weakCache = HashMap<String, WeakReference<SVGAVideoEntity>>()

    fun getEntity(entityUrl: String?): SVGAVideoEntity? {
        // A null url maps to the empty key, and get moves a hit to the most recent position.
        var entity = lruCache[orEmpty(entityUrl)]
        if (entity != null) {
            LogUtils.e(
                "svga from lru cache for: " +
                        "$entityUrl  md5 = ${orEmpty(entityUrl)}"
            )
            return entity
        }
        // A weak hit is returned but not copied back into lruCache. A cleared reference has its
        // key removed and yields null.
        val reference = weakCache[orEmpty(entityUrl)]
        if (reference != null) {
            entity = reference.get()
            if (entity == null) {
                weakCache.remove(orEmpty(entityUrl))
            } else {
                LogUtils.e(
                    "svga from weak ref cache for: " +
                            "$entityUrl  md5 = ${orEmpty(entityUrl)}"
                )
            }
        }
        return entity
    }

    /**
     * The same path is used as the cache key and passed to the parser as its key. A missing or
     * zero-length file reports onError without decoding.
     */
    fun parseFile(path: String, completion: SVGAParser.ParseCompletion) {
        try {
            val entity = getEntity(orEmpty(path))
            if (entity != null) {
                completion.onComplete(entity)
            } else {
                val file = File(orEmpty(path))
                if (file.exists() && file.length() != 0L) {
                    parserInstance.decodeFromInputStream(
                        FileInputStream(file),
                        orEmpty(path), completion, true
                    )
                } else {
                    completion.onError()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("error parse file svga anim")
            completion.onError()
        }
    }

    /**
     * The asset name itself is the cache key.
     */
    fun parseAssets(assetsName: String, completion: SVGAParser.ParseCompletion) {
        try {
            val entity = getEntity(assetsName)
            if (entity != null) {
                completion.onComplete(entity)
            } else {
                parserInstance.decodeFromAssets(assetsName, completion)
            }
        } catch (e: Exception) {
            LogUtils.e("error parse file svga anim")
            completion.onError()
        }
    }

    /**
     * 解析网络、file路径或 assets 下为 svga 格式的文件
     */
    fun parseUrl(url: String, completion: SVGAParser.ParseCompletion?) {
        try {
            // Empty input fails early. A null completion means results and errors are silently
            // dropped.
            if (TextUtils.isEmpty(url)) {
                completion?.onError()
                return
            }

            val entity = getEntity(url)
            if (entity != null) {
                completion?.onComplete(entity)
            } else {
                val parser = parserInstance
                if (isNetworkUrl(url)) {
                    // A malformed url throws here and is reported through the catch block as
                    // onError.
                    parser.decodeFromURL(URL(url), completion)
                } else {
                    when {
                        // An existing local .svga file is read through the content resolver. If
                        // openInputStream returns null, the completion is never called.
                        !isNetworkUrl(url) && url.endsWith(".svga") && File(url).exists() -> {
                            SportApplication.instance.contentResolver.openInputStream(
                                Uri.fromFile(File(url))
                            )?.run { parser.decodeFromInputStream(this, url, completion, true) }
                        }

                        // A .svga name that is not an existing file is treated as an asset path,
                        // for example "anim/gift.svga". Names without that suffix fall through and
                        // get no callback.
                        !isNetworkUrl(url) && url.endsWith(".svga") -> {
                            parser.decodeFromAssets(url, completion)
                        }

                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("error parse file svga anim")
            completion?.onError()
        }
    }

    /**
     * Makes a null key and an empty key share one cache slot.
     */
    private fun orEmpty(value: String?): String {
        return value ?: ""
    }

    /**
     * A null key stores nothing. The put can evict the eldest entry into weakCache.
     */
    fun putEntity(s: String?, videoEntity: SVGAVideoEntity) {
        s?.let {
            lruCache.put(orEmpty(s), videoEntity)
        }
    }

    /**
     * 动画停止后清空画面
     */
    fun setClearOnStop(view: SVGAImageView?) {
        // A null view is ignored.
        if (view == null) {
            return
        }
        view.clearsAfterStop = true
    }
}
