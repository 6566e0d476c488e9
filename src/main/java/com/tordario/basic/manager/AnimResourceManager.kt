/*
 * Preloads animation resources once per process. It parses a bundled SVGA file on an IO thread and
 * fetches a resource list from the server. Each listed item that has an id, url and md5 loads only
 * when its md5 differs from the one stored under anim_md5_<id>: mp4 items go through
 * Mp4AnimLoader, and svga items go through SvgaCache after the old cached file is deleted. The md5
 * is stored only after a successful load, so a failed item loads again the next time the list is
 * handled.
 */
package com.tordario.basic.manager

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.anim.MP4Parser
import com.tordario.basic.anim.Mp4AnimLoader
import com.tordario.basic.anim.SvgaCache
import com.tordario.basic.anim.completion.SvgaParseCallback
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.response.AppResourceResponse
import com.tordario.basic.expand.observeOnIo
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.net.BasicModuleApiHolder
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.Observable
import java.io.File

/**
 * 描述：动态动画资源管理
 * 负责：
 * - 调用资源接口获取资源列表
 * - 判断资源是否需要下载（id / url / md5 判断）
 * - 根据 type 区分 svga / mp4 并分别下载或预解析
 */
object AnimResourceManager {

    const val DEFAULT_PRETTY_NUM_FILE = "user_pretty_num_default.svga"
    const val PRETTY_NUM_4_FILE = "user_pretty_num_4.svga"
    const val PRETTY_NUM_5_FILE = "user_pretty_num_5.svga"
    const val PRETTY_NUM_6_FILE = "user_pretty_num_6.svga"
    const val PRETTY_NUM_7_FILE = "user_pretty_num_7.svga"
    const val LOVE_WALL_HEADER_FILE = "love_wall_header.svga"

    /**
     * Set before any work starts, so later calls return at once even if the first fetch failed; it
     * is kept only in memory.
     */
    var initialized = false

    @SuppressLint("CheckResult")
    fun loadResources() {
        if (initialized) { return }
        initialized = true

        //预加载爱心墙默认 SVGA 资源
        Observable.just("")
            .observeOnIo()
            .subscribe {
                // Runs on the IO scheduler set by observeOnIo; the emitted item is ignored.
                SvgaCache.parseUrl(LOVE_WALL_HEADER_FILE, SvgaParseCallback(LOVE_WALL_HEADER_FILE))
            }
        //其余动态资源由接口下发。
        BasicModuleApiHolder.getProduction()?.getAppResource()?.let { observable ->
            observable.subscribeOnIo()
                ?.subscribe({
                    handleResourceResponse(it)
                }, {
                    logInitFailed(it)
                })
        }
    }

    private fun handleResourceResponse(response: Response<AppResourceResponse>) {
        if (response.isSuccess) {
            // A successful response with no list stops here; an unsuccessful response is dropped
            // without logging.
            val resources = response.data?.fishResList ?: return
            val updateList = resources
                .filterNot {
                    it.id.isNullOrEmpty() || it.url.isNullOrEmpty() || it.md5.isNullOrEmpty()
                }
                .toList()

            updateList.forEach { item ->
                val cachedMd5 = SPUtils.getInstance().getString("anim_md5_${item.id}", "")
                // An equal md5 skips the item: stored "a1" with listed "a1" skips, while listed
                // "b2" or nothing stored causes a reload.
                if (cachedMd5 == item.md5) { return@forEach }

                when {
                    // Types other than mp4 and svga match no branch and are skipped.
                    item.type == "mp4" -> {
                        Mp4AnimLoader.loadAnimation(item.id, item.url, item.md5, object : MP4Parser.OnDecodeListener {
                            override fun onComplete(file: File) {
                                SPUtils.getInstance().put("anim_md5_${item.id}", item.md5)
                            }

                            override fun onError() {
                            }
                        })
                    }

                    item.type == "svga" -> {
                        // 先删除旧的 SVGA 缓存文件，再重新解析
                        SVGACache.let { theCache ->
                            val cacheKey = theCache.buildCacheKey(item.url)
                            if (theCache.isCached(cacheKey)) {
                                // The cache key is built from the url alone, so deleting the file
                                // stops the parse below from reusing an old file when the md5
                                // changes at the same url.
                                theCache.buildSvgaFile(cacheKey).delete()
                            }
                        }
                        SvgaCache.parseUrl(item.url, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                SPUtils.getInstance().put("anim_md5_${item.id}", item.md5)
                                // Also keeps the parsed entity in SvgaCache under its url.
                                SvgaCache.putEntity(item.url, videoItem)
                            }

                            override fun onError() {
                            }
                        })
                    }
                }
            }
        }
    }

    private fun logInitFailed(error: Throwable) {
        error.printStackTrace()
    }

}
