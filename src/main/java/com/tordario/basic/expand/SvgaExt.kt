/*
 * Loads SVGA animations into SVGAImageView, parsing each URL once through SvgaCache and reusing
 * the cached entity afterwards. The loaders differ in what they hand back: the view, the entity,
 * or a started animation. loadAnimation also sends non-.svga URLs to Coil and binds a detach
 * callback that stops playback. clearVideo removes those callbacks and empties the view.
 */
package com.tordario.basic.expand

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.tordario.basic.anim.SvgaCache
import com.tordario.basic.anim.completion.SvgaParseCallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Every step uses a safe call on the receiver, so a null view is accepted.
 */
fun SVGAImageView?.clearVideo() {
    removeAttachCallbacks(this)

    this?.stopAnimation(true)
    this?.videoItem = null
    this?.background = null
}

fun SVGAImageView.loadVideo(
    url: String?,
    complete: (SVGAImageView) -> Unit = {},
    err: (SVGAImageView) -> Unit = {}
) {
    // A null or empty url returns without calling complete or err.
    if (url.isNullOrEmpty()) return

    val cache = SvgaCache

    // On a cache miss the URL is parsed asynchronously and stored for later loads. On a hit the
    // item is set and complete runs synchronously, before this function returns.
    if (cache.getEntity(url) == null) {
        cache.parseUrl(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                this@loadVideo.videoItem = videoItem
                SvgaCache.putEntity(url, videoItem)
                complete(this@loadVideo)
            }

            override fun onError() {
                err(this@loadVideo)
            }
        })
    } else {
        videoItem = cache.getEntity(url)
        complete(this@loadVideo)
    }
}

fun SVGAImageView.loadVideoItem(
    url: String?,
    complete: (SVGAVideoEntity?) -> Unit = {},
    err: () -> Unit = {}
) {
    // As in loadVideo, a null or empty url calls neither callback.
    if (url.isNullOrEmpty()) return

    val cache = SvgaCache

    if (cache.getEntity(url) == null) {
        cache.parseUrl(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                this@loadVideoItem.videoItem = videoItem
                SvgaCache.putEntity(url, videoItem)
                complete(videoItem)
            }

            override fun onError() {
                err()
            }
        })
    } else {
        val item = cache.getEntity(url)
        videoItem = item
        complete(item)
    }
}

fun SVGAImageView.loadAnimation(
    url: String?,
    start: () -> Unit = {},
    err: () -> Unit = {},
) {
    if (url.isNullOrEmpty()) {
        return
    }
    // Any URL not ending in .svga is loaded as a plain image by Coil into this view; visibility
    // and attach callbacks are left untouched on this path.
    if (url.endsWith(".svga").not()) {
        //coil
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .build()
        )
        return
    }

    setVisibleOrGone(true)

    val cache = SvgaCache


    if (cache.getEntity(url) == null) {
        cache.parseUrl(
            url,
            SvgaParseCallback(url, this, startCallback = start, errorCallback = err)
        )
    } else {
        videoItem = cache.getEntity(url)
        startAnimation()
        start()
    }

    // Old attach callbacks are removed before binding new ones, so repeated loads do not stack
    // detach handlers.
    removeAttachCallbacks(this)

    bindAttachCallbacks(
        this,
        attached = {},
        detached = {
            stopAnimation(false)
            clearAnimation()
            background = null
        }
    )
}

/**
 * Codes 2 to 8 map to the listed scale types; null, 1 and any other value fall back to FIT_CENTER.
 */
fun SVGAImageView.applyScaleType(scaleTypeStr: Int?) {
    when (scaleTypeStr) {
        2 -> scaleType = ImageView.ScaleType.CENTER_CROP
        3 -> scaleType = ImageView.ScaleType.CENTER
        4 -> scaleType = ImageView.ScaleType.CENTER_INSIDE
        5 -> scaleType = ImageView.ScaleType.FIT_XY
        6 -> scaleType = ImageView.ScaleType.FIT_START
        7 -> scaleType = ImageView.ScaleType.FIT_END
        8 -> scaleType = ImageView.ScaleType.MATRIX
        else -> scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
